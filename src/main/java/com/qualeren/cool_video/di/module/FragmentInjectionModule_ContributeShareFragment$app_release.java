/*
 * Registers an injector factory for ShareFragment, keyed by its class, so that dagger-android can
 * build the matching subcomponent and inject the fragment.
 */
package com.qualeren.cool_video.di.module;

import android.support.v4.app.Fragment;

import com.qualeren.cool_video.core.view.main.fragment.ShareFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeShareFragment$app_release {
    /**
     * The module is abstract and holds only declarations, so the private constructor keeps it from
     * being instantiated.
     */
    private FragmentInjectionModule_ContributeShareFragment$app_release() {

    }

    @Binds
    @IntoMap
    @FragmentKey(ShareFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ShareFragmentSubcomponent.Builder builder);

    @Subcomponent()
    public interface ShareFragmentSubcomponent extends AndroidInjector<ShareFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShareFragment> {
        }
    }
}
