/*
 * Supplies VideoRecentlyRepository instances to Dagger. Each get call builds a new repository from
 * whatever ApiService the provider returns then. The static create wraps a provider in a factory,
 * and newVideoRecentlyRepository builds a repository straight from an ApiService.
 */
package com.qualeren.cool_video.core.data.source.video;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VideoRecentlyRepository_Factory implements Factory<VideoRecentlyRepository> {
  /**
   * Resolved lazily, once for every repository built.
   */
  private final Provider<ApiService> apiServiceProvider;

  public VideoRecentlyRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VideoRecentlyRepository get() {
    return provideInstance(apiServiceProvider);
  }

  public static VideoRecentlyRepository provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new VideoRecentlyRepository(apiServiceProvider.get());
  }

  public static VideoRecentlyRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new VideoRecentlyRepository_Factory(apiServiceProvider);
  }

  public static VideoRecentlyRepository newVideoRecentlyRepository(
      ApiService apiService) {
    return new VideoRecentlyRepository(apiService);
  }
}
