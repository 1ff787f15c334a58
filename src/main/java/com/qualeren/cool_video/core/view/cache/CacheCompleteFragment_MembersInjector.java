/*
 * Fills the mViewModel field of an already built CacheCompleteFragment with a MoreCachingViewModel
 * taken from a provider. Each injectMembers call asks the provider again. The static
 * injectMViewModel writes the field directly, so that field must be reachable from this package.
 */
package com.qualeren.cool_video.core.view.cache;

import com.qualeren.cool_video.core.vm.more.MoreCachingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CacheCompleteFragment_MembersInjector implements MembersInjector<CacheCompleteFragment> {
  /**
   * Asked once per injectMembers call.
   */
  private final Provider<MoreCachingViewModel> mViewModelProvider;

  public CacheCompleteFragment_MembersInjector(Provider<MoreCachingViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CacheCompleteFragment> create(Provider<MoreCachingViewModel> mViewModelProvider) {
      return new CacheCompleteFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers( CacheCompleteFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel( CacheCompleteFragment instance, MoreCachingViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
