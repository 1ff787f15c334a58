/*
 * Builds MoreExchangeViewModel objects from a provider of MoreExchange. The instance method get
 * forwards its stored provider to the static provideInstance, which pulls the dependency and
 * constructs the view model. The static create and newMoreExchangeViewModel let callers build
 * either the factory or a view model without calling the constructors themselves.
 */
package com.qualeren.cool_video.core.vm.more;

import com.qualeren.cool_video.core.data.source.more.MoreExchange;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreExchangeViewModel_Factory implements Factory<MoreExchangeViewModel> {
  private final Provider<MoreExchange> repositoryProvider;

  public MoreExchangeViewModel_Factory(Provider<MoreExchange> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreExchangeViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static MoreExchangeViewModel provideInstance(
      Provider<MoreExchange> repositoryProvider) {
    // The provider's get runs at this point, once per view model created, and not when the factory
    // is built.
    return new MoreExchangeViewModel(repositoryProvider.get());
  }

  public static MoreExchangeViewModel_Factory create(
      Provider<MoreExchange> repositoryProvider) {
    return new MoreExchangeViewModel_Factory(repositoryProvider);
  }

  public static MoreExchangeViewModel newMoreExchangeViewModel(
      MoreExchange repository) {
    return new MoreExchangeViewModel(repository);
  }
}
