/*
 * Adds WatchOutContentFragment to the fragment injector map. The key is its class and the value is
 * the builder of a dedicated subcomponent that dagger-android uses to inject each instance.
 */
package com.qualeren.cool_video.di.module;

import android.support.v4.app.Fragment;

import com.qualeren.cool_video.core.view.find.WatchOutContentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeWatchOutContentFragment$app_release {
    private FragmentInjectionModule_ContributeWatchOutContentFragment$app_release() {

    }

    @Binds
    @IntoMap
    @FragmentKey(WatchOutContentFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(WatchOutContentFragmentSubcomponent.Builder builder);

    @Subcomponent()
    public interface WatchOutContentFragmentSubcomponent extends AndroidInjector<WatchOutContentFragment> {
        /**
         * Extending AndroidInjector.Builder supplies the seed method that takes the fragment
         * instance, so no builder methods are declared here.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WatchOutContentFragment> {
        }
    }
}
