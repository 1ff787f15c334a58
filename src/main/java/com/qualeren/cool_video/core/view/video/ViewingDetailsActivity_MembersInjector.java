/*
 * Fills five fields of a ViewingDetailsActivity from three providers. Three of the fields are
 * typed VideoDetailViewModel and share one provider; the other two take a ViewingDetailsViewModel
 * and a ViewingRecommendViewModel. injectMembers resolves the providers in field order and routes
 * each value through a static setter that assigns one field.
 */
package com.qualeren.cool_video.core.view.video;

import com.qualeren.cool_video.core.vm.more.ViewingDetailsViewModel;
import com.qualeren.cool_video.core.vm.more.ViewingRecommendViewModel;
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewingDetailsActivity_MembersInjector implements MembersInjector<ViewingDetailsActivity> {
  /**
   * Feeds the viewscModel, videoDetailModel and viewModel fields.
   */
  private final Provider<VideoDetailViewModel> videoDetailViewModelProvider;

  private final Provider<ViewingDetailsViewModel> mViewModelProvider;

  private final Provider<ViewingRecommendViewModel> vViewModelProvider;

  public ViewingDetailsActivity_MembersInjector(
      Provider<VideoDetailViewModel> videoDetailViewModelProvider,
      Provider<ViewingDetailsViewModel> mViewModelProvider,
      Provider<ViewingRecommendViewModel> vViewModelProvider) {
    this.videoDetailViewModelProvider = videoDetailViewModelProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.vViewModelProvider = vViewModelProvider;
  }

  public static MembersInjector<ViewingDetailsActivity> create(
      Provider<VideoDetailViewModel> videoDetailViewModelProvider,
      Provider<ViewingDetailsViewModel> mViewModelProvider,
      Provider<ViewingRecommendViewModel> vViewModelProvider) {
    return new ViewingDetailsActivity_MembersInjector(videoDetailViewModelProvider, mViewModelProvider, vViewModelProvider);
  }

  @Override
  public void injectMembers(ViewingDetailsActivity instance) {
    // get() on the detail-model provider is called separately for each of the three detail-model
    // fields. Whether they end up pointing to one object or to three depends on how that provider
    // is bound, so code in the activity should not assume either.
    injectViewscModel(instance, videoDetailViewModelProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectVViewModel(instance, vViewModelProvider.get());
    injectVideoDetailModel(instance, videoDetailViewModelProvider.get());
    injectViewModel(instance, videoDetailViewModelProvider.get());
  }

  /**
   * Writes the field with no null check, as does every setter below.
   */
  public static void injectViewscModel(ViewingDetailsActivity instance,
      VideoDetailViewModel viewscModel) {
    instance.viewscModel = viewscModel;
  }

  public static void injectMViewModel(ViewingDetailsActivity instance,
      ViewingDetailsViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectVViewModel(ViewingDetailsActivity instance,
      ViewingRecommendViewModel vViewModel) {
    instance.vViewModel = vViewModel;
  }

  public static void injectVideoDetailModel(ViewingDetailsActivity instance,
      VideoDetailViewModel videoDetailModel) {
    instance.videoDetailModel = videoDetailModel;
  }

  public static void injectViewModel(ViewingDetailsActivity instance,
      VideoDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
