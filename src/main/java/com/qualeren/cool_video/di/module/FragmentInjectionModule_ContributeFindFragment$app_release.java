/*
 * Registers FindFragment with dagger.android. A support-Fragment factory map entry keyed by its
 * class yields this Builder, and a subcomponent is built from it for each injected fragment.
 */
package com.qualeren.cool_video.di.module;

import android.support.v4.app.Fragment;

import com.qualeren.cool_video.core.view.main.fragment.FindFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeFindFragment$app_release {

    private FragmentInjectionModule_ContributeFindFragment$app_release() {

    }

    /**
     * The Builder is exposed as the factory for FindFragment. A repeated key fails the map
     * binding.
     */
    @Binds
    @IntoMap
    @FragmentKey(FindFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FindFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface FindFragmentSubcomponent extends AndroidInjector<FindFragment> {
        /**
         * Inherited create(instance) seeds the fragment and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FindFragment> {

        }
    }
}
