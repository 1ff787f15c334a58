/*
 * Registers an injector for LoginActivity: the module brings in a Scopes.Activity subcomponent and
 * contributes its builder to the activity injector map keyed by LoginActivity.class, where
 * dagger.android finds it during injection.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.mine.LoginActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityInjectionModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributeLoginActivity$app_release {
  /**
   * Keeps the module from being instantiated; only its abstract bindings are used.
   */
  private ActivityInjectionModule_ContributeLoginActivity$app_release() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  @Subcomponent
  @Scopes.Activity
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
