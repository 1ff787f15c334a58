/*
 * Supplies MoreRecently objects for dependency injection, handing the ApiService from a stored
 * Provider to the MoreRecently constructor; the static helpers give the same construction from a
 * provider or a ready ApiService.
 */
package com.qualeren.cool_video.core.data.source.more;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreRecently_Factory implements Factory<MoreRecently> {
  private final Provider<ApiService> apiServiceProvider;

  public MoreRecently_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoreRecently get() {
    // Calls provideInstance, so every request builds a separate MoreRecently.
    return provideInstance(apiServiceProvider);
  }

  public static MoreRecently provideInstance(Provider<ApiService> apiServiceProvider) {
    return new MoreRecently(apiServiceProvider.get());
  }

  /**
   * Stores the provider as given and defers the ApiService lookup to get.
   */
  public static MoreRecently_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MoreRecently_Factory(apiServiceProvider);
  }

  public static MoreRecently newMoreRecently(ApiService apiService) {
    return new MoreRecently(apiService);
  }
}
