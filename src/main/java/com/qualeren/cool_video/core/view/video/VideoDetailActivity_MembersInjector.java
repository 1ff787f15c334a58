/*
 * Fills four fields of a VideoDetailActivity: a VideoDetailViewModel, an ObjectBox store, a
 * MoreCenterViewModel and a MoreExchangeViewModel. The providers are taken in the constructor and
 * resolved only inside injectMembers, each queried once per call. Each static setter writes one
 * field directly, so a caller can set one dependency without touching the rest.
 */
package com.qualeren.cool_video.core.view.video;

import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel;
import com.qualeren.cool_video.core.vm.more.MoreExchangeViewModel;
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  private final Provider<VideoDetailViewModel> viewModelProvider;

  private final Provider<BoxStore> boxProvider;

  /**
   * Here mViewModel holds a MoreCenterViewModel, while the detail view model goes to viewModel; go
   * by the types, not the names.
   */
  private final Provider<MoreCenterViewModel> mViewModelProvider;

  private final Provider<MoreExchangeViewModel> tvViewModelProvider;

  public VideoDetailActivity_MembersInjector(Provider<VideoDetailViewModel> viewModelProvider,
      Provider<BoxStore> boxProvider, Provider<MoreCenterViewModel> mViewModelProvider,
      Provider<MoreExchangeViewModel> tvViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.boxProvider = boxProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.tvViewModelProvider = tvViewModelProvider;
  }

  public static MembersInjector<VideoDetailActivity> create(
      Provider<VideoDetailViewModel> viewModelProvider, Provider<BoxStore> boxProvider,
      Provider<MoreCenterViewModel> mViewModelProvider,
      Provider<MoreExchangeViewModel> tvViewModelProvider) {
    return new VideoDetailActivity_MembersInjector(viewModelProvider, boxProvider, mViewModelProvider, tvViewModelProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // Fields are filled in the order viewModel, box, mViewModel, tvViewModel. If a provider
    // throws, the fields after it stay unset.
    injectViewModel(instance, viewModelProvider.get());
    injectBox(instance, boxProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectTvViewModel(instance, tvViewModelProvider.get());
  }

  public static void injectViewModel(VideoDetailActivity instance,
      VideoDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBox(VideoDetailActivity instance, BoxStore box) {
    instance.box = box;
  }

  public static void injectMViewModel(VideoDetailActivity instance,
      MoreCenterViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectTvViewModel(VideoDetailActivity instance,
      MoreExchangeViewModel tvViewModel) {
    instance.tvViewModel = tvViewModel;
  }
}
