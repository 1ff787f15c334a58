/*
 * Registers VideoDetailActivity for dagger.android. Its class key in the injector factory map
 * leads to this Builder, which builds a fresh activity-scoped subcomponent whenever the activity
 * is injected.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.video.VideoDetailActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeVideoDetailActivity$app_release.VideoDetailActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeVideoDetailActivity$app_release {

    private ActivityInjectionModule_ContributeVideoDetailActivity$app_release() {

    }

    @Binds
    @IntoMap
    @ActivityKey(VideoDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VideoDetailActivitySubcomponent.Builder builder);

    @Scopes.Activity
    @Subcomponent
    public interface VideoDetailActivitySubcomponent extends AndroidInjector<VideoDetailActivity> {
        /**
         * Left empty because AndroidInjector.Builder's create(instance) seeds the activity and
         * then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoDetailActivity> {

        }
    }
}
