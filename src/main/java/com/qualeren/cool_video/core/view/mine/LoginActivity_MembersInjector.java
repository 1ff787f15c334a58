/*
 * Sets a LoginActivity's mViewModel to the LoginViewModel the stored provider returns each time
 * injectMembers is called; nothing is fetched at construction.
 */
package com.qualeren.cool_video.core.view.mine;

import com.qualeren.cool_video.core.vm.login.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModel> mViewModelProvider;

  public LoginActivity_MembersInjector(Provider<LoginViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginViewModel> mViewModelProvider) {
    return new LoginActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null provider given to create goes unnoticed until this call, which then throws
    // NullPointerException.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(LoginActivity instance, LoginViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
