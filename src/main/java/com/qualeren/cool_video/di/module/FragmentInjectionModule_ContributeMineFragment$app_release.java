/*
 * Declares the injector subcomponent for MineFragment and registers its builder, as an
 * AndroidInjector.Factory, in the map that dagger-android consults by fragment class.
 */
package com.qualeren.cool_video.di.module;

import android.support.v4.app.Fragment;

import com.qualeren.cool_video.core.view.main.fragment.MineFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeMineFragment$app_release {
    private FragmentInjectionModule_ContributeMineFragment$app_release() {

    }

    @Binds
    @IntoMap
    @FragmentKey(MineFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MineFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent lists no modules of its own, so MineFragment can only receive bindings that
     * its parent component exposes.
     */
    @Subcomponent()
    public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MineFragment> {
        }
    }
}
