package com.qualeren.cool_video.di.component;

import android.app.Activity;

import com.qualeren.cool_video.App;
import com.qualeren.cool_video.core.data.source.MainRepository;
import com.qualeren.cool_video.core.data.source.find.FindRepository;
import com.qualeren.cool_video.core.data.source.home.HomeRepository;
import com.qualeren.cool_video.core.data.source.login.LoginRepository;
import com.qualeren.cool_video.core.data.source.more.MoreCaching;
import com.qualeren.cool_video.core.data.source.more.MoreCenter;
import com.qualeren.cool_video.core.data.source.more.MoreExchange;
import com.qualeren.cool_video.core.data.source.more.MoreFavorite;
import com.qualeren.cool_video.core.data.source.more.MoreMoney;
import com.qualeren.cool_video.core.data.source.more.MoreRecently;
import com.qualeren.cool_video.core.data.source.more.MoreRepository;
import com.qualeren.cool_video.core.data.source.more.MoreSystem;
import com.qualeren.cool_video.core.data.source.more.RecommendDetails;
import com.qualeren.cool_video.core.data.source.more.ViewingDetails;
import com.qualeren.cool_video.core.data.source.register.RegisterRepository;
import com.qualeren.cool_video.core.data.source.search.SearchRepository;
import com.qualeren.cool_video.core.data.source.setpet.SetPictureRepository;
import com.qualeren.cool_video.core.data.source.setpet.SetRepository;
import com.qualeren.cool_video.core.data.source.setpet.SetUserinfoRepository;
import com.qualeren.cool_video.core.data.source.video.VideoDetailRepository;
import com.qualeren.cool_video.core.data.source.video.VideoRecentlyRepository;
import com.qualeren.cool_video.core.view.guide.GuideActivity;
import com.qualeren.cool_video.core.view.home.more.MoreVideoActivity;
import com.qualeren.cool_video.core.view.main.MainActivity;
import com.qualeren.cool_video.core.view.mine.DiscountListActivity;
import com.qualeren.cool_video.core.view.mine.LoginActivity;
import com.qualeren.cool_video.core.view.mine.MineSetActivity;
import com.qualeren.cool_video.core.view.mine.RegisterActivity;
import com.qualeren.cool_video.core.view.mine.RetrieveActivity;
import com.qualeren.cool_video.core.view.mine.SetCachingActivity;
import com.qualeren.cool_video.core.view.mine.SetCenterActivity;
import com.qualeren.cool_video.core.view.mine.SetExchangeActivity;
import com.qualeren.cool_video.core.view.mine.SetFavoriteActivity;
import com.qualeren.cool_video.core.view.mine.SetInviteActivity;
import com.qualeren.cool_video.core.view.mine.SetMoneyActivity;
import com.qualeren.cool_video.core.view.mine.SetMyInvitationActivity;
import com.qualeren.cool_video.core.view.mine.SetRecentlyActivity;
import com.qualeren.cool_video.core.view.mine.SpotNewsActivity;
import com.qualeren.cool_video.core.view.search.SearchActivity;
import com.qualeren.cool_video.core.view.set.SetCacheActivity;
import com.qualeren.cool_video.core.view.set.SetCodeActivity;
import com.qualeren.cool_video.core.view.set.SetDefinitionActivity;
import com.qualeren.cool_video.core.view.set.SetFeedbackActivity;
import com.qualeren.cool_video.core.view.set.SetPetActivity;
import com.qualeren.cool_video.core.view.splash.SplashActivity;
import com.qualeren.cool_video.core.view.video.VideoDetailActivity;
import com.qualeren.cool_video.core.view.video.ViewingDetailsActivity;
import com.qualeren.cool_video.core.view.video.whole.WholeVideoActivity;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeDiscountListActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeGuideActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeLoginActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeMainActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeMineSetActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeMoreVideoActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeRegisterActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeRetrieveActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSearchActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetCacheActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetCachingActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetCenterActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetCodeActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetDefinitionActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetExchangeActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetFavoriteActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetFeedbackActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetInviteActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetMoneyActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetMyInvitationActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetPetActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetRecentlyActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSplashActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSpotNewsActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeVideoDetailActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeViewingDetailsActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeWholeVideoActivity$app_release;
import com.qualeren.cool_video.di.module.ApiServiceModule;
import com.qualeren.cool_video.di.module.DbModule;
import com.qualeren.cool_video.network.ApiService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph for the app. Instances come only from Builder.build(), because the constructor
 * is private. The activity injector below is built from the provider fields held here.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ApiService> provideApiService$app_releaseProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Each field named ...ActivitySubcomponentBuilderProvider is a value in the activity map in
   * getMapOfClassOfAndProviderOfFactoryOf(). A field declared here but left out of that map is
   * never used for activity injection.
   */
  private Provider<ActivityInjectionModule_ContributeGuideActivity$app_release.GuideActivitySubcomponent.Builder>
      guideActivitySubcomponentBuilderProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<FindRepository> findRepositoryProvider;

  private Provider<RegisterRepository> registerRepositoryProvider;

  private Provider<MainRepository> mainRepositoryProvider;

  private Provider<ActivityInjectionModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeRegisterActivity$app_release.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeMainActivity$app_release.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeMoreVideoActivity$app_release.MoreVideoActivitySubcomponent.Builder>
      moreVideoActivitySubcomponentBuilderProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<ActivityInjectionModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<VideoDetailRepository> videoDetailRepositoryProvider;

  private Provider<ActivityInjectionModule_ContributeVideoDetailActivity$app_release.VideoDetailActivitySubcomponent.Builder>
      videoDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeViewingDetailsActivity$app_release.ViewingDetailsActivitySubcomponent.Builder>
      viewingDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeWholeVideoActivity$app_release.WholeVideoActivitySubcomponent.Builder>
      wholeVideoActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSpotNewsActivity$app_release.SpotNewsActivitySubcomponent.Builder>
      spotNewsActivitySubcomponentBuilderProvider;

  private Provider<RecommendDetails> recommendDetailsProvider;

  private Provider<VideoRecentlyRepository> videoRecentlyRepositoryProvider;

  private Provider<ActivityInjectionModule_ContributeSetCenterActivity$app_release.SetCenterActivitySubcomponent.Builder>
      setCenterActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetExchangeActivity$app_release.SetExchangeActivitySubcomponent.Builder>
      setExchangeActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetInviteActivity$app_release.SetInviteActivitySubcomponent.Builder>
      setInviteActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetMyInvitationActivity$app_release.SetMyInvitationActivitySubcomponent.Builder>
      setMyInvitationActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetFavoriteActivity$app_release.SetFavoriteActivitySubcomponent.Builder>
      setFavoriteActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetRecentlyActivity$app_release.SetRecentlyActivitySubcomponent.Builder>
      setRecentlyActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetCachingActivity$app_release.SetCachingActivitySubcomponent.Builder>
      setCachingActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetMoneyActivity$app_release.SetMoneyActivitySubcomponent.Builder>
      setMoneyActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeDiscountListActivity$app_release.DiscountListActivitySubcomponent.Builder>
      discountListActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetCodeActivity$app_release.SetCodeActivitySubcomponent.Builder>
      setCodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetFeedbackActivity$app_release.SetFeedbackActivitySubcomponent.Builder>
      setFeedbackActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSplashActivity$app_release.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeMineSetActivity$app_release.MineSetActivitySubcomponent.Builder>
      mineSetActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeRetrieveActivity$app_release.RetrieveActivitySubcomponent.Builder>
      retrieveActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetPetActivity$app_release.SetPetActivitySubcomponent.Builder>
      setPetActivitySubcomponentBuilderProvider;

  private Provider<SetPictureRepository> setPictureRepositoryProvider;

  private Provider<SetUserinfoRepository> setUserinfoRepositoryProvider;

  private Provider<SetRepository> setRepositoryProvider;

  private Provider<ActivityInjectionModule_ContributeSetCacheActivity$app_release.SetCacheActivitySubcomponent.Builder>
      setCacheActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetDefinitionActivity$app_release.SetDefinitionActivitySubcomponent.Builder>
      setDefinitionActivitySubcomponentBuilderProvider;

  private Provider<BoxStore> provideObjectBox$app_releaseProvider;

  private Provider<MoreRepository> moreRepositoryProvider;

  private Provider<MoreCaching> moreCachingProvider;

  private Provider<MoreCenter> moreCenterProvider;

  private Provider<MoreExchange> moreExchangeProvider;

  private Provider<MoreFavorite> moreFavoriteProvider;

  private Provider<MoreMoney> moreMoneyProvider;

  private Provider<MoreRecently> moreRecentlyProvider;

  private Provider<MoreSystem> moreSystemProvider;

  private Provider<ViewingDetails> viewingDetailsProvider;

  /**
   * The builder has already defaulted both modules and checked that application is set, so
   * initialize always receives a complete builder.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers get the AppComponent.Builder interface, not the private Builder class.
   * application(...) must be called before build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each injectable Activity class to the provider of its injector factory. Activity
   * injection is looked up only by exact class, so a subclass of a listed activity has no entry of
   * its own. A new activity must be added here, and it needs a matching provider field.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The 27 is the expected entry count and matches the 27 put calls below. Raise it when adding
    // an activity so the size hint stays accurate.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(27)
        .put(GuideActivity.class, guideActivitySubcomponentBuilderProvider)
        .put(MoreVideoActivity.class, moreVideoActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, loginActivitySubcomponentBuilderProvider)
        .put(RegisterActivity.class, registerActivitySubcomponentBuilderProvider)
        .put(VideoDetailActivity.class, videoDetailActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, mainActivitySubcomponentBuilderProvider)
        .put(RetrieveActivity.class, retrieveActivitySubcomponentBuilderProvider)
        .put(MineSetActivity.class, mineSetActivitySubcomponentBuilderProvider)
        .put(SetPetActivity.class, setPetActivitySubcomponentBuilderProvider)
        .put(SetCacheActivity.class, setCacheActivitySubcomponentBuilderProvider)
        .put(SetDefinitionActivity.class, setDefinitionActivitySubcomponentBuilderProvider)
        .put(SearchActivity.class, searchActivitySubcomponentBuilderProvider)
        .put(ViewingDetailsActivity.class, viewingDetailsActivitySubcomponentBuilderProvider)
        .put(WholeVideoActivity.class, wholeVideoActivitySubcomponentBuilderProvider)
        .put(SpotNewsActivity.class, spotNewsActivitySubcomponentBuilderProvider)
        .put(SetMoneyActivity.class, setMoneyActivitySubcomponentBuilderProvider)
        .put(SetCenterActivity.class, setCenterActivitySubcomponentBuilderProvider)
        .put(SetExchangeActivity.class, setExchangeActivitySubcomponentBuilderProvider)
        .put(SetInviteActivity.class, setInviteActivitySubcomponentBuilderProvider)
        .put(SetFavoriteActivity.class, setFavoriteActivitySubcomponentBuilderProvider)
        .put(SetRecentlyActivity.class, setRecentlyActivitySubcomponentBuilderProvider)
        .put(SetCachingActivity.class, setCachingActivitySubcomponentBuilderProvider)
        .put(SetMyInvitationActivity.class, setMyInvitationActivitySubcomponentBuilderProvider)
        .put(DiscountListActivity.class, discountListActivitySubcomponentBuilderProvider)
        .put(SetCodeActivity.class, setCodeActivitySubcomponentBuilderProvider)
        .put(SetFeedbackActivity.class, setFeedbackActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, splashActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * A new DispatchingAndroidInjector and a new map are made on every call. Nothing is cached here,
   * so each caller gets its own instance. Asking it to inject an Activity class with no entry in
   * the map throws IllegalArgumentException rather than silently skipping.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Collects the two modules and the App before the component exists. It is reachable only through
   * builder(), which returns it as AppComponent.Builder.
   */
  private static final class Builder implements AppComponent.Builder {
    private ApiServiceModule apiServiceModule;

    private DbModule dbModule;

    private App application;

    /**
     * Modules the caller did not supply are created with their no-argument constructors. Only
     * application has no default.
     */
    @Override
    public AppComponent build() {
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      // This catches application(...) never being called. A null passed to application(...) fails
      // earlier, there, with NullPointerException. The message names the App class, for example
      // "com.qualeren.cool_video.App must be set".
      if (application == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Returns this same builder so calls can be chained before build().
     */
    @Override
    public Builder application(App application) {
      // Rejects null at once with NullPointerException, so the field holds either nothing yet or a
      // non-null App.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
