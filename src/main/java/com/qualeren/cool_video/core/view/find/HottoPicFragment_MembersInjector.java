/*
 * Sets the FindViewModel field of a HottoPicFragment through Dagger's MembersInjector. The
 * constructor and create only store the provider; each injectMembers call takes one instance from
 * the provider and hands it to the static injectMViewModel, which writes the field directly.
 */
package com.qualeren.cool_video.core.view.find;

import com.qualeren.cool_video.core.vm.find.FindViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HottoPicFragment_MembersInjector implements MembersInjector<HottoPicFragment> {
  private final Provider<FindViewModel> mViewModelProvider;

  public HottoPicFragment_MembersInjector(Provider<FindViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<HottoPicFragment> create(
      Provider<FindViewModel> mViewModelProvider) {
    return new HottoPicFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(HottoPicFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(HottoPicFragment instance, FindViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
