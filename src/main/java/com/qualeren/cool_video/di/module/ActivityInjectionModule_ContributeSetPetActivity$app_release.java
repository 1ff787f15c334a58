/*
 * Registers SetPetActivity for dagger.android injection. Its subcomponent Builder sits in the
 * activity-factory map under the activity's class, and one subcomponent is built per injected
 * instance.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.set.SetPetActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeSetPetActivity$app_release.SetPetActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeSetPetActivity$app_release {

    private ActivityInjectionModule_ContributeSetPetActivity$app_release() {

    }

    /**
     * Binds the Builder as the SetPetActivity factory. A duplicate key under this class would stop
     * the map from building.
     */
    @Binds
    @IntoMap
    @ActivityKey(SetPetActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetPetActivitySubcomponent.Builder builder);

    /**
     * Scoped bindings here are cached per subcomponent, that is, per injected activity.
     */
    @Scopes.Activity
    @Subcomponent
    public interface SetPetActivitySubcomponent extends AndroidInjector<SetPetActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetPetActivity> {

        }
    }
}
