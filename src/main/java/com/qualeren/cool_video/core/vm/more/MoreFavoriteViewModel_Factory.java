/*
 * Turns a MoreFavorite provider into MoreFavoriteViewModel instances. Only the provider is stored,
 * and provideInstance consults it anew each time get runs, so every request yields a separate view
 * model around whatever MoreFavorite the provider returns. newMoreFavoriteViewModel builds one
 * from a MoreFavorite that the caller supplies.
 */
package com.qualeren.cool_video.core.vm.more;

import com.qualeren.cool_video.core.data.source.more.MoreFavorite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreFavoriteViewModel_Factory implements Factory<MoreFavoriteViewModel> {
  private final Provider<MoreFavorite> repositoryProvider;

  public MoreFavoriteViewModel_Factory(Provider<MoreFavorite> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreFavoriteViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static MoreFavoriteViewModel provideInstance(Provider<MoreFavorite> repositoryProvider) {
    return new MoreFavoriteViewModel(repositoryProvider.get());
  }

  /**
   * Equivalent to calling the public constructor, since both only keep the given provider.
   */
  public static MoreFavoriteViewModel_Factory create(Provider<MoreFavorite> repositoryProvider) {
    return new MoreFavoriteViewModel_Factory(repositoryProvider);
  }

  public static MoreFavoriteViewModel newMoreFavoriteViewModel(MoreFavorite repository) {
    return new MoreFavoriteViewModel(repository);
  }
}
