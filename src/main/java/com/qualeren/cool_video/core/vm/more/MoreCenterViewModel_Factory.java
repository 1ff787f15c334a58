/*
 * Produces MoreCenterViewModel instances for Dagger from a MoreCenter provider. Construction runs
 * through the static provideInstance, which both get and outside callers can use. create wraps a
 * provider in a factory, and newMoreCenterViewModel is the path that needs no provider.
 */
package com.qualeren.cool_video.core.vm.more;

import com.qualeren.cool_video.core.data.source.more.MoreCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreCenterViewModel_Factory implements Factory<MoreCenterViewModel> {
  private final Provider<MoreCenter> repositoryProvider;

  public MoreCenterViewModel_Factory(Provider<MoreCenter> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreCenterViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static MoreCenterViewModel provideInstance(Provider<MoreCenter> repositoryProvider) {
    // An exception thrown by the provider or by the constructor passes straight through to the
    // caller of get, because nothing here catches it.
    return new MoreCenterViewModel(repositoryProvider.get());
  }

  public static MoreCenterViewModel_Factory create(Provider<MoreCenter> repositoryProvider) {
    return new MoreCenterViewModel_Factory(repositoryProvider);
  }

  public static MoreCenterViewModel newMoreCenterViewModel(MoreCenter repository) {
    return new MoreCenterViewModel(repository);
  }
}
