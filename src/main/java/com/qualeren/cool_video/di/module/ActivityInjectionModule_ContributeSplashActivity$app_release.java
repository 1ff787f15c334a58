/*
 * Registers SplashActivity with dagger.android. The class-keyed factory map gets this
 * subcomponent's Builder, and injection of the activity looks it up to build a dedicated
 * subcomponent.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.splash.SplashActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeSplashActivity$app_release.SplashActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeSplashActivity$app_release {

    private ActivityInjectionModule_ContributeSplashActivity$app_release() {

    }

    /**
     * Binds the Builder as the SplashActivity factory. Duplicate keys in this map fail the build.
     */
    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

    /**
     * Bindings annotated Scopes.Activity live once per subcomponent, meaning once per injected
     * activity.
     */
    @Scopes.Activity
    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {

        }
    }
}
