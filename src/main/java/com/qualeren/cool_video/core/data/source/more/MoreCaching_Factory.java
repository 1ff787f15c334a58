/*
 * Builds MoreCaching objects for dependency injection from two providers, one for the ApiService
 * and one for the BoxStore; every construction path passes them to the MoreCaching constructor in
 * that order, API service first and store second.
 */
package com.qualeren.cool_video.core.data.source.more;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class MoreCaching_Factory implements Factory<MoreCaching> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BoxStore> boxProvider;

  public MoreCaching_Factory(Provider<ApiService> apiServiceProvider,
      Provider<BoxStore> boxProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.boxProvider = boxProvider;
  }

  @Override
  public MoreCaching get() {
    // Each call builds a new MoreCaching and pulls a value from both providers again.
    return provideInstance(apiServiceProvider, boxProvider);
  }

  public static MoreCaching provideInstance(Provider<ApiService> apiServiceProvider,
      Provider<BoxStore> boxProvider) {
    // Both providers are queried here, ApiService before BoxStore, matching the constructor's
    // parameter order.
    return new MoreCaching(apiServiceProvider.get(), boxProvider.get());
  }

  public static MoreCaching_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<BoxStore> boxProvider) {
    // Stores both providers without calling them, so neither dependency is resolved until get.
    return new MoreCaching_Factory(apiServiceProvider, boxProvider);
  }

  public static MoreCaching newMoreCaching(ApiService apiService, BoxStore box) {
    return new MoreCaching(apiService, box);
  }
}
