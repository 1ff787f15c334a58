/*
 * Fills a SetRecentlyActivity's mViewModel with a MoreRecentlyViewModel and its viewscModel with a
 * VideoRecentlyViewModel. The constructor keeps both providers, and injectMembers fetches and
 * assigns them in that order, so the first field is set before the second provider is asked. The
 * static setters write a single field from a value the caller already holds.
 */
package com.qualeren.cool_video.core.view.mine;

import com.qualeren.cool_video.core.vm.more.MoreRecentlyViewModel;
import com.qualeren.cool_video.core.vm.video.VideoRecentlyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetRecentlyActivity_MembersInjector implements MembersInjector<SetRecentlyActivity> {
  private final Provider<MoreRecentlyViewModel> mViewModelProvider;

  private final Provider<VideoRecentlyViewModel> viewscModelProvider;

  public SetRecentlyActivity_MembersInjector(
      Provider<MoreRecentlyViewModel> mViewModelProvider,
      Provider<VideoRecentlyViewModel> viewscModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.viewscModelProvider = viewscModelProvider;
  }

  public static MembersInjector<SetRecentlyActivity> create(
      Provider<MoreRecentlyViewModel> mViewModelProvider,
      Provider<VideoRecentlyViewModel> viewscModelProvider) {
    return new SetRecentlyActivity_MembersInjector(mViewModelProvider, viewscModelProvider);
  }

  @Override
  public void injectMembers(SetRecentlyActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
    // If this get throws, mViewModel has already been assigned and viewscModel keeps its previous
    // value.
    injectViewscModel(instance, viewscModelProvider.get());
  }

  public static void injectMViewModel(SetRecentlyActivity instance,
      MoreRecentlyViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectViewscModel(SetRecentlyActivity instance,
      VideoRecentlyViewModel viewscModel) {
    instance.viewscModel = viewscModel;
  }
}
