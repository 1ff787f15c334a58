/*
 * Wires RecommendFragment into dagger-android. Its subcomponent builder is bound into the
 * fragment-keyed factory map, and dagger-android uses that entry to create a subcomponent that
 * performs the field injection.
 */
package com.qualeren.cool_video.di.module;

import android.support.v4.app.Fragment;

import com.qualeren.cool_video.core.view.home.recommend.RecommendFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeRecommendFragment$app_release {
    private FragmentInjectionModule_ContributeRecommendFragment$app_release() {

    }

    @Binds
    @IntoMap
    @FragmentKey(RecommendFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(RecommendFragmentSubcomponent.Builder builder);

    @Subcomponent()
    public interface RecommendFragmentSubcomponent extends AndroidInjector<RecommendFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RecommendFragment> {
        }
    }
}
