/*
 * Declares a Dagger subcomponent able to inject DiscountListActivity and adds its builder to the
 * activity injector map under that class. dagger.android looks up this entry when the activity
 * requests injection and builds a new subcomponent for it.
 */
package com.qualeren.cool_video.di.module;

import android.app.Activity;

import com.qualeren.cool_video.core.view.mine.DiscountListActivity;
import com.qualeren.cool_video.di.Scopes;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityInjectionModule_ContributeDiscountListActivity$app_release.DiscountListActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributeDiscountListActivity$app_release {
  /**
   * The private constructor blocks instantiation; Dagger reads only the abstract declarations.
   */
  private ActivityInjectionModule_ContributeDiscountListActivity$app_release() {}

  /**
   * Exposes the subcomponent Builder as the map value, so the key must be unique across all
   * modules in the graph.
   */
  @Binds
  @IntoMap
  @ActivityKey(DiscountListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DiscountListActivitySubcomponent.Builder builder);

  /**
   * Activity scope ties scoped bindings to one subcomponent, hence to one injected activity
   * instance.
   */
  @Subcomponent
  @Scopes.Activity
  public interface DiscountListActivitySubcomponent extends AndroidInjector<DiscountListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiscountListActivity> {}
  }
}
