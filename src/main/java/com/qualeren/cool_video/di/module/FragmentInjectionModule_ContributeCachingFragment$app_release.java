/*
 * Makes CachingFragment injectable through dagger.android's support-Fragment map. Under the
 * fragment's class key, the map holds this subcomponent's Builder, which builds a subcomponent on
 * every injection.
 */
package com.qualeren.cool_video.di.module;

import android.support.v4.app.Fragment;

import com.qualeren.cool_video.core.view.cache.CachingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeCachingFragment$app_release {

    private FragmentInjectionModule_ContributeCachingFragment$app_release() {

    }

    /**
     * Binds the Builder as the injector factory for CachingFragment. Each fragment class may
     * appear once as a key.
     */
    @Binds
    @IntoMap
    @FragmentKey(CachingFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CachingFragmentSubcomponent.Builder builder);

    /**
     * Has no scope annotation, so bindings marked with a scope can't be installed here.
     */
    @Subcomponent
    public interface CachingFragmentSubcomponent extends AndroidInjector<CachingFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CachingFragment> {

        }
    }
}
