/*
 * Builds FindRepository objects for dependency injection by asking a Provider for an ApiService
 * and passing it to the FindRepository constructor; the static helpers offer the same construction
 * with or without a provider.
 */
package com.qualeren.cool_video.core.data.source.find;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindRepository_Factory implements Factory<FindRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public FindRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FindRepository get() {
    // Each call creates a fresh FindRepository and asks the provider for an ApiService again.
    return provideInstance(apiServiceProvider);
  }

  public static FindRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new FindRepository(apiServiceProvider.get());
  }

  /**
   * Wraps the provider without calling it, so ApiService lookup waits for get.
   */
  public static FindRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new FindRepository_Factory(apiServiceProvider);
  }

  public static FindRepository newFindRepository(ApiService apiService) {
    return new FindRepository(apiService);
  }
}
