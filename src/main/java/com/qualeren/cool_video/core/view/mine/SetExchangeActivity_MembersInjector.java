/*
 * Injects SetExchangeActivity with a MoreExchangeViewModel in its mViewModel field. The
 * constructor stores only the provider, and injectMembers calls get on it once per invocation.
 */
package com.qualeren.cool_video.core.view.mine;

import com.qualeren.cool_video.core.vm.more.MoreExchangeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetExchangeActivity_MembersInjector implements MembersInjector<SetExchangeActivity> {
  private final Provider<MoreExchangeViewModel> mViewModelProvider;

  public SetExchangeActivity_MembersInjector(
      Provider<MoreExchangeViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SetExchangeActivity> create(
      Provider<MoreExchangeViewModel> mViewModelProvider) {
    return new SetExchangeActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SetExchangeActivity instance) {
    // A provider passed as null reaches this line unchecked and throws NullPointerException; the
    // activity's field stays as it was.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(SetExchangeActivity instance,
      MoreExchangeViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
