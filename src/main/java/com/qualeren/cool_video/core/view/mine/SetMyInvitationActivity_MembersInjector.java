/*
 * Gives a SetMyInvitationActivity a MoreCenterViewModel in mViewModel, the same view model type
 * that SetCenterActivity and SetInviteActivity receive. The provider is read at each injectMembers
 * call.
 */
package com.qualeren.cool_video.core.view.mine;

import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetMyInvitationActivity_MembersInjector implements MembersInjector<SetMyInvitationActivity> {
  private final Provider<MoreCenterViewModel> mViewModelProvider;

  public SetMyInvitationActivity_MembersInjector(
      Provider<MoreCenterViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SetMyInvitationActivity> create(
      Provider<MoreCenterViewModel> mViewModelProvider) {
    return new SetMyInvitationActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SetMyInvitationActivity instance) {
    // Whether those activities share one instance is decided by the provider handed to create, not
    // here.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(SetMyInvitationActivity instance,
      MoreCenterViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
