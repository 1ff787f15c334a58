/*
 * Lets dagger.android inject RegisterActivity: a subcomponent scoped with Scopes.Activity is
 * declared here, and its builder is added to the activity injector map keyed by
 * RegisterActivity.class for lookup when injection is requested.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.mine.RegisterActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityInjectionModule_ContributeRegisterActivity$app_release.RegisterActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributeRegisterActivity$app_release {
  /**
   * Private constructor; the module is read for its bindings and never instantiated.
   */
  private ActivityInjectionModule_ContributeRegisterActivity$app_release() {}

  /**
   * Removing this entry leaves RegisterActivity without a factory in the map, so its injection
   * cannot be resolved.
   */
  @Binds
  @IntoMap
  @ActivityKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RegisterActivitySubcomponent.Builder builder);

  @Subcomponent
  @Scopes.Activity
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {}
  }
}
