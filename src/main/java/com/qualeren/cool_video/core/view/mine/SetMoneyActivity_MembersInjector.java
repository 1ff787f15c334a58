/*
 * Sets SetMoneyActivity's mViewModel to a MoreMoneyViewModel obtained from the stored provider on
 * each injectMembers call; construction fetches nothing.
 */
package com.qualeren.cool_video.core.view.mine;

import com.qualeren.cool_video.core.vm.more.MoreMoneyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetMoneyActivity_MembersInjector implements MembersInjector<SetMoneyActivity> {
  private final Provider<MoreMoneyViewModel> mViewModelProvider;

  public SetMoneyActivity_MembersInjector(Provider<MoreMoneyViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SetMoneyActivity> create(
      Provider<MoreMoneyViewModel> mViewModelProvider) {
    return new SetMoneyActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SetMoneyActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(SetMoneyActivity instance,
      MoreMoneyViewModel mViewModel) {
    // The assignment compiles only while mViewModel is non-private and reachable from this
    // package. A null instance throws NullPointerException.
    instance.mViewModel = mViewModel;
  }
}
