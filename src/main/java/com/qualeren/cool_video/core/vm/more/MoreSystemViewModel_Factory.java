/*
 * Builds MoreSystemViewModel instances for the Dagger graph from a MoreSystem provider held in a
 * final field. Each get resolves that provider through provideInstance and passes the result to a
 * new view model. create and newMoreSystemViewModel are static shortcuts for making the factory
 * and the view model.
 */
package com.qualeren.cool_video.core.vm.more;

import com.qualeren.cool_video.core.data.source.more.MoreSystem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreSystemViewModel_Factory implements Factory<MoreSystemViewModel> {
  private final Provider<MoreSystem> repositoryProvider;

  public MoreSystemViewModel_Factory(Provider<MoreSystem> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreSystemViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static MoreSystemViewModel provideInstance(Provider<MoreSystem> repositoryProvider) {
    // The factory holds no view model between calls, so nothing built here is reused.
    return new MoreSystemViewModel(repositoryProvider.get());
  }

  public static MoreSystemViewModel_Factory create(Provider<MoreSystem> repositoryProvider) {
    return new MoreSystemViewModel_Factory(repositoryProvider);
  }

  public static MoreSystemViewModel newMoreSystemViewModel(MoreSystem repository) {
    return new MoreSystemViewModel(repository);
  }
}
