/*
 * Sets the MoreVideoViewModel field of a MoreVideoActivity through Dagger's MembersInjector. The
 * constructor and create only store the provider; each injectMembers call takes one instance from
 * that provider and passes it to the static injectMViewModel, which assigns the activity's field
 * directly.
 */
package com.qualeren.cool_video.core.view.home.more;

import com.qualeren.cool_video.core.vm.more.MoreVideoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreVideoActivity_MembersInjector implements MembersInjector<MoreVideoActivity> {
  private final Provider<MoreVideoViewModel> mViewModelProvider;

  public MoreVideoActivity_MembersInjector(Provider<MoreVideoViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<MoreVideoActivity> create(
      Provider<MoreVideoViewModel> mViewModelProvider) {
    return new MoreVideoActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(MoreVideoActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(MoreVideoActivity instance,
      MoreVideoViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
