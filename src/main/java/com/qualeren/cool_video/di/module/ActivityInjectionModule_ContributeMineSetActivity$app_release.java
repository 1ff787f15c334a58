/*
 * Hooks MineSetActivity into dagger.android by declaring an activity-scoped subcomponent for it
 * and mapping its builder under MineSetActivity.class, so the injector lookup at injection time
 * resolves to this subcomponent.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.mine.MineSetActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityInjectionModule_ContributeMineSetActivity$app_release.MineSetActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributeMineSetActivity$app_release {
  /**
   * Private so nothing constructs the module; Dagger uses its declarations only.
   */
  private ActivityInjectionModule_ContributeMineSetActivity$app_release() {}

  /**
   * The key class must match the activity's runtime class for the lookup to succeed.
   */
  @Binds
  @IntoMap
  @ActivityKey(MineSetActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MineSetActivitySubcomponent.Builder builder);

  @Subcomponent
  @Scopes.Activity
  public interface MineSetActivitySubcomponent extends AndroidInjector<MineSetActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MineSetActivity> {}
  }
}
