/*
 * Creates HomeRepository objects for dependency injection, feeding each one the ApiService
 * returned by a stored Provider; the static methods expose the same construction for callers
 * holding a provider or a ready ApiService.
 */
package com.qualeren.cool_video.core.data.source.home;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public HomeRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // Routes through provideInstance, producing a new HomeRepository on every call.
    return provideInstance(apiServiceProvider);
  }

  public static HomeRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new HomeRepository(apiServiceProvider.get());
  }

  public static HomeRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new HomeRepository_Factory(apiServiceProvider);
  }

  /**
   * Skips the provider entirely and hands the given ApiService straight to the constructor.
   */
  public static HomeRepository newHomeRepository(ApiService apiService) {
    return new HomeRepository(apiService);
  }
}
