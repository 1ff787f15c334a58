/*
 * Dagger factory for RegisterViewModel: each get() resolves the RegisterRepository provider and
 * constructs a new RegisterViewModel, so no instance is cached here.
 */
package com.qualeren.cool_video.core.vm.register;

import com.qualeren.cool_video.core.data.source.register.RegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<RegisterRepository> repositoryProvider;

  public RegisterViewModel_Factory(Provider<RegisterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static RegisterViewModel provideInstance(Provider<RegisterRepository> repositoryProvider) {
    return new RegisterViewModel(repositoryProvider.get());
  }

  /**
   * Stores the provider unresolved until get() runs.
   */
  public static RegisterViewModel_Factory create(Provider<RegisterRepository> repositoryProvider) {
    return new RegisterViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds straight from an already held repository, with no provider in between.
   */
  public static RegisterViewModel newRegisterViewModel(RegisterRepository repository) {
    return new RegisterViewModel(repository);
  }
}
