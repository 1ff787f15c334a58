/*
 * Assigns the SetPetModel field of a SetPetActivity, the same view model type the feedback and
 * code screens receive. injectMembers asks the stored provider for a value on every call and
 * passes it to the static setter, which only writes the field.
 */
package com.qualeren.cool_video.core.view.set;

import com.qualeren.cool_video.core.vm.setpet.SetPetModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPetActivity_MembersInjector implements MembersInjector<SetPetActivity> {
  private final Provider<SetPetModel> mViewModelProvider;

  public SetPetActivity_MembersInjector(Provider<SetPetModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SetPetActivity> create(Provider<SetPetModel> mViewModelProvider) {
    return new SetPetActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SetPetActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(SetPetActivity instance, SetPetModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
