/*
 * Assigns a RegisterViewModel into RegisterActivity's mViewModel. The provider is captured by
 * create or the constructor and read once per injectMembers call.
 */
package com.qualeren.cool_video.core.view.mine;

import com.qualeren.cool_video.core.vm.register.RegisterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterViewModel> mViewModelProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterViewModel> mViewModelProvider) {
    return new RegisterActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(RegisterActivity instance, RegisterViewModel mViewModel) {
    // This is a direct field write: a null instance throws NullPointerException, and a null value
    // is stored as given with no check.
    instance.mViewModel = mViewModel;
  }
}
