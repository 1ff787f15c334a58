/*
 * Creates VideoDetailViewModel on demand for Dagger by fetching a VideoDetailRepository from the
 * injected Provider at each get call and passing it to the view model's constructor. No instance
 * is kept between calls.
 */
package com.qualeren.cool_video.core.vm.video;

import com.qualeren.cool_video.core.data.source.video.VideoDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailViewModel_Factory implements Factory<VideoDetailViewModel> {
  private final Provider<VideoDetailRepository> repositoryProvider;

  public VideoDetailViewModel_Factory(Provider<VideoDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoDetailViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static VideoDetailViewModel provideInstance(
      Provider<VideoDetailRepository> repositoryProvider) {
    return new VideoDetailViewModel(repositoryProvider.get());
  }

  public static VideoDetailViewModel_Factory create(
      Provider<VideoDetailRepository> repositoryProvider) {
    return new VideoDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Needs a ready repository, since nothing is fetched from a provider here.
   */
  public static VideoDetailViewModel newVideoDetailViewModel(
      VideoDetailRepository repository) {
    return new VideoDetailViewModel(repository);
  }
}
