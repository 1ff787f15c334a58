/*
 * Supplies ApiService to the Dagger graph from a held ApiServiceModule. get() runs through
 * provideInstance to the static proxy, which calls the module's provide method and throws a
 * NullPointerException on a null result. Nothing is cached here, so every get() calls the module
 * again.
 */
package com.qualeren.cool_video.di.module;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvideApiService$app_releaseFactory implements Factory<ApiService> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvideApiService$app_releaseFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    return provideInstance(module);
  }

  public static ApiService provideInstance(ApiServiceModule module) {
    return proxyProvideApiService$app_release(module);
  }

  public static ApiServiceModule_ProvideApiService$app_releaseFactory create(
      ApiServiceModule module) {
    return new ApiServiceModule_ProvideApiService$app_releaseFactory(module);
  }

  /**
   * The static form lets callers that only have a module instance reach the checked provide call.
   * The string becomes the exception message.
   */
  public static ApiService proxyProvideApiService$app_release(ApiServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApiService$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
