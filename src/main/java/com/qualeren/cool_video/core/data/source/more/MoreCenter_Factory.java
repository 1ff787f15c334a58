/*
 * Supplies MoreCenter objects for dependency injection, taking the ApiService from a stored
 * Provider and passing it to the MoreCenter constructor; static helpers repeat this with a
 * provider or a ready ApiService.
 */
package com.qualeren.cool_video.core.data.source.more;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreCenter_Factory implements Factory<MoreCenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MoreCenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoreCenter get() {
    // Every call yields a new MoreCenter, with a fresh request to the provider.
    return provideInstance(apiServiceProvider);
  }

  public static MoreCenter provideInstance(Provider<ApiService> apiServiceProvider) {
    return new MoreCenter(apiServiceProvider.get());
  }

  /**
   * Keeps the provider unused until get is called.
   */
  public static MoreCenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MoreCenter_Factory(apiServiceProvider);
  }

  public static MoreCenter newMoreCenter(ApiService apiService) {
    return new MoreCenter(apiService);
  }
}
