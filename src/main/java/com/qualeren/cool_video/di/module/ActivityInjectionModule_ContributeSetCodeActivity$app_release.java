/*
 * Lets SetCodeActivity receive injection: a subcomponent scoped to the activity is declared, and
 * its builder is stored in the activity injector map with SetCodeActivity.class as key, which
 * dagger.android uses to locate it at injection time.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.set.SetCodeActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityInjectionModule_ContributeSetCodeActivity$app_release.SetCodeActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributeSetCodeActivity$app_release {
  /**
   * Private constructor prevents instances; only the bindings are used.
   */
  private ActivityInjectionModule_ContributeSetCodeActivity$app_release() {}

  /**
   * Each injection of the activity goes through this factory to build a new subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(SetCodeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetCodeActivitySubcomponent.Builder builder);

  @Subcomponent
  @Scopes.Activity
  public interface SetCodeActivitySubcomponent extends AndroidInjector<SetCodeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SetCodeActivity> {}
  }
}
