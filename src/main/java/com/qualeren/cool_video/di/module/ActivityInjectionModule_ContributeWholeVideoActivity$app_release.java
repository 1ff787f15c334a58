/*
 * Registers WholeVideoActivity with dagger.android. Its subcomponent Builder is entered in the
 * class-keyed factory map, and a new subcomponent is built from it each time that activity is
 * injected.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.video.whole.WholeVideoActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeWholeVideoActivity$app_release.WholeVideoActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeWholeVideoActivity$app_release {

    private ActivityInjectionModule_ContributeWholeVideoActivity$app_release() {

    }

    /**
     * Binds the Builder as the factory for WholeVideoActivity. A duplicate key would fail the map
     * binding.
     */
    @Binds
    @IntoMap
    @ActivityKey(WholeVideoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WholeVideoActivitySubcomponent.Builder builder);

    /**
     * Scopes.Activity bindings are cached per subcomponent, so once for each injected activity.
     */
    @Scopes.Activity
    @Subcomponent
    public interface WholeVideoActivitySubcomponent extends AndroidInjector<WholeVideoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WholeVideoActivity> {

        }
    }
}
