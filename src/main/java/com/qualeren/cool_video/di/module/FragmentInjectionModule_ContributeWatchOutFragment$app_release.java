/*
 * Binds the subcomponent builder for WatchOutFragment into the class-keyed factory map, which lets
 * dagger-android inject that fragment.
 */
package com.qualeren.cool_video.di.module;

import android.support.v4.app.Fragment;

import com.qualeren.cool_video.core.view.find.WatchOutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeWatchOutFragment$app_release {
    private FragmentInjectionModule_ContributeWatchOutFragment$app_release() {

    }

    @Binds
    @IntoMap
    @FragmentKey(WatchOutFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(WatchOutFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent is declared without modules and only injects WatchOutFragment, taking the
     * rest of its bindings from the parent component.
     */
    @Subcomponent()
    public interface WatchOutFragmentSubcomponent extends AndroidInjector<WatchOutFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WatchOutFragment> {
        }
    }
}
