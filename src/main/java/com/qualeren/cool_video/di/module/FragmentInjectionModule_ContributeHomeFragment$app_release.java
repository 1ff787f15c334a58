/*
 * Enrolls HomeFragment in dagger.android injection. Its subcomponent Builder goes into the
 * class-keyed support-Fragment factory map, and each injection of the fragment builds a fresh
 * subcomponent from it.
 */
package com.qualeren.cool_video.di.module;

import android.support.v4.app.Fragment;

import com.qualeren.cool_video.core.view.main.fragment.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeHomeFragment$app_release {

    private FragmentInjectionModule_ContributeHomeFragment$app_release() {

    }

    /**
     * Binds the Builder as HomeFragment's injector factory. Only one entry may use this key.
     */
    @Binds
    @IntoMap
    @FragmentKey(HomeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        /**
         * AndroidInjector.Builder supplies create(instance), which seeds the fragment before
         * build().
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {

        }
    }
}
