/*
 * Injects a SetInviteActivity with a MoreCenterViewModel in vViewModel and a SetModel in
 * mViewModel. Unlike the fragment injectors with the same field names, the constructor takes the
 * vViewModel provider first, and injectMembers assigns vViewModel before mViewModel.
 */
package com.qualeren.cool_video.core.view.mine;

import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel;
import com.qualeren.cool_video.core.vm.set.SetModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetInviteActivity_MembersInjector implements MembersInjector<SetInviteActivity> {
  private final Provider<MoreCenterViewModel> vViewModelProvider;

  private final Provider<SetModel> mViewModelProvider;

  public SetInviteActivity_MembersInjector(Provider<MoreCenterViewModel> vViewModelProvider,
      Provider<SetModel> mViewModelProvider) {
    this.vViewModelProvider = vViewModelProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SetInviteActivity> create(
      Provider<MoreCenterViewModel> vViewModelProvider, Provider<SetModel> mViewModelProvider) {
    // The two providers have different types, so swapping the arguments fails to compile rather
    // than silently crossing the fields.
    return new SetInviteActivity_MembersInjector(vViewModelProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(SetInviteActivity instance) {
    injectVViewModel(instance, vViewModelProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectVViewModel(SetInviteActivity instance,
      MoreCenterViewModel vViewModel) {
    instance.vViewModel = vViewModel;
  }

  public static void injectMViewModel(SetInviteActivity instance, SetModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
