/*
 * Dagger factory for LoginViewModel: each get() resolves the LoginRepository provider and
 * constructs a new LoginViewModel, so no instance is kept here.
 */
package com.qualeren.cool_video.core.vm.login;

import com.qualeren.cool_video.core.data.source.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static LoginViewModel provideInstance(Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModel(repositoryProvider.get());
  }

  /**
   * Only stores the provider; the repository is fetched later, in get().
   */
  public static LoginViewModel_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already holds.
   */
  public static LoginViewModel newLoginViewModel(LoginRepository repository) {
    return new LoginViewModel(repository);
  }
}
