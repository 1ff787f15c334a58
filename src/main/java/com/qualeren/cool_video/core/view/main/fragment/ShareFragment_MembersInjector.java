/*
 * Injects a ShareFragment with a SetModel in mViewModel and a MoreCenterViewModel in vViewModel.
 * Both providers are kept from construction and read only inside injectMembers, with one get per
 * field per call, so calling injectMembers twice asks each provider twice.
 */
package com.qualeren.cool_video.core.view.main.fragment;

import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel;
import com.qualeren.cool_video.core.vm.set.SetModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  private final Provider<SetModel> mViewModelProvider;

  private final Provider<MoreCenterViewModel> vViewModelProvider;

  public ShareFragment_MembersInjector(Provider<SetModel> mViewModelProvider,
      Provider<MoreCenterViewModel> vViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.vViewModelProvider = vViewModelProvider;
  }

  public static MembersInjector<ShareFragment> create(Provider<SetModel> mViewModelProvider,
      Provider<MoreCenterViewModel> vViewModelProvider) {
    return new ShareFragment_MembersInjector(mViewModelProvider, vViewModelProvider);
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
    injectVViewModel(instance, vViewModelProvider.get());
  }

  /**
   * The static setters take a ready value, so callers can assign one field without going through
   * the stored providers. The field has to stay visible to this package for the assignment to
   * compile.
   */
  public static void injectMViewModel(ShareFragment instance, SetModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectVViewModel(ShareFragment instance, MoreCenterViewModel vViewModel) {
    instance.vViewModel = vViewModel;
  }
}
