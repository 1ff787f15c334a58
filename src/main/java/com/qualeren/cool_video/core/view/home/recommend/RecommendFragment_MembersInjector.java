/*
 * Sets RecommendFragment's two view-model fields, homeViewModel and mViewModel, from their
 * providers. injectMembers resolves both providers on every call, so the objects are fetched at
 * injection time. The static setters let a component assign values it already holds.
 */
package com.qualeren.cool_video.core.view.home.recommend;

import com.qualeren.cool_video.core.vm.home.HomeViewModel;
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<MoreCenterViewModel> mViewModelProvider;

  public RecommendFragment_MembersInjector(Provider<HomeViewModel> homeViewModelProvider,
      Provider<MoreCenterViewModel> mViewModelProvider) {
    this.homeViewModelProvider = homeViewModelProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<RecommendFragment> create(
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<MoreCenterViewModel> mViewModelProvider) {
    return new RecommendFragment_MembersInjector(homeViewModelProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    // homeViewModel is set first, then mViewModel; each comes from its own provider.
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectHomeViewModel(RecommendFragment instance, HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  /**
   * Assigns the field directly and bypasses the provider.
   */
  public static void injectMViewModel(RecommendFragment instance, MoreCenterViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
