/*
 * Creates MoreMoney objects for dependency injection by feeding the ApiService from a stored
 * Provider into the MoreMoney constructor; the static methods repeat this for a provider or a
 * ready ApiService.
 */
package com.qualeren.cool_video.core.data.source.more;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreMoney_Factory implements Factory<MoreMoney> {
  private final Provider<ApiService> apiServiceProvider;

  public MoreMoney_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoreMoney get() {
    // Each call returns a newly constructed MoreMoney rather than a shared one.
    return provideInstance(apiServiceProvider);
  }

  public static MoreMoney provideInstance(Provider<ApiService> apiServiceProvider) {
    return new MoreMoney(apiServiceProvider.get());
  }

  public static MoreMoney_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MoreMoney_Factory(apiServiceProvider);
  }

  /**
   * Takes the ApiService directly, with no provider involved.
   */
  public static MoreMoney newMoreMoney(ApiService apiService) {
    return new MoreMoney(apiService);
  }
}
