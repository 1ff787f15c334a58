/*
 * Builds MainRepository objects for dependency injection, taking the ApiService from a supplied
 * Provider; the instance method and the static helpers all end in the same MainRepository
 * constructor.
 */
package com.qualeren.cool_video.core.data.source;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public MainRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainRepository get() {
    // Delegates to provideInstance, so every call builds a new MainRepository instead of reusing
    // one.
    return provideInstance(apiServiceProvider);
  }

  public static MainRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new MainRepository(apiServiceProvider.get());
  }

  /**
   * Only stores the provider; no ApiService is fetched until get is called.
   */
  public static MainRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MainRepository_Factory(apiServiceProvider);
  }

  public static MainRepository newMainRepository(ApiService apiService) {
    return new MainRepository(apiService);
  }
}
