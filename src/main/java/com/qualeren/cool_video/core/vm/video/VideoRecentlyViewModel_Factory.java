/*
 * Gives Dagger a way to build VideoRecentlyViewModel: the factory holds only a Provider of
 * VideoRecentlyRepository and resolves it inside get, so each call yields a new view model with a
 * freshly requested repository.
 */
package com.qualeren.cool_video.core.vm.video;

import com.qualeren.cool_video.core.data.source.video.VideoRecentlyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRecentlyViewModel_Factory implements Factory<VideoRecentlyViewModel> {
  private final Provider<VideoRecentlyRepository> repositoryProvider;

  public VideoRecentlyViewModel_Factory(Provider<VideoRecentlyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoRecentlyViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static VideoRecentlyViewModel provideInstance(
      Provider<VideoRecentlyRepository> repositoryProvider) {
    return new VideoRecentlyViewModel(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get or provideInstance runs, so
   * creating the factory has no side effects.
   */
  public static VideoRecentlyViewModel_Factory create(
      Provider<VideoRecentlyRepository> repositoryProvider) {
    return new VideoRecentlyViewModel_Factory(repositoryProvider);
  }

  public static VideoRecentlyViewModel newVideoRecentlyViewModel(
      VideoRecentlyRepository repository) {
    return new VideoRecentlyViewModel(repository);
  }
}
