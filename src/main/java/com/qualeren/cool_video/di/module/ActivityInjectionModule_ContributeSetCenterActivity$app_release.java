/*
 * Adds SetCenterActivity to the dagger.android activity map: the module declares a Scopes.Activity
 * subcomponent for the activity and binds its builder under SetCenterActivity.class, so injection
 * for that class resolves to this subcomponent.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.mine.SetCenterActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityInjectionModule_ContributeSetCenterActivity$app_release.SetCenterActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributeSetCenterActivity$app_release {
  /**
   * The module is never constructed; Dagger only reads its declarations.
   */
  private ActivityInjectionModule_ContributeSetCenterActivity$app_release() {}

  /**
   * A second binding with the same class key elsewhere would make the map binding fail.
   */
  @Binds
  @IntoMap
  @ActivityKey(SetCenterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetCenterActivitySubcomponent.Builder builder);

  @Subcomponent
  @Scopes.Activity
  public interface SetCenterActivitySubcomponent extends AndroidInjector<SetCenterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SetCenterActivity> {}
  }
}
