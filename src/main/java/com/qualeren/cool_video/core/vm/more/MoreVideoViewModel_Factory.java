/*
 * Produces MoreVideoViewModel objects, each taking a MoreRepository from the stored provider. get
 * defers to the static provideInstance, so instance callers and static callers share the same
 * construction code. newMoreVideoViewModel covers callers that already hold a MoreRepository.
 */
package com.qualeren.cool_video.core.vm.more;

import com.qualeren.cool_video.core.data.source.more.MoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreVideoViewModel_Factory implements Factory<MoreVideoViewModel> {
  /**
   * The factory's only state; it is set once in the constructor and never reassigned.
   */
  private final Provider<MoreRepository> repositoryProvider;

  public MoreVideoViewModel_Factory(Provider<MoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreVideoViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static MoreVideoViewModel provideInstance(Provider<MoreRepository> repositoryProvider) {
    return new MoreVideoViewModel(repositoryProvider.get());
  }

  public static MoreVideoViewModel_Factory create(Provider<MoreRepository> repositoryProvider) {
    return new MoreVideoViewModel_Factory(repositoryProvider);
  }

  public static MoreVideoViewModel newMoreVideoViewModel(MoreRepository repository) {
    return new MoreVideoViewModel(repository);
  }
}
