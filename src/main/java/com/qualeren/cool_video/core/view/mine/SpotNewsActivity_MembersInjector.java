/*
 * Assigns a MoreSystemViewModel into SpotNewsActivity's mViewModel, taking it from the provider
 * stored at construction whenever injectMembers is called.
 */
package com.qualeren.cool_video.core.view.mine;

import com.qualeren.cool_video.core.vm.more.MoreSystemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotNewsActivity_MembersInjector implements MembersInjector<SpotNewsActivity> {
  private final Provider<MoreSystemViewModel> mViewModelProvider;

  public SpotNewsActivity_MembersInjector(Provider<MoreSystemViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SpotNewsActivity> create(
      Provider<MoreSystemViewModel> mViewModelProvider) {
    return new SpotNewsActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SpotNewsActivity instance) {
    // Each call runs get again, so repeated injection reassigns the field with whatever the
    // provider returns at that time.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(SpotNewsActivity instance,
      MoreSystemViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
