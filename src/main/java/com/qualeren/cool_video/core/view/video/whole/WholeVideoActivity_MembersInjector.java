/*
 * Sets the HomeViewModel field of a WholeVideoActivity by writing it straight into the instance.
 * injectMembers pulls one value from the stored provider on each call and hands it to
 * injectMViewModel, which can also be called directly with a view model already in hand.
 */
package com.qualeren.cool_video.core.view.video.whole;

import com.qualeren.cool_video.core.vm.home.HomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WholeVideoActivity_MembersInjector implements MembersInjector<WholeVideoActivity> {
  private final Provider<HomeViewModel> mViewModelProvider;

  public WholeVideoActivity_MembersInjector(Provider<HomeViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<WholeVideoActivity> create(
      Provider<HomeViewModel> mViewModelProvider) {
    return new WholeVideoActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(WholeVideoActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(WholeVideoActivity instance, HomeViewModel mViewModel) {
    // The activity's field cannot be private, because this class assigns it directly from the same
    // package; a null argument is stored as is.
    instance.mViewModel = mViewModel;
  }
}
