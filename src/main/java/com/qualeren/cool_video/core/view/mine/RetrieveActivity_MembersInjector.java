/*
 * Gives a RetrieveActivity its mViewModel, typed as RegisterViewModel, the same type
 * RegisterActivity receives. The value comes from the stored provider at each injectMembers call.
 */
package com.qualeren.cool_video.core.view.mine;

import com.qualeren.cool_video.core.vm.register.RegisterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrieveActivity_MembersInjector implements MembersInjector<RetrieveActivity> {
  private final Provider<RegisterViewModel> mViewModelProvider;

  public RetrieveActivity_MembersInjector(Provider<RegisterViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<RetrieveActivity> create(
      Provider<RegisterViewModel> mViewModelProvider) {
    return new RetrieveActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(RetrieveActivity instance) {
    // Whether this activity and RegisterActivity share one RegisterViewModel instance depends on
    // the provider passed in, not on this class.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(RetrieveActivity instance, RegisterViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
