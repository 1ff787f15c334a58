/*
 * Makes SearchActivity injectable by registering its subcomponent builder in the activity injector
 * map under SearchActivity.class. The subcomponent also installs FragmentInjectionModule, so those
 * bindings are resolved inside the activity-scoped graph built for each injection.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.search.SearchActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityInjectionModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributeSearchActivity$app_release {
  /**
   * Prevents construction; Dagger consumes the module's declarations only.
   */
  private ActivityInjectionModule_ContributeSearchActivity$app_release() {}

  /**
   * Each activity class may appear only once as a map key.
   */
  @Binds
  @IntoMap
  @ActivityKey(SearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);

  /**
   * FragmentInjectionModule is installed in this subcomponent, making its bindings children of the
   * activity scope.
   */
  @Subcomponent(
      modules = FragmentInjectionModule.class
  )
  @Scopes.Activity
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
  }
}
