/*
 * Contributes SetInviteActivity to dagger.android. A class-keyed map entry points to the Builder
 * of an activity-scoped subcomponent, which is built anew whenever that activity is injected.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.mine.SetInviteActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeSetInviteActivity$app_release.SetInviteActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeSetInviteActivity$app_release {

    private ActivityInjectionModule_ContributeSetInviteActivity$app_release() {

    }

    /**
     * The map value is the Builder, typed as a generic activity injector factory. The key must be
     * unique within the map.
     */
    @Binds
    @IntoMap
    @ActivityKey(SetInviteActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetInviteActivitySubcomponent.Builder builder);

    /**
     * Scopes.Activity ties scoped bindings to one subcomponent, meaning one injected activity.
     */
    @Scopes.Activity
    @Subcomponent
    public interface SetInviteActivitySubcomponent extends AndroidInjector<SetInviteActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetInviteActivity> {

        }
    }
}
