/*
 * Fills the mViewModel field of an existing CachingFragment with a MoreCachingViewModel from a
 * provider. Every injectMembers call queries the provider anew. injectMViewModel assigns the field
 * directly, so it must not be private.
 */
package com.qualeren.cool_video.core.view.cache;

import com.qualeren.cool_video.core.vm.more.MoreCachingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CachingFragment_MembersInjector implements MembersInjector<CachingFragment> {
  /**
   * Not resolved here; read during each injection.
   */
  private final Provider<MoreCachingViewModel> mViewModelProvider;

  public CachingFragment_MembersInjector(Provider<MoreCachingViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CachingFragment> create(Provider<MoreCachingViewModel> mViewModelProvider) {
      return new CachingFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers( CachingFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel( CachingFragment instance, MoreCachingViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
