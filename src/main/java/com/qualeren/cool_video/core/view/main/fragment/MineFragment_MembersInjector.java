/*
 * Injects two fields into a MineFragment: mViewModel receives a SetModel and vViewModel a
 * MoreRecentlyViewModel, each taken from its own provider when injectMembers runs. Both providers
 * are held from construction and only read during injection, in the fixed order mViewModel then
 * vViewModel.
 */
package com.qualeren.cool_video.core.view.main.fragment;

import com.qualeren.cool_video.core.vm.more.MoreRecentlyViewModel;
import com.qualeren.cool_video.core.vm.set.SetModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<SetModel> mViewModelProvider;

  private final Provider<MoreRecentlyViewModel> vViewModelProvider;

  public MineFragment_MembersInjector(Provider<SetModel> mViewModelProvider,
      Provider<MoreRecentlyViewModel> vViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.vViewModelProvider = vViewModelProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<SetModel> mViewModelProvider,
      Provider<MoreRecentlyViewModel> vViewModelProvider) {
    return new MineFragment_MembersInjector(mViewModelProvider, vViewModelProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // If this get throws, vViewModel is left untouched. If the next get throws, mViewModel is
    // already assigned.
    injectMViewModel(instance, mViewModelProvider.get());
    injectVViewModel(instance, vViewModelProvider.get());
  }

  public static void injectMViewModel(MineFragment instance, SetModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectVViewModel(MineFragment instance, MoreRecentlyViewModel vViewModel) {
    instance.vViewModel = vViewModel;
  }
}
