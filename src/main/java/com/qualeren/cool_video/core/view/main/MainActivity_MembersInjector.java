/*
 * Fills the injectable fields of a MainActivity for Dagger. The constructor only stores two
 * providers. Each injectMembers call asks both providers for a value and writes it into the
 * activity: first the Fragment dispatching injector, then mViewModel. The static setters let other
 * Dagger code assign one field from a value it already holds.
 */
package com.qualeren.cool_video.core.view.main;

import android.support.v4.app.Fragment;

import com.qualeren.cool_video.core.vm.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the DispatchingAndroidInjector for Fragment that the activity keeps; it is not
   * consulted until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<MainViewModel> mViewModelProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<MainViewModel> mViewModelProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<MainViewModel> mViewModelProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Providers are queried here, not in the constructor, so each injection gets whatever the
    // provider returns at that moment. If this get throws, neither field is set.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectMViewModel(MainActivity instance, MainViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
