/*
 * Wires SetRecentlyActivity into dagger.android. A map entry keyed by its class returns this
 * subcomponent's Builder, which builds one activity-scoped subcomponent each time that activity is
 * injected.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.mine.SetRecentlyActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeSetRecentlyActivity$app_release.SetRecentlyActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeSetRecentlyActivity$app_release {

    private ActivityInjectionModule_ContributeSetRecentlyActivity$app_release() {

    }

    /**
     * The Builder doubles as the injector factory for this key. Keys must not repeat within the
     * activity factory map.
     */
    @Binds
    @IntoMap
    @ActivityKey(SetRecentlyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetRecentlyActivitySubcomponent.Builder builder);

    @Scopes.Activity
    @Subcomponent
    public interface SetRecentlyActivitySubcomponent extends AndroidInjector<SetRecentlyActivity> {
        /**
         * AndroidInjector.Builder provides create(instance), which seeds the activity before
         * building, so no members are needed here.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetRecentlyActivity> {

        }
    }
}
