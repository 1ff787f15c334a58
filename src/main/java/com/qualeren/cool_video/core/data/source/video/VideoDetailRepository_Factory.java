/*
 * Supplies VideoDetailRepository instances to Dagger from two providers, the network ApiService
 * and an ObjectBox BoxStore. Each get call asks both providers, ApiService first and then
 * BoxStore, and passes the two results in that order to a new repository. The static helpers offer
 * the same building from providers or from ready objects.
 */
package com.qualeren.cool_video.core.data.source.video;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VideoDetailRepository_Factory implements Factory<VideoDetailRepository> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Queried on every get call together with the ApiService provider; neither result is cached
   * here.
   */
  private final Provider<BoxStore> boxProvider;

  public VideoDetailRepository_Factory(
      Provider<ApiService> apiServiceProvider, Provider<BoxStore> boxProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.boxProvider = boxProvider;
  }

  @Override
  public VideoDetailRepository get() {
    return provideInstance(apiServiceProvider, boxProvider);
  }

  public static VideoDetailRepository provideInstance(
      Provider<ApiService> apiServiceProvider, Provider<BoxStore> boxProvider) {
    return new VideoDetailRepository(apiServiceProvider.get(), boxProvider.get());
  }

  public static VideoDetailRepository_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<BoxStore> boxProvider) {
    return new VideoDetailRepository_Factory(apiServiceProvider, boxProvider);
  }

  public static VideoDetailRepository newVideoDetailRepository(
      ApiService apiService, BoxStore box) {
    return new VideoDetailRepository(apiService, box);
  }
}
