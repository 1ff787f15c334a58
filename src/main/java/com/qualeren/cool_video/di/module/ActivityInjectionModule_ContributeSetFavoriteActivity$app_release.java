/*
 * Registers SetFavoriteActivity with dagger.android by putting its subcomponent Builder into the
 * class-keyed map of activity injector factories. Injection of that activity resolves through this
 * map entry.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.mine.SetFavoriteActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeSetFavoriteActivity$app_release.SetFavoriteActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeSetFavoriteActivity$app_release {

    private ActivityInjectionModule_ContributeSetFavoriteActivity$app_release() {

    }

    /**
     * The Builder is bound as the factory under the SetFavoriteActivity key. Duplicate keys across
     * modules make the map binding fail.
     */
    @Binds
    @IntoMap
    @ActivityKey(SetFavoriteActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetFavoriteActivitySubcomponent.Builder builder);

    /**
     * Bindings carrying Scopes.Activity are cached once per subcomponent, so once for each
     * injected activity instance.
     */
    @Scopes.Activity
    @Subcomponent
    public interface SetFavoriteActivitySubcomponent extends AndroidInjector<SetFavoriteActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetFavoriteActivity> {

        }
    }
}
