/*
 * Sets the fragment's search view model field from a single provider. create and the constructor
 * only keep the provider; injectMembers resolves it with get() on each call and passes the value
 * to the static setter, which assigns the field directly.
 */
package com.qualeren.cool_video.core.view.search;

import com.qualeren.cool_video.core.vm.search.SearchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoSearchListFragment_MembersInjector implements MembersInjector<VideoSearchListFragment> {
  private final Provider<SearchViewModel> mViewModelProvider;

  public VideoSearchListFragment_MembersInjector(
      Provider<SearchViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<VideoSearchListFragment> create(
      Provider<SearchViewModel> mViewModelProvider) {
    return new VideoSearchListFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(VideoSearchListFragment instance) {
    // A fresh get() runs on every injection, so injecting the same fragment twice may assign a
    // different instance, depending on how the provider is bound.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(VideoSearchListFragment instance,
      SearchViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
