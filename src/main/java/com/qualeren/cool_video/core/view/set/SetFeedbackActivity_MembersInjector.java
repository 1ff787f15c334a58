/*
 * Assigns the SetPetModel field of a SetFeedbackActivity. The held provider is resolved by get()
 * inside injectMembers, once per call, and the value goes to the static setter, which writes the
 * field without checks.
 */
package com.qualeren.cool_video.core.view.set;

import com.qualeren.cool_video.core.vm.setpet.SetPetModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetFeedbackActivity_MembersInjector implements MembersInjector<SetFeedbackActivity> {
  private final Provider<SetPetModel> mViewModelProvider;

  public SetFeedbackActivity_MembersInjector(Provider<SetPetModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SetFeedbackActivity> create(
      Provider<SetPetModel> mViewModelProvider) {
    return new SetFeedbackActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SetFeedbackActivity instance) {
    // A null returned by the provider is stored as is.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(SetFeedbackActivity instance,
      SetPetModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
