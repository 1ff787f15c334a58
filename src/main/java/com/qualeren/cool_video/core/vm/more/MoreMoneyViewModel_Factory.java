/*
 * Supplies MoreMoneyViewModel instances backed by MoreMoney, resolving the dependency through a
 * stored provider. get goes through provideInstance, which asks the provider once and calls the
 * constructor. newMoreMoneyViewModel offers the same construction for a MoreMoney that is already
 * resolved.
 */
package com.qualeren.cool_video.core.vm.more;

import com.qualeren.cool_video.core.data.source.more.MoreMoney;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreMoneyViewModel_Factory implements Factory<MoreMoneyViewModel> {
  private final Provider<MoreMoney> repositoryProvider;

  public MoreMoneyViewModel_Factory(Provider<MoreMoney> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreMoneyViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static MoreMoneyViewModel provideInstance(Provider<MoreMoney> repositoryProvider) {
    return new MoreMoneyViewModel(repositoryProvider.get());
  }

  public static MoreMoneyViewModel_Factory create(Provider<MoreMoney> repositoryProvider) {
    return new MoreMoneyViewModel_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider entirely, so the argument reaches the constructor exactly as given.
   */
  public static MoreMoneyViewModel newMoreMoneyViewModel(MoreMoney repository) {
    return new MoreMoneyViewModel(repository);
  }
}
