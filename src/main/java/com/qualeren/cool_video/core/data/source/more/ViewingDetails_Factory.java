/*
 * Builds ViewingDetails objects for dependency injection by passing the ApiService from a stored
 * Provider to the ViewingDetails constructor; the static methods offer the same construction from
 * a provider or a ready ApiService.
 */
package com.qualeren.cool_video.core.data.source.more;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewingDetails_Factory implements Factory<ViewingDetails> {
  private final Provider<ApiService> apiServiceProvider;

  public ViewingDetails_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ViewingDetails get() {
    // Routes through provideInstance, so every call yields a new ViewingDetails and a new provider
    // request.
    return provideInstance(apiServiceProvider);
  }

  public static ViewingDetails provideInstance(Provider<ApiService> apiServiceProvider) {
    return new ViewingDetails(apiServiceProvider.get());
  }

  /**
   * Only stores the provider; the ApiService is not requested until get.
   */
  public static ViewingDetails_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ViewingDetails_Factory(apiServiceProvider);
  }

  public static ViewingDetails newViewingDetails(ApiService apiService) {
    return new ViewingDetails(apiService);
  }
}
