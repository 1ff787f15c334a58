/*
 * Registers the injector for SetDefinitionActivity by declaring an activity-scoped subcomponent
 * and contributing its builder to the activity injector map keyed by SetDefinitionActivity.class,
 * so dagger.android builds one subcomponent per injection of that activity.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.set.SetDefinitionActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityInjectionModule_ContributeSetDefinitionActivity$app_release.SetDefinitionActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributeSetDefinitionActivity$app_release {
  /**
   * Never instantiated; Dagger relies on the abstract bindings alone.
   */
  private ActivityInjectionModule_ContributeSetDefinitionActivity$app_release() {}

  /**
   * Without this entry, the activity's class has no factory in the map and its injection cannot be
   * resolved.
   */
  @Binds
  @IntoMap
  @ActivityKey(SetDefinitionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetDefinitionActivitySubcomponent.Builder builder);

  @Subcomponent
  @Scopes.Activity
  public interface SetDefinitionActivitySubcomponent extends AndroidInjector<SetDefinitionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SetDefinitionActivity> {}
  }
}
