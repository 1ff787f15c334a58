/*
 * Registers CacheCompleteFragment, a support-library Fragment, with dagger.android. Its
 * subcomponent Builder is put into the class-keyed map of fragment injector factories, and
 * injection of the fragment looks up this entry to build a new subcomponent.
 */
package com.qualeren.cool_video.di.module;

import android.support.v4.app.Fragment;

import com.qualeren.cool_video.core.view.cache.CacheCompleteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeCacheCompleteFragment$app_release {

    private FragmentInjectionModule_ContributeCacheCompleteFragment$app_release() {

    }

    /**
     * The Builder serves as the factory for the CacheCompleteFragment key. Duplicate keys break
     * the map.
     */
    @Binds
    @IntoMap
    @FragmentKey(CacheCompleteFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CacheCompleteFragmentSubcomponent.Builder builder);

    /**
     * Unscoped, so this subcomponent cannot own bindings that carry a scope annotation.
     */
    @Subcomponent
    public interface CacheCompleteFragmentSubcomponent extends AndroidInjector<CacheCompleteFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CacheCompleteFragment> {

        }
    }
}
