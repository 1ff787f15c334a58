/*
 * Creates ViewingDetailsViewModel instances from a provider of ViewingDetails. The factory stores
 * just that provider; get routes through provideInstance, which fetches a ViewingDetails and
 * passes it to the constructor, giving a new view model on each call. The static create wraps a
 * provider in a factory, and newViewingDetailsViewModel constructs from a given ViewingDetails.
 */
package com.qualeren.cool_video.core.vm.more;

import com.qualeren.cool_video.core.data.source.more.ViewingDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewingDetailsViewModel_Factory
    implements Factory<ViewingDetailsViewModel> {
  private final Provider<ViewingDetails> repositoryProvider;

  public ViewingDetailsViewModel_Factory(Provider<ViewingDetails> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewingDetailsViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static ViewingDetailsViewModel provideInstance(
      Provider<ViewingDetails> repositoryProvider) {
    // The provider is looked up afresh on every call, never once for the whole factory.
    return new ViewingDetailsViewModel(repositoryProvider.get());
  }

  public static ViewingDetailsViewModel_Factory create(
      Provider<ViewingDetails> repositoryProvider) {
    return new ViewingDetailsViewModel_Factory(repositoryProvider);
  }

  public static ViewingDetailsViewModel newViewingDetailsViewModel(
      ViewingDetails repository) {
    return new ViewingDetailsViewModel(repository);
  }
}
