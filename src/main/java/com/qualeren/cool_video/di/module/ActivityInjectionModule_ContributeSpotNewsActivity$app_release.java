/*
 * Adds SpotNewsActivity to dagger.android injection. Its subcomponent Builder is stored in the
 * activity injector factory map under the activity's class, and a new subcomponent is built on
 * each injection.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.mine.SpotNewsActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeSpotNewsActivity$app_release.SpotNewsActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeSpotNewsActivity$app_release {

    private ActivityInjectionModule_ContributeSpotNewsActivity$app_release() {

    }

    /**
     * The Builder is returned as the factory for SpotNewsActivity. Only one map entry may use this
     * key.
     */
    @Binds
    @IntoMap
    @ActivityKey(SpotNewsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SpotNewsActivitySubcomponent.Builder builder);

    @Scopes.Activity
    @Subcomponent
    public interface SpotNewsActivitySubcomponent extends AndroidInjector<SpotNewsActivity> {
        /**
         * Inherited create(instance) seeds the activity and builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SpotNewsActivity> {

        }
    }
}
