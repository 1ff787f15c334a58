/*
 * Populates four fields of a MineSetActivity: a SetModel, a SetPictureModel, a MainViewModel and
 * an ObjectBox BoxStore. The injector keeps four providers. On each injectMembers call it fetches
 * from them in a fixed order and assigns each result before asking the next provider. The static
 * inject methods perform the same single-field writes for callers that already hold a value.
 */
package com.qualeren.cool_video.core.view.mine;

import com.qualeren.cool_video.core.vm.MainViewModel;
import com.qualeren.cool_video.core.vm.set.SetModel;
import com.qualeren.cool_video.core.vm.set.SetPictureModel;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class MineSetActivity_MembersInjector implements MembersInjector<MineSetActivity> {
  private final Provider<SetModel> mViewModelProvider;

  private final Provider<SetPictureModel> pViewModelProvider;

  private final Provider<MainViewModel> vViewModelProvider;

  /**
   * Provider for the ObjectBox BoxStore written into the activity's box field. It is read last, so
   * the three view model fields are set first.
   */
  private final Provider<BoxStore> boxProvider;

  public MineSetActivity_MembersInjector(Provider<SetModel> mViewModelProvider,
      Provider<SetPictureModel> pViewModelProvider, Provider<MainViewModel> vViewModelProvider,
      Provider<BoxStore> boxProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.pViewModelProvider = pViewModelProvider;
    this.vViewModelProvider = vViewModelProvider;
    this.boxProvider = boxProvider;
  }

  public static MembersInjector<MineSetActivity> create(Provider<SetModel> mViewModelProvider,
      Provider<SetPictureModel> pViewModelProvider, Provider<MainViewModel> vViewModelProvider,
      Provider<BoxStore> boxProvider) {
    return new MineSetActivity_MembersInjector(mViewModelProvider, pViewModelProvider, vViewModelProvider, boxProvider);
  }

  @Override
  public void injectMembers(MineSetActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
    injectPViewModel(instance, pViewModelProvider.get());
    injectVViewModel(instance, vViewModelProvider.get());
    // Because this runs last, a failure in boxProvider.get leaves the three view model fields
    // already set while box keeps its previous value.
    injectBox(instance, boxProvider.get());
  }

  public static void injectMViewModel(MineSetActivity instance, SetModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectPViewModel(MineSetActivity instance, SetPictureModel pViewModel) {
    instance.pViewModel = pViewModel;
  }

  public static void injectVViewModel(MineSetActivity instance, MainViewModel vViewModel) {
    instance.vViewModel = vViewModel;
  }

  public static void injectBox(MineSetActivity instance, BoxStore box) {
    instance.box = box;
  }
}
