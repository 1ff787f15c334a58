package com.qualeren.cool_video.di.component;
import com.qualeren.cool_video.core.data.source.MainRepository;
import com.qualeren.cool_video.core.data.source.MainRepository_Factory;
import com.qualeren.cool_video.core.data.source.find.FindRepository;
import com.qualeren.cool_video.core.data.source.find.FindRepository_Factory;
import com.qualeren.cool_video.core.data.source.home.HomeRepository;
import com.qualeren.cool_video.core.data.source.home.HomeRepository_Factory;
import com.qualeren.cool_video.core.data.source.login.LoginRepository;
import com.qualeren.cool_video.core.data.source.login.LoginRepository_Factory;
import com.qualeren.cool_video.core.data.source.more.MoreCaching;
import com.qualeren.cool_video.core.data.source.more.MoreCaching_Factory;
import com.qualeren.cool_video.core.data.source.more.MoreCenter;
import com.qualeren.cool_video.core.data.source.more.MoreCenter_Factory;
import com.qualeren.cool_video.core.data.source.more.MoreExchange;
import com.qualeren.cool_video.core.data.source.more.MoreExchange_Factory;
import com.qualeren.cool_video.core.data.source.more.MoreFavorite;
import com.qualeren.cool_video.core.data.source.more.MoreFavorite_Factory;
import com.qualeren.cool_video.core.data.source.more.MoreMoney;
import com.qualeren.cool_video.core.data.source.more.MoreMoney_Factory;
import com.qualeren.cool_video.core.data.source.more.MoreRecently;
import com.qualeren.cool_video.core.data.source.more.MoreRecently_Factory;
import com.qualeren.cool_video.core.data.source.more.MoreRepository;
import com.qualeren.cool_video.core.data.source.more.MoreRepository_Factory;
import com.qualeren.cool_video.core.data.source.more.MoreSystem;
import com.qualeren.cool_video.core.data.source.more.MoreSystem_Factory;
import com.qualeren.cool_video.core.data.source.more.RecommendDetails;
import com.qualeren.cool_video.core.data.source.more.RecommendDetails_Factory;
import com.qualeren.cool_video.core.data.source.more.ViewingDetails_Factory;
import com.qualeren.cool_video.core.data.source.register.RegisterRepository;
import com.qualeren.cool_video.core.data.source.register.RegisterRepository_Factory;
import com.qualeren.cool_video.core.data.source.search.SearchRepository;
import com.qualeren.cool_video.core.data.source.search.SearchRepository_Factory;
import com.qualeren.cool_video.core.data.source.setpet.SetPictureRepository;
import com.qualeren.cool_video.core.data.source.setpet.SetPictureRepository_Factory;
import com.qualeren.cool_video.core.data.source.setpet.SetRepository;
import com.qualeren.cool_video.core.data.source.setpet.SetRepository_Factory;
import com.qualeren.cool_video.core.data.source.setpet.SetUserinfoRepository_Factory;
import com.qualeren.cool_video.core.data.source.video.VideoDetailRepository_Factory;
import com.qualeren.cool_video.core.data.source.video.VideoRecentlyRepository_Factory;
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
import com.qualeren.cool_video.di.module.ApiServiceModule_ProvideApiService$app_releaseFactory;
import com.qualeren.cool_video.di.module.DbModule_ProvideObjectBox$app_releaseFactory;
import com.qualeren.cool_video.network.ApiService;
import dagger.internal.DoubleCheck;

import io.objectbox.BoxStore;

import javax.inject.Provider;

