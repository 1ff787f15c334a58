/*
 * Wires GuideActivity into dagger.android: the subcomponent listed in the module can inject that
 * activity, and the bind method places its builder into the multibound map keyed by
 * GuideActivity.class.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.guide.GuideActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityInjectionModule_ContributeGuideActivity$app_release.GuideActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributeGuideActivity$app_release {
  private ActivityInjectionModule_ContributeGuideActivity$app_release() {}

  /**
   * Without this map entry, injecting GuideActivity would find no factory for its class.
   */
  @Binds
  @IntoMap
  @ActivityKey(GuideActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GuideActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings are shared only within one such subcomponent instance.
   */
  @Subcomponent
  @Scopes.Activity
  public interface GuideActivitySubcomponent extends AndroidInjector<GuideActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GuideActivity> {}
  }
}
