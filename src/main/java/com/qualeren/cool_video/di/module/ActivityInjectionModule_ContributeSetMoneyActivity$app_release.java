/*
 * Makes SetMoneyActivity injectable through dagger.android. A map entry keyed by its class yields
 * this subcomponent's Builder, and a new subcomponent is created for every injection.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.mine.SetMoneyActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeSetMoneyActivity$app_release.SetMoneyActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeSetMoneyActivity$app_release {

    private ActivityInjectionModule_ContributeSetMoneyActivity$app_release() {

    }

    /**
     * The Builder is exposed as the injector factory for SetMoneyActivity. A duplicate key for the
     * same class would break the map binding.
     */
    @Binds
    @IntoMap
    @ActivityKey(SetMoneyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetMoneyActivitySubcomponent.Builder builder);

    @Scopes.Activity
    @Subcomponent
    public interface SetMoneyActivitySubcomponent extends AndroidInjector<SetMoneyActivity> {
        /**
         * create(instance), inherited from AndroidInjector.Builder, seeds the activity and builds
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetMoneyActivity> {

        }
    }
}
