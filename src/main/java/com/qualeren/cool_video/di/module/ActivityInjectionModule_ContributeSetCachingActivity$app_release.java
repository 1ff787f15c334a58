/*
 * Declares how SetCachingActivity is injected: an activity-scoped subcomponent whose builder is
 * contributed to the activity injector map under SetCachingActivity.class. The subcomponent
 * installs FragmentInjectionModule as well, so those bindings become part of the graph built for
 * each injected activity.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.mine.SetCachingActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityInjectionModule_ContributeSetCachingActivity$app_release.SetCachingActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributeSetCachingActivity$app_release {
  /**
   * Blocks instantiation; Dagger uses only the abstract bindings declared below.
   */
  private ActivityInjectionModule_ContributeSetCachingActivity$app_release() {}

  @Binds
  @IntoMap
  @ActivityKey(SetCachingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetCachingActivitySubcomponent.Builder builder);

  /**
   * Including FragmentInjectionModule places its bindings within this activity's scope.
   */
  @Subcomponent(
      modules = FragmentInjectionModule.class
  )
  @Scopes.Activity
  public interface SetCachingActivitySubcomponent extends AndroidInjector<SetCachingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SetCachingActivity> {}
  }
}
