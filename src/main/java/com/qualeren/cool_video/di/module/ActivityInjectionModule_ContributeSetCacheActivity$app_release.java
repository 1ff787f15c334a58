/*
 * Registers SetCacheActivity with dagger.android: the module lists an activity-scoped subcomponent
 * for it and maps that subcomponent's builder to SetCacheActivity.class, so requesting injection
 * for that activity builds a new subcomponent.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.set.SetCacheActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityInjectionModule_ContributeSetCacheActivity$app_release.SetCacheActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributeSetCacheActivity$app_release {
  /**
   * Private so the module is never instantiated; its bindings are read statically.
   */
  private ActivityInjectionModule_ContributeSetCacheActivity$app_release() {}

  /**
   * The key must equal the activity's class, or the map lookup returns nothing for it.
   */
  @Binds
  @IntoMap
  @ActivityKey(SetCacheActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetCacheActivitySubcomponent.Builder builder);

  @Subcomponent
  @Scopes.Activity
  public interface SetCacheActivitySubcomponent extends AndroidInjector<SetCacheActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SetCacheActivity> {}
  }
}
