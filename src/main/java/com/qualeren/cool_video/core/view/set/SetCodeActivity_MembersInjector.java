/*
 * Fills two view model fields of a SetCodeActivity: mViewModel takes a SetPetModel and vViewModel
 * takes a MoreCenterViewModel. The providers are stored at construction and queried only inside
 * injectMembers, each once per call, in that order. Each static setter assigns one field and can
 * be used on its own.
 */
package com.qualeren.cool_video.core.view.set;

import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel;
import com.qualeren.cool_video.core.vm.setpet.SetPetModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetCodeActivity_MembersInjector implements MembersInjector<SetCodeActivity> {
  private final Provider<SetPetModel> mViewModelProvider;

  private final Provider<MoreCenterViewModel> vViewModelProvider;

  public SetCodeActivity_MembersInjector(Provider<SetPetModel> mViewModelProvider,
      Provider<MoreCenterViewModel> vViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.vViewModelProvider = vViewModelProvider;
  }

  public static MembersInjector<SetCodeActivity> create(
      Provider<SetPetModel> mViewModelProvider,
      Provider<MoreCenterViewModel> vViewModelProvider) {
    return new SetCodeActivity_MembersInjector(mViewModelProvider, vViewModelProvider);
  }

  @Override
  public void injectMembers(SetCodeActivity instance) {
    // The field named mViewModel receives a SetPetModel, not a MoreCenterViewModel. The two
    // providers have different types, so passing them in the wrong order to create does not
    // type-check.
    injectMViewModel(instance, mViewModelProvider.get());
    injectVViewModel(instance, vViewModelProvider.get());
  }

  public static void injectMViewModel(SetCodeActivity instance, SetPetModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectVViewModel(SetCodeActivity instance,
      MoreCenterViewModel vViewModel) {
    instance.vViewModel = vViewModel;
  }
}
