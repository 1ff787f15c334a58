/*
 * Makes VideoSearchListFragment injectable through dagger-android. A subcomponent is declared for
 * the fragment, and its builder is bound as the factory stored under the fragment's class in the
 * injector map.
 */
package com.qualeren.cool_video.di.module;

import android.support.v4.app.Fragment;

import com.qualeren.cool_video.core.view.search.VideoSearchListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeVideoSearchListFragment$app_release {
    private FragmentInjectionModule_ContributeVideoSearchListFragment$app_release() {

    }

    @Binds
    @IntoMap
    @FragmentKey(VideoSearchListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(VideoSearchListFragmentSubcomponent.Builder builder);

    /**
     * The parent component that installs this module becomes the parent of the subcomponent, so
     * the fragment can use its bindings.
     */
    @Subcomponent()
    public interface VideoSearchListFragmentSubcomponent extends AndroidInjector<VideoSearchListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoSearchListFragment> {
        }
    }
}
