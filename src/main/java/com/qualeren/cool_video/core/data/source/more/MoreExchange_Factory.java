/*
 * Produces MoreExchange objects for dependency injection by handing the ApiService from a stored
 * Provider to the MoreExchange constructor; the static methods allow the same construction from a
 * provider or a ready ApiService.
 */
package com.qualeren.cool_video.core.data.source.more;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreExchange_Factory implements Factory<MoreExchange> {
  private final Provider<ApiService> apiServiceProvider;

  public MoreExchange_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoreExchange get() {
    // Delegates to provideInstance, so no MoreExchange is cached between calls.
    return provideInstance(apiServiceProvider);
  }

  public static MoreExchange provideInstance(Provider<ApiService> apiServiceProvider) {
    return new MoreExchange(apiServiceProvider.get());
  }

  public static MoreExchange_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MoreExchange_Factory(apiServiceProvider);
  }

  /**
   * Bypasses the provider and builds the object directly from the given ApiService.
   */
  public static MoreExchange newMoreExchange(ApiService apiService) {
    return new MoreExchange(apiService);
  }
}
