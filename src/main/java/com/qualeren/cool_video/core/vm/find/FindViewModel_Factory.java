/*
 * Builds FindViewModel objects from a FindRepository provider for Dagger. get and provideInstance
 * take a repository from the provider on each call and wrap it in a new view model, while
 * newFindViewModel skips the provider for callers that already hold a repository.
 */
package com.qualeren.cool_video.core.vm.find;

import com.qualeren.cool_video.core.data.source.find.FindRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindViewModel_Factory implements Factory<FindViewModel> {
  private final Provider<FindRepository> repositoryProvider;

  public FindViewModel_Factory(Provider<FindRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FindViewModel get() {
    // Each call constructs a fresh view model; whether the repository is shared between them
    // depends on how the provider is bound.
    return provideInstance(repositoryProvider);
  }

  public static FindViewModel provideInstance(Provider<FindRepository> repositoryProvider) {
    return new FindViewModel(repositoryProvider.get());
  }

  public static FindViewModel_Factory create(Provider<FindRepository> repositoryProvider) {
    return new FindViewModel_Factory(repositoryProvider);
  }

  public static FindViewModel newFindViewModel(FindRepository repository) {
    return new FindViewModel(repository);
  }
}
