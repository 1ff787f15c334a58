/*
 * Creates MoreRecentlyViewModel objects on demand from a MoreRecently provider. Control passes
 * from get to provideInstance, then to the provider's get, then to the constructor. The dependency
 * is therefore looked up only when a view model is requested, and again on every later request.
 */
package com.qualeren.cool_video.core.vm.more;

import com.qualeren.cool_video.core.data.source.more.MoreRecently;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreRecentlyViewModel_Factory implements Factory<MoreRecentlyViewModel> {
  private final Provider<MoreRecently> repositoryProvider;

  public MoreRecentlyViewModel_Factory(Provider<MoreRecently> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreRecentlyViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static MoreRecentlyViewModel provideInstance(Provider<MoreRecently> repositoryProvider) {
    return new MoreRecentlyViewModel(repositoryProvider.get());
  }

  public static MoreRecentlyViewModel_Factory create(Provider<MoreRecently> repositoryProvider) {
    return new MoreRecentlyViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a MoreRecently build the view model without a provider.
   */
  public static MoreRecentlyViewModel newMoreRecentlyViewModel(MoreRecently repository) {
    return new MoreRecentlyViewModel(repository);
  }
}
