/*
 * Adds MoreVideoActivity to the set of injectable activities: the module names its subcomponent,
 * and the @Binds method puts that subcomponent's builder into the activity injector map under the
 * activity's class.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.home.more.MoreVideoActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityInjectionModule_ContributeMoreVideoActivity$app_release.MoreVideoActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributeMoreVideoActivity$app_release {
  /**
   * Blocks instantiation; the module contributes bindings without ever being created.
   */
  private ActivityInjectionModule_ContributeMoreVideoActivity$app_release() {}

  /**
   * Binding the Builder as the factory means each injection builds a new subcomponent for the
   * activity.
   */
  @Binds
  @IntoMap
  @ActivityKey(MoreVideoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MoreVideoActivitySubcomponent.Builder builder);

  @Subcomponent
  @Scopes.Activity
  public interface MoreVideoActivitySubcomponent extends AndroidInjector<MoreVideoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MoreVideoActivity> {}
  }
}
