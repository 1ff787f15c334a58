/*
 * Builds MoreRepository objects for dependency injection, taking the ApiService from a stored
 * Provider and passing it to the MoreRepository constructor; static methods repeat the
 * construction for a provider or a ready ApiService.
 */
package com.qualeren.cool_video.core.data.source.more;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreRepository_Factory implements Factory<MoreRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public MoreRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoreRepository get() {
    // Every call constructs a new MoreRepository and asks the provider for the ApiService again.
    return provideInstance(apiServiceProvider);
  }

  public static MoreRepository provideInstance(Provider<ApiService> apiServiceProvider) {
    return new MoreRepository(apiServiceProvider.get());
  }

  public static MoreRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MoreRepository_Factory(apiServiceProvider);
  }

  /**
   * Skips the provider and passes the supplied ApiService straight to the constructor.
   */
  public static MoreRepository newMoreRepository(ApiService apiService) {
    return new MoreRepository(apiService);
  }
}
