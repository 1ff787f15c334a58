/*
 * Creates MoreCachingViewModel objects, each backed by a MoreCaching source taken from the
 * provider. The factory keeps only that provider; get hands it to provideInstance, which resolves
 * it and calls the constructor, so two get calls give two distinct view models.
 * newMoreCachingViewModel takes the source directly, with no provider involved.
 */
package com.qualeren.cool_video.core.vm.more;

import com.qualeren.cool_video.core.data.source.more.MoreCaching;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreCachingViewModel_Factory implements Factory<MoreCachingViewModel> {
  /**
   * Held unresolved, so that no MoreCaching is fetched until a view model is requested.
   */
  private final Provider<MoreCaching> repositoryProvider;

  public MoreCachingViewModel_Factory(Provider<MoreCaching> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreCachingViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static MoreCachingViewModel provideInstance(Provider<MoreCaching> repositoryProvider) {
    return new MoreCachingViewModel(repositoryProvider.get());
  }

  public static MoreCachingViewModel_Factory create(Provider<MoreCaching> repositoryProvider) {
    return new MoreCachingViewModel_Factory(repositoryProvider);
  }

  public static MoreCachingViewModel newMoreCachingViewModel(MoreCaching repository) {
    return new MoreCachingViewModel(repository);
  }
}
