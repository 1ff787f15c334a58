/*
 * Supplies HomeViewModel instances built on a HomeRepository. The get method delegates to the
 * static provideInstance, which reads one repository from the provider and passes it to the
 * constructor. create is the static entry for building the factory, and newHomeViewModel
 * constructs directly from a given repository.
 */
package com.qualeren.cool_video.core.vm.home;

import com.qualeren.cool_video.core.data.source.home.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static HomeViewModel provideInstance(Provider<HomeRepository> repositoryProvider) {
    // The provider is read here rather than in the factory's constructor, so the repository is
    // resolved lazily, once per view model.
    return new HomeViewModel(repositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> repositoryProvider) {
    return new HomeViewModel_Factory(repositoryProvider);
  }

  public static HomeViewModel newHomeViewModel(HomeRepository repository) {
    return new HomeViewModel(repository);
  }
}