/**
 * Application-wide object graph that implements AppComponent. Repositories and their shared
 * ApiService and BoxStore are held as memoized providers, so each resolves to one instance for the
 * life of this component. Per-activity subcomponent builders are handed out fresh on every
 * request.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Builder providers for the activity subcomponents, one field per contributed activity. None of
   * them is wrapped in DoubleCheck, so each call to get() yields a new builder. Every injected
   * activity therefore gets its own subcomponent rather than sharing one.
   */
  private Provider<ActivityInjectionModule_ContributeGuideActivity$app_release.GuideActivitySubcomponent.Builder>
      guideActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeMoreVideoActivity$app_release.MoreVideoActivitySubcomponent.Builder>
      moreVideoActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeRegisterActivity$app_release.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeMainActivity$app_release.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeRetrieveActivity$app_release.RetrieveActivitySubcomponent.Builder>
      retrieveActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeMineSetActivity$app_release.MineSetActivitySubcomponent.Builder>
      mineSetActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetCacheActivity$app_release.SetCacheActivitySubcomponent.Builder>
      setCacheActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetDefinitionActivity$app_release.SetDefinitionActivitySubcomponent.Builder>
      setDefinitionActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetMoneyActivity$app_release.SetMoneyActivitySubcomponent.Builder>
      setMoneyActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetCenterActivity$app_release.SetCenterActivitySubcomponent.Builder>
      setCenterActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetExchangeActivity$app_release.SetExchangeActivitySubcomponent.Builder>
      setExchangeActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetInviteActivity$app_release.SetInviteActivitySubcomponent.Builder>
      setInviteActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetFavoriteActivity$app_release.SetFavoriteActivitySubcomponent.Builder>
      setFavoriteActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetCachingActivity$app_release.SetCachingActivitySubcomponent.Builder>
      setCachingActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetMyInvitationActivity$app_release.SetMyInvitationActivitySubcomponent.Builder>
      setMyInvitationActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeDiscountListActivity$app_release.DiscountListActivitySubcomponent.Builder>
      discountListActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetCodeActivity$app_release.SetCodeActivitySubcomponent.Builder>
      setCodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetFeedbackActivity$app_release.SetFeedbackActivitySubcomponent.Builder>
      setFeedbackActivitySubcomponentBuilderProvider;

  /**
   * Root dependency of nearly every repository below. It must be assigned before any factory that
   * takes it, because create() receives the field's value at call time.
   */
  private Provider<ApiService> provideApiService$app_releaseProvider;

  private Provider<MoreRepository> moreRepositoryProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<RegisterRepository> registerRepositoryProvider;

  /**
   * Shared BoxStore handed to the repositories that need local storage. It is memoized so every
   * holder sees the same store instance.
   */
  private Provider<BoxStore> provideObjectBox$app_releaseProvider;

  private Provider<MoreCenter> moreCenterProvider;

  private Provider<MoreExchange> moreExchangeProvider;

  private Provider<MainRepository> mainRepositoryProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<MoreRecently> moreRecentlyProvider;

  private Provider<FindRepository> findRepositoryProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<MoreCaching> moreCachingProvider;

  private Provider<SetPictureRepository> setPictureRepositoryProvider;

  private Provider<SetRepository> setRepositoryProvider;

  private Provider<RecommendDetails> recommendDetailsProvider;

  private Provider<MoreSystem> moreSystemProvider;

  private Provider<MoreMoney> moreMoneyProvider;

  private Provider<MoreFavorite> moreFavoriteProvider;

  /**
   * Wires every provider from the builder's modules. Order matters only where one provider is
   * passed into another's factory. Java evaluates this.someProvider when the call is made, so
   * moving a dependent assignment above its dependency would hand the factory a null provider.
   * That would fail on first use, not here. Nothing is constructed during this method:
   * DoubleCheck.provider and the Factory.create calls only wrap and store providers, so no
   * ApiService, BoxStore or repository exists until something first asks for it.
   */
  private void initialize(final Builder builder) {
    // Anonymous Provider rather than a memoized one. Each get() builds a new subcomponent builder,
    // so state set on one builder never leaks into another activity's injection. The same pattern
    // repeats for every activity below.
    this.guideActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeGuideActivity$app_release.GuideActivitySubcomponent
                .Builder>() {
          // Returns a new builder on every call, with no caching and no synchronization needed,
          // because nothing is shared between calls.
          @Override
          public ActivityInjectionModule_ContributeGuideActivity$app_release
              .GuideActivitySubcomponent.Builder
              get() {
            return new GuideActivitySubcomponentBuilder();
          }
        };
    this.moreVideoActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeMoreVideoActivity$app_release
                .MoreVideoActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeMoreVideoActivity$app_release
              .MoreVideoActivitySubcomponent.Builder
              get() {
            return new MoreVideoActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeLoginActivity$app_release
                .LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeLoginActivity$app_release
              .LoginActivitySubcomponent.Builder
              get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.registerActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeRegisterActivity$app_release
                .RegisterActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeRegisterActivity$app_release
              .RegisterActivitySubcomponent.Builder
              get() {
            return new RegisterActivitySubcomponentBuilder();
          }
        };
    this.videoDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeVideoDetailActivity$app_release
                .VideoDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeVideoDetailActivity$app_release
              .VideoDetailActivitySubcomponent.Builder
              get() {
            return new VideoDetailActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeMainActivity$app_release
                .MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeMainActivity$app_release
              .MainActivitySubcomponent.Builder
              get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.retrieveActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeRetrieveActivity$app_release
                .RetrieveActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeRetrieveActivity$app_release
              .RetrieveActivitySubcomponent.Builder
              get() {
            return new RetrieveActivitySubcomponentBuilder();
          }
        };
    this.mineSetActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeMineSetActivity$app_release
                .MineSetActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeMineSetActivity$app_release
              .MineSetActivitySubcomponent.Builder
              get() {
            return new MineSetActivitySubcomponentBuilder();
          }
        };
    this.setPetActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSetPetActivity$app_release
                .SetPetActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSetPetActivity$app_release
              .SetPetActivitySubcomponent.Builder
              get() {
            return new SetPetActivitySubcomponentBuilder();
          }
        };
    this.setCacheActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSetCacheActivity$app_release
                .SetCacheActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSetCacheActivity$app_release
              .SetCacheActivitySubcomponent.Builder
              get() {
            return new SetCacheActivitySubcomponentBuilder();
          }
        };
    this.setDefinitionActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSetDefinitionActivity$app_release
                .SetDefinitionActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSetDefinitionActivity$app_release
              .SetDefinitionActivitySubcomponent.Builder
              get() {
            return new SetDefinitionActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSearchActivity$app_release
                .SearchActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSearchActivity$app_release
              .SearchActivitySubcomponent.Builder
              get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.viewingDetailsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeViewingDetailsActivity$app_release
                .ViewingDetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeViewingDetailsActivity$app_release
              .ViewingDetailsActivitySubcomponent.Builder
              get() {
            return new ViewingDetailsActivitySubcomponentBuilder();
          }
        };
    this.wholeVideoActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeWholeVideoActivity$app_release
                .WholeVideoActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeWholeVideoActivity$app_release
              .WholeVideoActivitySubcomponent.Builder
              get() {
            return new WholeVideoActivitySubcomponentBuilder();
          }
        };
    this.spotNewsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSpotNewsActivity$app_release
                .SpotNewsActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSpotNewsActivity$app_release
              .SpotNewsActivitySubcomponent.Builder
              get() {
            return new SpotNewsActivitySubcomponentBuilder();
          }
        };
    this.setMoneyActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSetMoneyActivity$app_release
                .SetMoneyActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSetMoneyActivity$app_release
              .SetMoneyActivitySubcomponent.Builder
              get() {
            return new SetMoneyActivitySubcomponentBuilder();
          }
        };
    this.setCenterActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSetCenterActivity$app_release
                .SetCenterActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSetCenterActivity$app_release
              .SetCenterActivitySubcomponent.Builder
              get() {
            return new SetCenterActivitySubcomponentBuilder();
          }
        };
    this.setExchangeActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSetExchangeActivity$app_release
                .SetExchangeActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSetExchangeActivity$app_release
              .SetExchangeActivitySubcomponent.Builder
              get() {
            return new SetExchangeActivitySubcomponentBuilder();
          }
        };
    this.setInviteActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSetInviteActivity$app_release
                .SetInviteActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSetInviteActivity$app_release
              .SetInviteActivitySubcomponent.Builder
              get() {
            return new SetInviteActivitySubcomponentBuilder();
          }
        };
    this.setFavoriteActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSetFavoriteActivity$app_release
                .SetFavoriteActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSetFavoriteActivity$app_release
              .SetFavoriteActivitySubcomponent.Builder
              get() {
            return new SetFavoriteActivitySubcomponentBuilder();
          }
        };
    this.setRecentlyActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSetRecentlyActivity$app_release
                .SetRecentlyActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSetRecentlyActivity$app_release
              .SetRecentlyActivitySubcomponent.Builder
              get() {
            return new SetRecentlyActivitySubcomponentBuilder();
          }
        };
    this.setCachingActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSetCachingActivity$app_release
                .SetCachingActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSetCachingActivity$app_release
              .SetCachingActivitySubcomponent.Builder
              get() {
            return new SetCachingActivitySubcomponentBuilder();
          }
        };
    this.setMyInvitationActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSetMyInvitationActivity$app_release
                .SetMyInvitationActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSetMyInvitationActivity$app_release
              .SetMyInvitationActivitySubcomponent.Builder
              get() {
            return new SetMyInvitationActivitySubcomponentBuilder();
          }
        };
    this.discountListActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeDiscountListActivity$app_release
                .DiscountListActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeDiscountListActivity$app_release
              .DiscountListActivitySubcomponent.Builder
              get() {
            return new DiscountListActivitySubcomponentBuilder();
          }
        };
    this.setCodeActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSetCodeActivity$app_release
                .SetCodeActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSetCodeActivity$app_release
              .SetCodeActivitySubcomponent.Builder
              get() {
            return new SetCodeActivitySubcomponentBuilder();
          }
        };
    this.setFeedbackActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSetFeedbackActivity$app_release
                .SetFeedbackActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSetFeedbackActivity$app_release
              .SetFeedbackActivitySubcomponent.Builder
              get() {
            return new SetFeedbackActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeSplashActivity$app_release
                .SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSplashActivity$app_release
              .SplashActivitySubcomponent.Builder
              get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // Assigned first among the bindings because every repository factory below takes this provider
    // as an argument. DoubleCheck memoizes with double-checked locking, so concurrent first calls
    // still produce a single ApiService.
    this.provideApiService$app_releaseProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideApiService$app_releaseFactory.create(
                builder.apiServiceModule));
    // Wrapped in DoubleCheck, so all injections of MoreRepository share one instance built from
    // the single ApiService above. Dropping the wrapper would create a new repository on every
    // injection.
    this.moreRepositoryProvider =
        DoubleCheck.provider(
            MoreRepository_Factory.create(this.provideApiService$app_releaseProvider));
    this.loginRepositoryProvider =
        DoubleCheck.provider(
            LoginRepository_Factory.create(this.provideApiService$app_releaseProvider));
    this.registerRepositoryProvider =
        DoubleCheck.provider(
            RegisterRepository_Factory.create(this.provideApiService$app_releaseProvider));
    // Must be assigned before the VideoDetailRepository and MoreCaching factories, which take both
    // this and the ApiService provider. The store is opened lazily on the first get(), not here,
    // and memoized so only one store is ever opened per component.
    this.provideObjectBox$app_releaseProvider =
        DoubleCheck.provider(DbModule_ProvideObjectBox$app_releaseFactory.create(builder.dbModule));
    // Takes both the network service and the BoxStore, so it depends on the two assignments above.
    // Both arguments are memoized providers, so this repository and MoreCaching end up holding the
    // same ApiService and the same store.
    this.videoDetailRepositoryProvider =
        DoubleCheck.provider(
            VideoDetailRepository_Factory.create(
                this.provideApiService$app_releaseProvider, this.provideObjectBox$app_releaseProvider));
    // Depends only on the ApiService provider. Like each single-argument repository below, it can
    // be reordered freely among its peers as long as it stays after the ApiService assignment.
    this.moreCenterProvider =
        DoubleCheck.provider(
            MoreCenter_Factory.create(this.provideApiService$app_releaseProvider));
    this.moreExchangeProvider =
        DoubleCheck.provider(
            MoreExchange_Factory.create(this.provideApiService$app_releaseProvider));
    this.mainRepositoryProvider =
        DoubleCheck.provider(
            MainRepository_Factory.create(this.provideApiService$app_releaseProvider));
    this.homeRepositoryProvider =
        DoubleCheck.provider(
            HomeRepository_Factory.create(this.provideApiService$app_releaseProvider));
    this.setUserinfoRepositoryProvider =
        DoubleCheck.provider(
            SetUserinfoRepository_Factory.create(this.provideApiService$app_releaseProvider));
    this.moreRecentlyProvider =
        DoubleCheck.provider(
            MoreRecently_Factory.create(this.provideApiService$app_releaseProvider));
    this.findRepositoryProvider =
        DoubleCheck.provider(
            FindRepository_Factory.create(this.provideApiService$app_releaseProvider));
    this.searchRepositoryProvider =
        DoubleCheck.provider(
            SearchRepository_Factory.create(this.provideApiService$app_releaseProvider));
    // Second consumer of the shared BoxStore. It relies on the store provider already being
    // assigned, because the factory captures the provider reference at this point.
    this.moreCachingProvider =
        DoubleCheck.provider(
            MoreCaching_Factory.create(
                this.provideApiService$app_releaseProvider, this.provideObjectBox$app_releaseProvider));
    this.setPictureRepositoryProvider =
        DoubleCheck.provider(
            SetPictureRepository_Factory.create(this.provideApiService$app_releaseProvider));
    this.setRepositoryProvider =
        DoubleCheck.provider(
            SetRepository_Factory.create(this.provideApiService$app_releaseProvider));
    // Memoized like the others, so every injection point receives the same ViewingDetails instance
    // backed by the single ApiService.
    this.viewingDetailsProvider =
        DoubleCheck.provider(
            ViewingDetails_Factory.create(this.provideApiService$app_releaseProvider));
    this.recommendDetailsProvider =
        DoubleCheck.provider(
            RecommendDetails_Factory.create(this.provideApiService$app_releaseProvider));
    this.moreSystemProvider =
        DoubleCheck.provider(MoreSystem_Factory.create(this.provideApiService$app_releaseProvider));
    this.moreMoneyProvider =
        DoubleCheck.provider(MoreMoney_Factory.create(this.provideApiService$app_releaseProvider));
    this.moreFavoriteProvider =
        DoubleCheck.provider(
            MoreFavorite_Factory.create(this.provideApiService$app_releaseProvider));
    // Last binding. Nothing else in this method reads it, so its position only has to follow the
    // ApiService assignment.
    this.videoRecentlyRepositoryProvider =
        DoubleCheck.provider(
            VideoRecentlyRepository_Factory.create(this.provideApiService$app_releaseProvider));
  }
}
