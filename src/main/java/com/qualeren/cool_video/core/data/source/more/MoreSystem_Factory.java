/*
 * Produces MoreSystem objects for dependency injection by passing the ApiService from a stored
 * Provider to the MoreSystem constructor; the static methods do the same from a provider or a
 * ready ApiService.
 */
package com.qualeren.cool_video.core.data.source.more;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreSystem_Factory implements Factory<MoreSystem> {
  private final Provider<ApiService> apiServiceProvider;

  public MoreSystem_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoreSystem get() {
    // Delegates to provideInstance, creating a new MoreSystem on each call.
    return provideInstance(apiServiceProvider);
  }

  public static MoreSystem provideInstance(Provider<ApiService> apiServiceProvider) {
    return new MoreSystem(apiServiceProvider.get());
  }

  /**
   * Holds the provider without calling it until get runs.
   */
  public static MoreSystem_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MoreSystem_Factory(apiServiceProvider);
  }

  public static MoreSystem newMoreSystem(ApiService apiService) {
    return new MoreSystem(apiService);
  }
}
