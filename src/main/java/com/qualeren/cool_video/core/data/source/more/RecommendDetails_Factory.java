/*
 * Creates RecommendDetails objects for dependency injection, handing the ApiService from a stored
 * Provider to the RecommendDetails constructor; the static helpers repeat this for a provider or a
 * ready ApiService.
 */
package com.qualeren.cool_video.core.data.source.more;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendDetails_Factory implements Factory<RecommendDetails> {
  private final Provider<ApiService> apiServiceProvider;

  public RecommendDetails_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RecommendDetails get() {
    // Each call builds a fresh RecommendDetails, so callers never receive a shared instance from
    // here.
    return provideInstance(apiServiceProvider);
  }

  public static RecommendDetails provideInstance(Provider<ApiService> apiServiceProvider) {
    return new RecommendDetails(apiServiceProvider.get());
  }

  public static RecommendDetails_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RecommendDetails_Factory(apiServiceProvider);
  }

  /**
   * Uses the given ApiService directly, leaving any provider out.
   */
  public static RecommendDetails newRecommendDetails(ApiService apiService) {
    return new RecommendDetails(apiService);
  }
}
