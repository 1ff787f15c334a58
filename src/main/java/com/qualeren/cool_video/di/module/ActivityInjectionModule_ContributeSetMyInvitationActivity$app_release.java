/*
 * Enrolls SetMyInvitationActivity in dagger.android injection. Under its class key, the multibound
 * factory map holds the Builder of an activity-scoped subcomponent, and looking that key up during
 * injection creates a subcomponent for the instance.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.mine.SetMyInvitationActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeSetMyInvitationActivity$app_release.SetMyInvitationActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeSetMyInvitationActivity$app_release {

    private ActivityInjectionModule_ContributeSetMyInvitationActivity$app_release() {

    }

    @Binds
    @IntoMap
    @ActivityKey(SetMyInvitationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetMyInvitationActivitySubcomponent.Builder builder);

    @Scopes.Activity
    @Subcomponent
    public interface SetMyInvitationActivitySubcomponent extends AndroidInjector<SetMyInvitationActivity> {
        /**
         * Inherited create(instance) seeds the activity and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetMyInvitationActivity> {

        }
    }
}
