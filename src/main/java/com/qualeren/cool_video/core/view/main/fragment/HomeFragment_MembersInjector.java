/*
 * Writes a HomeViewModel into a HomeFragment's homeViewModel field. The factory and constructor
 * only keep the provider, and injectMembers fetches a value from it on each call.
 */
package com.qualeren.cool_video.core.view.main.fragment;

import com.qualeren.cool_video.core.vm.home.HomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModel> homeViewModelProvider;

  public HomeFragment_MembersInjector(Provider<HomeViewModel> homeViewModelProvider) {
    this.homeViewModelProvider = homeViewModelProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeViewModel> homeViewModelProvider) {
    return new HomeFragment_MembersInjector(homeViewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  public static void injectHomeViewModel(HomeFragment instance, HomeViewModel homeViewModel) {
    // This is a plain field write, so homeViewModel must stay non-private and reachable from this
    // package. A null instance throws NullPointerException here.
    instance.homeViewModel = homeViewModel;
  }
}
