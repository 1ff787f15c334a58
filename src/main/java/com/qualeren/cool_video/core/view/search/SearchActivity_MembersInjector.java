/*
 * Fills the injected fields of a SearchActivity from three providers: a Fragment dispatcher, a
 * search view model and an ObjectBox store. The constructor and create only keep the providers.
 * Nothing is resolved until injectMembers runs, which calls get() on each provider once and passes
 * the result to the matching static setter. Each setter writes one activity field directly, so it
 * can also be called alone to place a single dependency.
 */
package com.qualeren.cool_video.core.view.search;

import android.support.v4.app.Fragment;

import com.qualeren.cool_video.core.vm.search.SearchViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<SearchViewModel> mViewModelProvider;

  private final Provider<BoxStore> boxProvider;

  public SearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<SearchViewModel> mViewModelProvider, Provider<BoxStore> boxProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.boxProvider = boxProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<SearchViewModel> mViewModelProvider, Provider<BoxStore> boxProvider) {
    return new SearchActivity_MembersInjector(dispatchingAndroidInjectorProvider, mViewModelProvider, boxProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Fields are filled in the order dispatcher, view model, then store, and each get() runs at
    // injection time. A provider that throws therefore leaves the fields after it unset.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectBox(instance, boxProvider.get());
  }

  public static void injectDispatchingAndroidInjector(SearchActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectMViewModel(SearchActivity instance, SearchViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectBox(SearchActivity instance, BoxStore box) {
    instance.box = box;
  }
}
