/*
 * Lets dagger-android inject HottoPicFragment by declaring a subcomponent for it and putting that
 * subcomponent's builder into the fragment injector map. Injecting a HottoPicFragment instance
 * looks the factory up by its class.
 */
package com.qualeren.cool_video.di.module;

import android.support.v4.app.Fragment;

import com.qualeren.cool_video.core.view.find.HottoPicFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeHottoPicFragment$app_release {
    private FragmentInjectionModule_ContributeHottoPicFragment$app_release() {

    }

    @Binds
    @IntoMap
    @FragmentKey(HottoPicFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(HottoPicFragmentSubcomponent.Builder builder);

    @Subcomponent()
    public interface HottoPicFragmentSubcomponent extends AndroidInjector<HottoPicFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HottoPicFragment> {
        }
    }
}
