/*
 * Dagger factory for MainViewModel: get() resolves the MainRepository provider and builds a new
 * view model on each call.
 */
package com.qualeren.cool_video.core.vm;

import com.qualeren.cool_video.core.data.source.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public MainViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static MainViewModel provideInstance(Provider<MainRepository> repositoryProvider) {
    return new MainViewModel(repositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static MainViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new MainViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already holds, with no provider.
   */
  public static MainViewModel newMainViewModel(MainRepository repository) {
    return new MainViewModel(repository);
  }
}
