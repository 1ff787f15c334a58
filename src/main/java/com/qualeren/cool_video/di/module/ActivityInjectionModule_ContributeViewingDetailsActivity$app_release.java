/*
 * Lets dagger.android inject ViewingDetailsActivity. A map entry keyed by that class supplies the
 * Builder of an activity-scoped subcomponent, and a subcomponent is built from it for each
 * injected instance.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.video.ViewingDetailsActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeViewingDetailsActivity$app_release.ViewingDetailsActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeViewingDetailsActivity$app_release {

    private ActivityInjectionModule_ContributeViewingDetailsActivity$app_release() {

    }

    /**
     * The Builder serves as the injector factory for ViewingDetailsActivity. Keys must stay unique
     * across every contributed entry of the map.
     */
    @Binds
    @IntoMap
    @ActivityKey(ViewingDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ViewingDetailsActivitySubcomponent.Builder builder);

    @Scopes.Activity
    @Subcomponent
    public interface ViewingDetailsActivitySubcomponent extends AndroidInjector<ViewingDetailsActivity> {
        /**
         * create(instance), inherited from AndroidInjector.Builder, seeds the activity before
         * build().
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ViewingDetailsActivity> {

        }
    }
}
