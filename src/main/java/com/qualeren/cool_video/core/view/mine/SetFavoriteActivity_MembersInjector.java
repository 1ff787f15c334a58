/*
 * Fills three fields of a SetFavoriteActivity: mViewModel with a MoreFavoriteViewModel,
 * viewscModel with a VideoDetailViewModel and homeViewModel with a HomeViewModel. Each comes from
 * its own provider, held since construction and read only when injectMembers runs. Fields are set
 * in that order, one get and one assignment at a time, so an exception from a later provider
 * leaves earlier fields assigned.
 */
package com.qualeren.cool_video.core.view.mine;

import com.qualeren.cool_video.core.vm.home.HomeViewModel;
import com.qualeren.cool_video.core.vm.more.MoreFavoriteViewModel;
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetFavoriteActivity_MembersInjector implements MembersInjector<SetFavoriteActivity> {
  private final Provider<MoreFavoriteViewModel> mViewModelProvider;

  /**
   * Supplies the VideoDetailViewModel that ends up in the activity's viewscModel field.
   */
  private final Provider<VideoDetailViewModel> viewscModelProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  public SetFavoriteActivity_MembersInjector(Provider<MoreFavoriteViewModel> mViewModelProvider,
      Provider<VideoDetailViewModel> viewscModelProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.viewscModelProvider = viewscModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  public static MembersInjector<SetFavoriteActivity> create(
      Provider<MoreFavoriteViewModel> mViewModelProvider,
      Provider<VideoDetailViewModel> viewscModelProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new SetFavoriteActivity_MembersInjector(mViewModelProvider, viewscModelProvider, homeViewModelProvider);
  }

  @Override
  public void injectMembers(SetFavoriteActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
    injectViewscModel(instance, viewscModelProvider.get());
    // HomeViewModel is fetched last, after mViewModel and viewscModel are in place.
    injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  public static void injectMViewModel(SetFavoriteActivity instance, MoreFavoriteViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectViewscModel(SetFavoriteActivity instance,
      VideoDetailViewModel viewscModel) {
    instance.viewscModel = viewscModel;
  }

  public static void injectHomeViewModel(SetFavoriteActivity instance,
      HomeViewModel homeViewModel) {
    // This is the same single-field write as the other static setters, so callers holding a
    // HomeViewModel can use it without the providers.
    instance.homeViewModel = homeViewModel;
  }
}
