/*
 * Hooks SetFeedbackActivity into dagger.android injection. Its subcomponent Builder is entered in
 * the map of activity injector factories under the activity's class, and each injection builds a
 * new subcomponent from it.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.set.SetFeedbackActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeSetFeedbackActivity$app_release.SetFeedbackActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeSetFeedbackActivity$app_release {

    private ActivityInjectionModule_ContributeSetFeedbackActivity$app_release() {

    }

    /**
     * Maps the SetFeedbackActivity key to this Builder. Any duplicate key in the same map is
     * rejected when the graph is built.
     */
    @Binds
    @IntoMap
    @ActivityKey(SetFeedbackActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetFeedbackActivitySubcomponent.Builder builder);

    @Scopes.Activity
    @Subcomponent
    public interface SetFeedbackActivitySubcomponent extends AndroidInjector<SetFeedbackActivity> {
        /**
         * Needs no members: AndroidInjector.Builder's create(instance) seeds the activity, then
         * calls build().
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetFeedbackActivity> {

        }
    }
}
