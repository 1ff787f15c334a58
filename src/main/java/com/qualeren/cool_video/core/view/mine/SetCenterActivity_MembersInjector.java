/*
 * Writes a MoreCenterViewModel into SetCenterActivity's mViewModel, fetching it from the provider
 * kept since construction each time injectMembers is called.
 */
package com.qualeren.cool_video.core.view.mine;

import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetCenterActivity_MembersInjector implements MembersInjector<SetCenterActivity> {
  private final Provider<MoreCenterViewModel> mViewModelProvider;

  public SetCenterActivity_MembersInjector(Provider<MoreCenterViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SetCenterActivity> create(
      Provider<MoreCenterViewModel> mViewModelProvider) {
    return new SetCenterActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SetCenterActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(SetCenterActivity instance,
      MoreCenterViewModel mViewModel) {
    // The assignment needs mViewModel to be non-private and reachable from this package. A null
    // instance throws NullPointerException here.
    instance.mViewModel = mViewModel;
  }
}
