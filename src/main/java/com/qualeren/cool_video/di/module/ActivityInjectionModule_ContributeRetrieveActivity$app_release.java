/*
 * Supplies the injector for RetrieveActivity by declaring a dedicated activity-scoped subcomponent
 * and entering its builder into the activity injector map, using RetrieveActivity.class as the key
 * that dagger.android resolves at injection time.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.mine.RetrieveActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityInjectionModule_ContributeRetrieveActivity$app_release.RetrieveActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributeRetrieveActivity$app_release {
  /**
   * Instantiation is blocked; only the abstract declarations matter to Dagger.
   */
  private ActivityInjectionModule_ContributeRetrieveActivity$app_release() {}

  /**
   * The subcomponent Builder acts as the AndroidInjector.Factory stored under this key.
   */
  @Binds
  @IntoMap
  @ActivityKey(RetrieveActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RetrieveActivitySubcomponent.Builder builder);

  @Subcomponent
  @Scopes.Activity
  public interface RetrieveActivitySubcomponent extends AndroidInjector<RetrieveActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RetrieveActivity> {}
  }
}
