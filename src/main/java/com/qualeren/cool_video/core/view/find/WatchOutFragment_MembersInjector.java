/*
 * Sets the HomeViewModel field of a WatchOutFragment through Dagger's MembersInjector. The
 * constructor and create only store the provider; each injectMembers call takes one instance from
 * that provider and passes it to the static injectHomeViewModel, which assigns the fragment's
 * field directly.
 */
package com.qualeren.cool_video.core.view.find;

import com.qualeren.cool_video.core.vm.home.HomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchOutFragment_MembersInjector implements MembersInjector<WatchOutFragment> {
  private final Provider<HomeViewModel> homeViewModelProvider;

  public WatchOutFragment_MembersInjector(Provider<HomeViewModel> homeViewModelProvider) {
    this.homeViewModelProvider = homeViewModelProvider;
  }

  public static MembersInjector<WatchOutFragment> create(
      Provider<HomeViewModel> homeViewModelProvider) {
    return new WatchOutFragment_MembersInjector(homeViewModelProvider);
  }

  @Override
  public void injectMembers(WatchOutFragment instance) {
    injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  public static void injectHomeViewModel(WatchOutFragment instance,
      HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }
}
