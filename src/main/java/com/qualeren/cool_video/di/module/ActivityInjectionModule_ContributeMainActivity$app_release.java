/*
 * Provides injection for MainActivity through a dedicated subcomponent registered in the activity
 * injector map by class key. Unlike the plainer activity modules, this subcomponent also installs
 * FragmentInjectionModule, so its bindings join the activity's graph.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.main.MainActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityInjectionModule_ContributeMainActivity$app_release.MainActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributeMainActivity$app_release {
  private ActivityInjectionModule_ContributeMainActivity$app_release() {}

  /**
   * One entry per activity class; a duplicate key would make the map binding fail.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  /**
   * Installing FragmentInjectionModule here places those bindings inside the activity-scoped graph
   * rather than the parent's.
   */
  @Subcomponent(
      modules = FragmentInjectionModule.class
  )
  @Scopes.Activity
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
