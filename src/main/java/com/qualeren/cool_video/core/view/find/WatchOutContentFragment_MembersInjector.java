/*
 * Sets the FindViewModel field of a WatchOutContentFragment through Dagger's MembersInjector. The
 * constructor and create only store the provider; each injectMembers call takes one instance from
 * that provider and passes it to the static injectMViewModel, which assigns the fragment's field
 * directly.
 */
package com.qualeren.cool_video.core.view.find;

import com.qualeren.cool_video.core.vm.find.FindViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchOutContentFragment_MembersInjector implements MembersInjector<WatchOutContentFragment> {
  private final Provider<FindViewModel> mViewModelProvider;

  public WatchOutContentFragment_MembersInjector(Provider<FindViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<WatchOutContentFragment> create(
      Provider<FindViewModel> mViewModelProvider) {
    return new WatchOutContentFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(WatchOutContentFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(WatchOutContentFragment instance,
      FindViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
