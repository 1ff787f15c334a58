/*
 * Assigns a MainViewModel to a SplashActivity's field. The provider passed to create or the
 * constructor stays unresolved until injectMembers, which calls get() once and hands the value to
 * the static setter that writes the field directly.
 */
package com.qualeren.cool_video.core.view.splash;

import com.qualeren.cool_video.core.vm.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<MainViewModel> mViewModelProvider;

  public SplashActivity_MembersInjector(Provider<MainViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<MainViewModel> mViewModelProvider) {
    return new SplashActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(SplashActivity instance, MainViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
