/*
 * Registers SetExchangeActivity with dagger.android. The nested subcomponent's Builder is bound
 * into the map of injector factories keyed by activity class. Injecting that activity looks up
 * this entry and builds a fresh subcomponent for it.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.mine.SetExchangeActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeSetExchangeActivity$app_release.SetExchangeActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeSetExchangeActivity$app_release {

    private ActivityInjectionModule_ContributeSetExchangeActivity$app_release() {

    }

    @Binds
    @IntoMap
    @ActivityKey(SetExchangeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetExchangeActivitySubcomponent.Builder builder);

    @Scopes.Activity
    @Subcomponent
    public interface SetExchangeActivitySubcomponent extends AndroidInjector<SetExchangeActivity> {
        /**
         * Left empty because AndroidInjector.Builder supplies create(instance), which seeds the
         * activity before build().
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetExchangeActivity> {

        }
    }
}
