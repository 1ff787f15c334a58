/*
 * Builds MoreFavorite objects for dependency injection, passing the ApiService obtained from a
 * stored Provider to the MoreFavorite constructor; static helpers cover construction from a
 * provider or from a ready ApiService.
 */
package com.qualeren.cool_video.core.data.source.more;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreFavorite_Factory implements Factory<MoreFavorite> {
  private final Provider<ApiService> apiServiceProvider;

  public MoreFavorite_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoreFavorite get() {
    // A new MoreFavorite is built on each call, with the provider asked again every time.
    return provideInstance(apiServiceProvider);
  }

  public static MoreFavorite provideInstance(Provider<ApiService> apiServiceProvider) {
    return new MoreFavorite(apiServiceProvider.get());
  }

  /**
   * Only wraps the provider; the ApiService is not requested at this point.
   */
  public static MoreFavorite_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MoreFavorite_Factory(apiServiceProvider);
  }

  public static MoreFavorite newMoreFavorite(ApiService apiService) {
    return new MoreFavorite(apiService);
  }
}
