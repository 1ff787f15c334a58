/*
 * Wires the app's object graph for Dagger's Android injection. One top-level component holds the
 * network service, the object database and every repository, each created once and reused, and it
 * hands out subcomponents, one per activity, that build view models over those shared
 * repositories. Construction starts at builder(); build() requires an App and then runs
 * initialize(), which fills every provider field in dependency order. inject(App) gives the
 * application a dispatcher keyed by activity class. When an activity is injected, the dispatcher
 * takes a fresh subcomponent builder from that map, seeds it with the activity, builds it and
 * calls its inject, which sets the activity's view-model fields. The SetCaching, Search and Main
 * activity subcomponents also hold fragment subcomponents as inner classes, so fragments hosted
 * there share that activity subcomponent's view-model instances.
 */
package com.qualeren.cool_video.di.component;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.qualeren.cool_video.App;
import com.qualeren.cool_video.App_MembersInjector;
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
import com.qualeren.cool_video.core.data.source.more.ViewingDetails;
import com.qualeren.cool_video.core.data.source.more.ViewingDetails_Factory;
import com.qualeren.cool_video.core.data.source.register.RegisterRepository;
import com.qualeren.cool_video.core.data.source.register.RegisterRepository_Factory;
import com.qualeren.cool_video.core.data.source.search.SearchRepository;
import com.qualeren.cool_video.core.data.source.search.SearchRepository_Factory;
import com.qualeren.cool_video.core.data.source.setpet.SetPictureRepository;
import com.qualeren.cool_video.core.data.source.setpet.SetPictureRepository_Factory;
import com.qualeren.cool_video.core.data.source.setpet.SetRepository;
import com.qualeren.cool_video.core.data.source.setpet.SetRepository_Factory;
import com.qualeren.cool_video.core.data.source.setpet.SetUserinfoRepository;
import com.qualeren.cool_video.core.data.source.setpet.SetUserinfoRepository_Factory;
import com.qualeren.cool_video.core.data.source.video.VideoDetailRepository;
import com.qualeren.cool_video.core.data.source.video.VideoDetailRepository_Factory;
import com.qualeren.cool_video.core.data.source.video.VideoRecentlyRepository;
import com.qualeren.cool_video.core.data.source.video.VideoRecentlyRepository_Factory;
import com.qualeren.cool_video.core.view.cache.CacheCompleteFragment;
import com.qualeren.cool_video.core.view.cache.CacheCompleteFragment_MembersInjector;
import com.qualeren.cool_video.core.view.cache.CachingFragment;
import com.qualeren.cool_video.core.view.cache.CachingFragment_MembersInjector;
import com.qualeren.cool_video.core.view.find.HottoPicFragment;
import com.qualeren.cool_video.core.view.find.HottoPicFragment_MembersInjector;
import com.qualeren.cool_video.core.view.find.WatchOutContentFragment;
import com.qualeren.cool_video.core.view.find.WatchOutContentFragment_MembersInjector;
import com.qualeren.cool_video.core.view.find.WatchOutFragment;
import com.qualeren.cool_video.core.view.find.WatchOutFragment_MembersInjector;
import com.qualeren.cool_video.core.view.guide.GuideActivity;
import com.qualeren.cool_video.core.view.home.more.MoreVideoActivity;
import com.qualeren.cool_video.core.view.home.more.MoreVideoActivity_MembersInjector;
import com.qualeren.cool_video.core.view.home.recommend.RecommendFragment;
import com.qualeren.cool_video.core.view.home.recommend.RecommendFragment_MembersInjector;
import com.qualeren.cool_video.core.view.main.MainActivity;
import com.qualeren.cool_video.core.view.main.MainActivity_MembersInjector;
import com.qualeren.cool_video.core.view.main.fragment.FindFragment;
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment;
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment_MembersInjector;
import com.qualeren.cool_video.core.view.main.fragment.MineFragment;
import com.qualeren.cool_video.core.view.main.fragment.MineFragment_MembersInjector;
import com.qualeren.cool_video.core.view.main.fragment.ShareFragment;
import com.qualeren.cool_video.core.view.main.fragment.ShareFragment_MembersInjector;
import com.qualeren.cool_video.core.view.mine.DiscountListActivity;
import com.qualeren.cool_video.core.view.mine.LoginActivity;
import com.qualeren.cool_video.core.view.mine.LoginActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.MineSetActivity;
import com.qualeren.cool_video.core.view.mine.MineSetActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.RegisterActivity;
import com.qualeren.cool_video.core.view.mine.RegisterActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.RetrieveActivity;
import com.qualeren.cool_video.core.view.mine.RetrieveActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.SetCachingActivity;
import com.qualeren.cool_video.core.view.mine.SetCachingActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.SetCenterActivity;
import com.qualeren.cool_video.core.view.mine.SetCenterActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.SetExchangeActivity;
import com.qualeren.cool_video.core.view.mine.SetExchangeActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.SetFavoriteActivity;
import com.qualeren.cool_video.core.view.mine.SetFavoriteActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.SetInviteActivity;
import com.qualeren.cool_video.core.view.mine.SetInviteActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.SetMoneyActivity;
import com.qualeren.cool_video.core.view.mine.SetMoneyActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.SetMyInvitationActivity;
import com.qualeren.cool_video.core.view.mine.SetMyInvitationActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.SetRecentlyActivity;
import com.qualeren.cool_video.core.view.mine.SetRecentlyActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.SpotNewsActivity;
import com.qualeren.cool_video.core.view.mine.SpotNewsActivity_MembersInjector;
import com.qualeren.cool_video.core.view.search.SearchActivity;
import com.qualeren.cool_video.core.view.search.SearchActivity_MembersInjector;
import com.qualeren.cool_video.core.view.search.VideoSearchListFragment;
import com.qualeren.cool_video.core.view.search.VideoSearchListFragment_MembersInjector;
import com.qualeren.cool_video.core.view.set.SetCacheActivity;
import com.qualeren.cool_video.core.view.set.SetCodeActivity;
import com.qualeren.cool_video.core.view.set.SetCodeActivity_MembersInjector;
import com.qualeren.cool_video.core.view.set.SetDefinitionActivity;
import com.qualeren.cool_video.core.view.set.SetFeedbackActivity;
import com.qualeren.cool_video.core.view.set.SetFeedbackActivity_MembersInjector;
import com.qualeren.cool_video.core.view.set.SetPetActivity;
import com.qualeren.cool_video.core.view.set.SetPetActivity_MembersInjector;
import com.qualeren.cool_video.core.view.splash.SplashActivity;
import com.qualeren.cool_video.core.view.splash.SplashActivity_MembersInjector;
import com.qualeren.cool_video.core.view.video.VideoDetailActivity;
import com.qualeren.cool_video.core.view.video.VideoDetailActivity_MembersInjector;
import com.qualeren.cool_video.core.view.video.ViewingDetailsActivity;
import com.qualeren.cool_video.core.view.video.ViewingDetailsActivity_MembersInjector;
import com.qualeren.cool_video.core.view.video.whole.WholeVideoActivity;
import com.qualeren.cool_video.core.view.video.whole.WholeVideoActivity_MembersInjector;
import com.qualeren.cool_video.core.vm.MainViewModel;
import com.qualeren.cool_video.core.vm.MainViewModel_Factory;
import com.qualeren.cool_video.core.vm.find.FindViewModel;
import com.qualeren.cool_video.core.vm.find.FindViewModel_Factory;
import com.qualeren.cool_video.core.vm.home.HomeViewModel;
import com.qualeren.cool_video.core.vm.home.HomeViewModel_Factory;
import com.qualeren.cool_video.core.vm.login.LoginViewModel;
import com.qualeren.cool_video.core.vm.login.LoginViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreCachingViewModel;
import com.qualeren.cool_video.core.vm.more.MoreCachingViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel;
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreExchangeViewModel;
import com.qualeren.cool_video.core.vm.more.MoreExchangeViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreFavoriteViewModel;
import com.qualeren.cool_video.core.vm.more.MoreFavoriteViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreMoneyViewModel;
import com.qualeren.cool_video.core.vm.more.MoreMoneyViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreRecentlyViewModel;
import com.qualeren.cool_video.core.vm.more.MoreRecentlyViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreSystemViewModel;
import com.qualeren.cool_video.core.vm.more.MoreSystemViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreVideoViewModel;
import com.qualeren.cool_video.core.vm.more.MoreVideoViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.ViewingDetailsViewModel;
import com.qualeren.cool_video.core.vm.more.ViewingDetailsViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.ViewingRecommendViewModel;
import com.qualeren.cool_video.core.vm.more.ViewingRecommendViewModel_Factory;
import com.qualeren.cool_video.core.vm.register.RegisterViewModel;
import com.qualeren.cool_video.core.vm.register.RegisterViewModel_Factory;
import com.qualeren.cool_video.core.vm.search.SearchViewModel;
import com.qualeren.cool_video.core.vm.search.SearchViewModel_Factory;
import com.qualeren.cool_video.core.vm.set.SetModel;
import com.qualeren.cool_video.core.vm.set.SetModel_Factory;
import com.qualeren.cool_video.core.vm.set.SetPictureModel;
import com.qualeren.cool_video.core.vm.set.SetPictureModel_Factory;
import com.qualeren.cool_video.core.vm.setpet.SetPetModel;
import com.qualeren.cool_video.core.vm.setpet.SetPetModel_Factory;
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel;
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel_Factory;
import com.qualeren.cool_video.core.vm.video.VideoRecentlyViewModel;
import com.qualeren.cool_video.core.vm.video.VideoRecentlyViewModel_Factory;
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
import com.qualeren.cool_video.di.module.ApiServiceModule_ProvideApiService$app_releaseFactory;
import com.qualeren.cool_video.di.module.DbModule;
import com.qualeren.cool_video.di.module.DbModule_ProvideObjectBox$app_releaseFactory;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeCacheCompleteFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeCachingFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeFindFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeHomeFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeHottoPicFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeMineFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeRecommendFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeShareFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeVideoSearchListFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeWatchOutContentFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeWatchOutFragment$app_release;
import com.qualeren.cool_video.network.ApiService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import java.util.Map;

import javax.inject.Provider;

/**
 * The injector maps need the "unchecked" and "rawtypes" suppressions. Java generics are invariant,
 * so a Provider of one concrete subcomponent builder is not a Provider<AndroidInjector.Factory<?
 * extends Activity>>, and each value is cast through the raw Provider type.
 * "ResultOfMethodCallIgnored" covers the inject methods: they call private helpers that return the
 * injected instance, and that return value is dropped.
 */
@SuppressWarnings({"unchecked", "rawtypes", "ResultOfMethodCallIgnored"})
public final class DaggerAppComponent implements AppComponent {
  // Wrapped by DoubleCheck in initialize(), so the module's factory runs at most once, on the
  // first get(). Every repository provider in this component is built over this one provider, so
  // all repositories share a single ApiService.
  private Provider<ApiService> provideApiService$app_releaseProvider;

  // Holds one HomeRepository for the whole component. The HomeViewModel providers in the
  // SetCaching, SetFavorite, Search, WholeVideo and Main activity subcomponents all read it, so
  // each activity gets its own view model but all of them share this repository.
  private Provider<HomeRepository> homeRepositoryProvider;

  // Not wrapped in DoubleCheck. Each get() returns a new GuideActivitySubcomponentBuilder, so
  // every GuideActivity injection starts from an unseeded builder. The other activity
  // builder-provider fields behave the same way.
  private Provider<ActivityInjectionModule_ContributeGuideActivity$app_release.GuideActivitySubcomponent.Builder>
      guideActivitySubcomponentBuilderProvider;

  // Read only by the LoginViewModel provider in the LoginActivity subcomponent.
  private Provider<LoginRepository> loginRepositoryProvider;

  // Feeds FindViewModel in the SetCaching, Search and Main subcomponents. Those subcomponents hand
  // the view model to HottoPicFragment and WatchOutContentFragment.
  private Provider<FindRepository> findRepositoryProvider;

  // Shared by RegisterActivity and RetrieveActivity. Each of their subcomponents builds its own
  // RegisterViewModel, but both sit on this same repository instance.
  private Provider<RegisterRepository> registerRepositoryProvider;

  // Backs MainViewModel for SplashActivity, MineSetActivity and MainActivity. Each of those
  // subcomponents creates a separate view model over this one repository.
  private Provider<MainRepository> mainRepositoryProvider;

  // The activity map built in getMapOfClassOfAndProviderOfFactoryOf() reads this field and its
  // siblings at call time. All of them must be assigned before that map is first built, which
  // initialize() ensures.
  private Provider<ActivityInjectionModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeRegisterActivity$app_release.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilderProvider;

  // MainActivity's builder provider. The subcomponent it leads to also holds a fragment dispatcher
  // covering eleven fragment classes.
  private Provider<ActivityInjectionModule_ContributeMainActivity$app_release.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeMoreVideoActivity$app_release.MoreVideoActivitySubcomponent.Builder>
      moreVideoActivitySubcomponentBuilderProvider;

  // Feeds SearchViewModel in the SetCaching, Search and Main subcomponents. Under SearchActivity,
  // one memoized view model reaches both the activity and VideoSearchListFragment.
  private Provider<SearchRepository> searchRepositoryProvider;

  // SearchActivity's builder provider. Its subcomponent injects a fragment dispatcher, a
  // SearchViewModel and the component-wide BoxStore.
  private Provider<ActivityInjectionModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  // Built over both ApiService and BoxStore, so initialize() assigns
  // provideObjectBox$app_releaseProvider before this field. Feeds VideoDetailViewModel in the
  // SetFavorite, ViewingDetails and VideoDetail subcomponents.
  private Provider<VideoDetailRepository> videoDetailRepositoryProvider;

  // VideoDetailActivity's builder provider. That subcomponent sets four activity fields, one of
  // them the shared BoxStore.
  private Provider<ActivityInjectionModule_ContributeVideoDetailActivity$app_release.VideoDetailActivitySubcomponent.Builder>
      videoDetailActivitySubcomponentBuilderProvider;

  // ViewingDetailsActivity's builder provider. Its subcomponent puts a single VideoDetailViewModel
  // instance into three different activity fields.
  private Provider<ActivityInjectionModule_ContributeViewingDetailsActivity$app_release.ViewingDetailsActivitySubcomponent.Builder>
      viewingDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeWholeVideoActivity$app_release.WholeVideoActivitySubcomponent.Builder>
      wholeVideoActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSpotNewsActivity$app_release.SpotNewsActivitySubcomponent.Builder>
      spotNewsActivitySubcomponentBuilderProvider;

  // Used only by ViewingRecommendViewModel in the ViewingDetailsActivity subcomponent.
  private Provider<RecommendDetails> recommendDetailsProvider;

  // Used only by VideoRecentlyViewModel in the SetRecentlyActivity subcomponent.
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

  // SetCachingActivity's builder provider. Its subcomponent injects only a fragment dispatcher
  // into the activity and keeps seven view-model providers for the fragments it hosts.
  private Provider<ActivityInjectionModule_ContributeSetCachingActivity$app_release.SetCachingActivitySubcomponent.Builder>
      setCachingActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetMoneyActivity$app_release.SetMoneyActivitySubcomponent.Builder>
      setMoneyActivitySubcomponentBuilderProvider;

  // The DiscountListActivity subcomponent injects nothing, but this builder still requires a
  // seeded activity before build() succeeds.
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

  // Read only by SetPictureModel in the MineSetActivity subcomponent.
  private Provider<SetPictureRepository> setPictureRepositoryProvider;

  // Feeds SetModel in the SetCaching, SetInvite, Search, MineSet and Main subcomponents. Inside
  // the fragment-hosting subcomponents, that SetModel goes to ShareFragment and MineFragment.
  private Provider<SetUserinfoRepository> setUserinfoRepositoryProvider;

  // Backs SetPetModel for the SetFeedback, SetCode and SetPet activity subcomponents.
  private Provider<SetRepository> setRepositoryProvider;

  // SetCacheActivity's builder provider. Its subcomponent's inject sets nothing.
  private Provider<ActivityInjectionModule_ContributeSetCacheActivity$app_release.SetCacheActivitySubcomponent.Builder>
      setCacheActivitySubcomponentBuilderProvider;

  // SetDefinitionActivity's builder provider. Like SetCacheActivity's, its subcomponent's inject
  // sets nothing.
  private Provider<ActivityInjectionModule_ContributeSetDefinitionActivity$app_release.SetDefinitionActivitySubcomponent.Builder>
      setDefinitionActivitySubcomponentBuilderProvider;

  // Holds one BoxStore per component. It goes straight into the box fields of SearchActivity,
  // MineSetActivity and VideoDetailActivity, and into VideoDetailRepository and MoreCaching, so
  // all of them see the same store.
  private Provider<BoxStore> provideObjectBox$app_releaseProvider;

  // Read only by MoreVideoViewModel in the MoreVideoActivity subcomponent.
  private Provider<MoreRepository> moreRepositoryProvider;

  // Like VideoDetailRepository, it needs both ApiService and BoxStore. It feeds
  // MoreCachingViewModel in the SetCaching, Search and Main subcomponents, where CachingFragment
  // and CacheCompleteFragment receive it.
  private Provider<MoreCaching> moreCachingProvider;

  // The most widely read repository here. MoreCenterViewModel providers in the SetCode,
  // SetMyInvitation, SetCaching, SetInvite, Search, SetCenter, Main and VideoDetail subcomponents
  // are all built over it.
  private Provider<MoreCenter> moreCenterProvider;

  // Feeds MoreExchangeViewModel for SetExchangeActivity and for the tv view-model field of
  // VideoDetailActivity.
  private Provider<MoreExchange> moreExchangeProvider;

  // Read only by MoreFavoriteViewModel in the SetFavoriteActivity subcomponent.
  private Provider<MoreFavorite> moreFavoriteProvider;

  // Read only by MoreMoneyViewModel in the SetMoneyActivity subcomponent.
  private Provider<MoreMoney> moreMoneyProvider;

  // Feeds MoreRecentlyViewModel in the SetCaching, SetRecently, Search and Main subcomponents. In
  // the three fragment-hosting ones, it reaches MineFragment.
  private Provider<MoreRecently> moreRecentlyProvider;

  // Read only by MoreSystemViewModel in the SpotNewsActivity subcomponent.
  private Provider<MoreSystem> moreSystemProvider;

  // Read only by ViewingDetailsViewModel in the ViewingDetailsActivity subcomponent.
  private Provider<ViewingDetails> viewingDetailsProvider;

  // Reached only through Builder.build(), which has already supplied both modules and checked the
  // App. Every provider field stays null until initialize(builder) returns.
  private DaggerAppComponent(Builder builder) {
    // All wiring runs here, but it only creates providers. No ApiService, BoxStore or repository
    // exists until something calls get() on its provider.
    initialize(builder);
  }

  // Each call returns a separate Builder. Two components built this way hold their own memoized
  // ApiService, BoxStore and repositories.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on each call, keyed by activity class, with that activity's builder provider
  // as the value. The dispatcher uses it to find how to inject a given activity. Adding an
  // activity takes a new field, a provider in initialize(), a builder/impl pair and a put here,
  // with the size hint raised to match.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The size hint 27 equals the number of put calls below. The (Provider) casts change only the
    // static type; each value still returns its own concrete builder.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(27)
        .put(GuideActivity.class, (Provider) guideActivitySubcomponentBuilderProvider)
        .put(MoreVideoActivity.class, (Provider) moreVideoActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider)
        .put(VideoDetailActivity.class, (Provider) videoDetailActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(RetrieveActivity.class, (Provider) retrieveActivitySubcomponentBuilderProvider)
        .put(MineSetActivity.class, (Provider) mineSetActivitySubcomponentBuilderProvider)
        .put(SetPetActivity.class, (Provider) setPetActivitySubcomponentBuilderProvider)
        .put(SetCacheActivity.class, (Provider) setCacheActivitySubcomponentBuilderProvider)
        .put(SetDefinitionActivity.class, (Provider) setDefinitionActivitySubcomponentBuilderProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
        .put(ViewingDetailsActivity.class, (Provider) viewingDetailsActivitySubcomponentBuilderProvider)
        .put(WholeVideoActivity.class, (Provider) wholeVideoActivitySubcomponentBuilderProvider)
        .put(SpotNewsActivity.class, (Provider) spotNewsActivitySubcomponentBuilderProvider)
        .put(SetMoneyActivity.class, (Provider) setMoneyActivitySubcomponentBuilderProvider)
        .put(SetCenterActivity.class, (Provider) setCenterActivitySubcomponentBuilderProvider)
        .put(SetExchangeActivity.class, (Provider) setExchangeActivitySubcomponentBuilderProvider)
        .put(SetInviteActivity.class, (Provider) setInviteActivitySubcomponentBuilderProvider)
        .put(SetFavoriteActivity.class, (Provider) setFavoriteActivitySubcomponentBuilderProvider)
        .put(SetRecentlyActivity.class, (Provider) setRecentlyActivitySubcomponentBuilderProvider)
        .put(SetCachingActivity.class, (Provider) setCachingActivitySubcomponentBuilderProvider)
        .put(SetMyInvitationActivity.class, (Provider) setMyInvitationActivitySubcomponentBuilderProvider)
        .put(DiscountListActivity.class, (Provider) discountListActivitySubcomponentBuilderProvider)
        .put(SetCodeActivity.class, (Provider) setCodeActivitySubcomponentBuilderProvider)
        .put(SetFeedbackActivity.class, (Provider) setFeedbackActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .build();
  }

  // Creates a new dispatcher over a freshly built activity map each time it is called. injectApp()
  // is its only caller, so the App gets one dispatcher per inject(App) call.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  // Activity builder providers come first because they depend on nothing, then ApiService, then
  // the repositories. The order matters because each Factory.create receives the current value of
  // a provider field. A repository created before provideApiService$app_releaseProvider was
  // assigned would capture null.
  private void initialize(final Builder builder) {
    // The anonymous provider keeps no state, so two get() calls give two distinct builders. One
    // activity's seeded instance never carries over into another injection.
    this.guideActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityInjectionModule_ContributeGuideActivity$app_release.GuideActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityInjectionModule_ContributeGuideActivity$app_release
              .GuideActivitySubcomponent.Builder
              get() {
            // GuideActivitySubcomponentBuilder is an inner class, so each builder is tied to this
            // component instance, and the subcomponent it builds can read this component's
            // providers.
            return new GuideActivitySubcomponentBuilder();
          }
        };
    // Yields MoreVideoActivity builders. The resulting subcomponent injects a MoreVideoViewModel
    // built over MoreRepository.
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
    // Yields LoginActivity builders. The resulting subcomponent injects a LoginViewModel over
    // LoginRepository.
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
    // Yields RegisterActivity builders. The resulting subcomponent injects a RegisterViewModel
    // over RegisterRepository.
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
    // Yields VideoDetailActivity builders. The resulting subcomponent injects VideoDetail,
    // MoreCenter and MoreExchange view models plus the shared BoxStore.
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
    // Yields MainActivity builders. The resulting subcomponent injects a MainViewModel and a
    // fragment dispatcher whose fragments share its eight view-model providers.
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
    // Yields RetrieveActivity builders. The resulting subcomponent injects a RegisterViewModel
    // over the same RegisterRepository that RegisterActivity uses.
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
    // Yields MineSetActivity builders. The resulting subcomponent injects SetModel,
    // SetPictureModel, MainViewModel and the shared BoxStore.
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
    // Yields SetPetActivity builders. The resulting subcomponent injects a SetPetModel over
    // SetRepository.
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
    // Yields SetCacheActivity builders. The resulting subcomponent's inject leaves the activity
    // unchanged.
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
    // Yields SetDefinitionActivity builders. The resulting subcomponent's inject also leaves the
    // activity unchanged.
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
    // Yields SearchActivity builders. The resulting subcomponent injects a fragment dispatcher, a
    // SearchViewModel and the shared BoxStore.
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
    // Yields ViewingDetailsActivity builders. The resulting subcomponent injects three view models
    // drawn from three different repositories.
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
    // Yields WholeVideoActivity builders. The resulting subcomponent injects a HomeViewModel.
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
    // Yields SpotNewsActivity builders. The resulting subcomponent injects a MoreSystemViewModel.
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
    // Yields SetMoneyActivity builders. The resulting subcomponent injects a MoreMoneyViewModel.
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
    // Yields SetCenterActivity builders. The resulting subcomponent injects a MoreCenterViewModel.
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
    // Yields SetExchangeActivity builders. The resulting subcomponent injects a
    // MoreExchangeViewModel.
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
    // Yields SetInviteActivity builders. The resulting subcomponent injects a MoreCenterViewModel
    // and a SetModel.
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
    // Yields SetFavoriteActivity builders. The resulting subcomponent injects MoreFavorite,
    // VideoDetail and Home view models.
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
    // Yields SetRecentlyActivity builders. The resulting subcomponent injects MoreRecently and
    // VideoRecently view models.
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
    // Yields SetCachingActivity builders. The activity itself receives only a fragment dispatcher.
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
    // Yields SetMyInvitationActivity builders. The resulting subcomponent injects a
    // MoreCenterViewModel.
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
    // Yields DiscountListActivity builders. The resulting subcomponent injects nothing.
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
    // Yields SetCodeActivity builders. The resulting subcomponent injects a SetPetModel and a
    // MoreCenterViewModel.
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
    // Yields SetFeedbackActivity builders. The resulting subcomponent injects a SetPetModel.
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
    // Yields SplashActivity builders, the last of the 27 activity builder providers. The resulting
    // subcomponent injects a MainViewModel.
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
    // builder.apiServiceModule is non-null here because build() creates a default module when none
    // is set. DoubleCheck makes the module's factory run at most once, on the first get() from any
    // repository.
    this.provideApiService$app_releaseProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideApiService$app_releaseFactory.create(
                builder.apiServiceModule));
    // The first repository provider. Each one wraps its factory in DoubleCheck, so a single
    // instance is created lazily and reused by every view model built on it.
    this.moreRepositoryProvider =
        DoubleCheck.provider(
            MoreRepository_Factory.create(this.provideApiService$app_releaseProvider));
    // LoginRepository depends only on ApiService, so it only has to come after the ApiService
    // assignment.
    this.loginRepositoryProvider =
        DoubleCheck.provider(
            LoginRepository_Factory.create(this.provideApiService$app_releaseProvider));
    this.registerRepositoryProvider =
        DoubleCheck.provider(
            RegisterRepository_Factory.create(this.provideApiService$app_releaseProvider));
    // Must be assigned before VideoDetailRepository and MoreCaching, the only providers below that
    // take it. builder.dbModule is non-null here because build() also fills it in when absent.
    this.provideObjectBox$app_releaseProvider =
        DoubleCheck.provider(DbModule_ProvideObjectBox$app_releaseFactory.create(builder.dbModule));
    // Takes both the ApiService and the BoxStore providers. Both fields are already assigned at
    // this point, so neither is captured as null.
    this.videoDetailRepositoryProvider =
        DoubleCheck.provider(
            VideoDetailRepository_Factory.create(
                this.provideApiService$app_releaseProvider, this.provideObjectBox$app_releaseProvider));
    // MoreCenter is the repository read by the most activity subcomponents, eight of them. Like
    // the others, it is created on first demand.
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
    // Like VideoDetailRepository, it takes both providers and so must come after the BoxStore
    // assignment.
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
    // The last assignment. After it, all fifty provider fields of the component are non-null, and
    // the activity map and every subcomponent rely on that.
    this.videoRecentlyRepositoryProvider =
        DoubleCheck.provider(
            VideoRecentlyRepository_Factory.create(this.provideApiService$app_releaseProvider));
  }

  // Sets only the App's activity dispatcher; nothing else on the App is injected here.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  
  // Returns the instance for chaining, but inject() ignores the result. The dispatcher passed in
  // is new and built over the current activity map.
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // This builder shows the contract every builder here follows. seedInstance() stores the activity
  // and build() creates the subcomponent. Calling build() without a seed throws
  // IllegalStateException naming the class; seeding with null throws NullPointerException before
  // build() is reached.
  private final class SplashActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeSplashActivity$app_release.SplashActivitySubcomponent.Builder {
    /**
     * Null until seedInstance() runs; build() reads it only to check that it was set.
     */
    private SplashActivity seedInstance;

    /**
     * Each call makes a new Impl, so building one builder twice yields two subcomponents with
     * separate view-model instances.
     */
    @Override
    public ActivityInjectionModule_ContributeSplashActivity$app_release.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    /**
     * Seeding again replaces the stored activity; the last non-null value wins.
     */
    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for one SplashActivity injection. Its MainViewModel provider is memoized per
  // Impl, so each injection gets a new view model while the MainRepository beneath it is the
  // component-wide one.
  private final class SplashActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSplashActivity$app_release.SplashActivitySubcomponent {
    private Provider<MainViewModel> mainViewModelProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // mainRepositoryProvider resolves to the enclosing component's field, since this inner class
      // declares none of that name.
      this.mainViewModelProvider = DoubleCheck.provider(MainViewModel_Factory.create(mainRepositoryProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    
    /**
     * get() creates the MainViewModel on the first call. A second inject() on this same Impl would
     * receive that same instance.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMViewModel(instance, mainViewModelProvider.get());
      return instance;
    }
  }

  // Same seed-then-build contract as the Splash builder, for SetFeedbackActivity.
  private final class SetFeedbackActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeSetFeedbackActivity$app_release.SetFeedbackActivitySubcomponent.Builder {
    private SetFeedbackActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSetFeedbackActivity$app_release.SetFeedbackActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetFeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new SetFeedbackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetFeedbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injects a SetPetModel built over the shared SetRepository, the same repository that the
  // SetCode and SetPet subcomponents use.
  private final class SetFeedbackActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetFeedbackActivity$app_release.SetFeedbackActivitySubcomponent {
    private Provider<SetPetModel> setPetModelProvider;

    private SetFeedbackActivitySubcomponentImpl(SetFeedbackActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    
    private void initialize(final SetFeedbackActivitySubcomponentBuilder builder) {
      // Created per subcomponent, so two SetFeedbackActivity injections get two SetPetModel
      // instances.
      this.setPetModelProvider = DoubleCheck.provider(SetPetModel_Factory.create(setRepositoryProvider));
    }

    @Override
    public void inject(SetFeedbackActivity activity) {
      injectSetFeedbackActivity(activity);
    }

    
    /**
     * The model is built on the first get() here, not when the subcomponent is constructed.
     */
    private SetFeedbackActivity injectSetFeedbackActivity(SetFeedbackActivity instance) {
      SetFeedbackActivity_MembersInjector.injectMViewModel(instance, setPetModelProvider.get());
      return instance;
    }
  }

  // SetCodeActivity builder; same seed check as the other activity builders.
  private final class SetCodeActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeSetCodeActivity$app_release.SetCodeActivitySubcomponent.Builder {
    private SetCodeActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSetCodeActivity$app_release.SetCodeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new SetCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetCodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Holds two independent memoized providers, each created on its first get(): SetPetModel over
  // SetRepository and MoreCenterViewModel over MoreCenter.
  private final class SetCodeActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetCodeActivity$app_release.SetCodeActivitySubcomponent {
    private Provider<SetPetModel> setPetModelProvider;

    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

    private SetCodeActivitySubcomponentImpl(SetCodeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    
    /**
     * Both factories read component-level repository providers that initialize() in the outer
     * class has already assigned.
     */
    private void initialize(final SetCodeActivitySubcomponentBuilder builder) {
      this.setPetModelProvider = DoubleCheck.provider(SetPetModel_Factory.create(setRepositoryProvider));
      this.moreCenterViewModelProvider = DoubleCheck.provider(MoreCenterViewModel_Factory.create(moreCenterProvider));
    }

    @Override
    public void inject(SetCodeActivity activity) {
      injectSetCodeActivity(activity);
    }

    
    /**
     * Two distinct view models reach two fields: SetPetModel through injectMViewModel and
     * MoreCenterViewModel through injectVViewModel.
     */
    private SetCodeActivity injectSetCodeActivity(SetCodeActivity instance) {
      SetCodeActivity_MembersInjector.injectMViewModel(instance, setPetModelProvider.get());
      SetCodeActivity_MembersInjector.injectVViewModel(instance, moreCenterViewModelProvider.get());
      return instance;
    }
  }

  // DiscountListActivity builder. A seed is still required even though the subcomponent injects
  // nothing.
  private final class DiscountListActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeDiscountListActivity$app_release.DiscountListActivitySubcomponent.Builder {
    private DiscountListActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeDiscountListActivity$app_release.DiscountListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DiscountListActivity.class.getCanonicalName() + " must be set");
      }
      return new DiscountListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiscountListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Has no providers, so nothing is created for this activity. The subcomponent gives the activity
  // map an entry for DiscountListActivity.
  private final class DiscountListActivitySubcomponentImpl implements ActivityInjectionModule_ContributeDiscountListActivity$app_release.DiscountListActivitySubcomponent {
    private DiscountListActivitySubcomponentImpl(DiscountListActivitySubcomponentBuilder builder) {
    }

    
    /**
     * Sets nothing on the activity; any state it needs comes from elsewhere.
     */
    @Override
    public void inject(DiscountListActivity activity) {
    }
  }

  // SetMyInvitationActivity builder; same seed contract.
  private final class SetMyInvitationActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeSetMyInvitationActivity$app_release.SetMyInvitationActivitySubcomponent.Builder {
    private SetMyInvitationActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSetMyInvitationActivity$app_release.SetMyInvitationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetMyInvitationActivity.class.getCanonicalName() + " must be set");
      }
      return new SetMyInvitationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetMyInvitationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injects a MoreCenterViewModel of its own, separate from the one in SetCenterActivity's
  // subcomponent, though both sit on the same MoreCenter repository.
  private final class SetMyInvitationActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetMyInvitationActivity$app_release.SetMyInvitationActivitySubcomponent {
    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

    private SetMyInvitationActivitySubcomponentImpl(SetMyInvitationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    
    private void initialize(final SetMyInvitationActivitySubcomponentBuilder builder) {
      this.moreCenterViewModelProvider = DoubleCheck.provider(MoreCenterViewModel_Factory.create(moreCenterProvider));
    }

    @Override
    public void inject(SetMyInvitationActivity activity) {
      injectSetMyInvitationActivity(activity);
    }

    
    /**
     * The view model is created on this first get() and stored in the activity's MViewModel field.
     */
    private SetMyInvitationActivity injectSetMyInvitationActivity(SetMyInvitationActivity instance) {
      SetMyInvitationActivity_MembersInjector.injectMViewModel(instance, moreCenterViewModelProvider.get());
      return instance;
    }
  }

  // SetCachingActivity builder. The subcomponent it builds is one of the three that host fragment
  // injection.
  private final class SetCachingActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeSetCachingActivity$app_release.SetCachingActivitySubcomponent.Builder {
    private SetCachingActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSetCachingActivity$app_release.SetCachingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetCachingActivity.class.getCanonicalName() + " must be set");
      }
      return new SetCachingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetCachingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Hosts fragment injection for SetCachingActivity. The activity receives only a fragment
  // dispatcher; the seven view-model providers exist for its fragments. The fragment subcomponents
  // are inner classes reading these fields, so fragments under one SetCachingActivity that need
  // the same view-model type get the same instance.
  private final class SetCachingActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetCachingActivity$app_release.SetCachingActivitySubcomponent {
    /**
     * Shared by ShareFragment and MineFragment under this activity.
     */
    private Provider<SetModel> setModelProvider;

    /**
     * Shared by CachingFragment and CacheCompleteFragment under this activity.
     */
    private Provider<MoreCachingViewModel> moreCachingViewModelProvider;

    /**
     * Shared by HomeFragment, RecommendFragment and WatchOutFragment under this activity.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * Shared by HottoPicFragment and WatchOutContentFragment under this activity.
     */
    private Provider<FindViewModel> findViewModelProvider;

    /**
     * Shared by ShareFragment and RecommendFragment under this activity.
     */
    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

    /**
     * Read only by MineFragment under this activity.
     */
    private Provider<MoreRecentlyViewModel> moreRecentlyViewModelProvider;

    /**
     * Read only by VideoSearchListFragment under this activity.
     */
    private Provider<SearchViewModel> searchViewModelProvider;

    /**
     * Fragment builder providers, like the activity ones, are not memoized. Each get() yields a
     * fresh builder bound to this subcomponent.
     */
    private Provider<FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent.Builder> findFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent.Builder> shareFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent.Builder> mineFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent.Builder> recommendFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent.Builder> hottoPicFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent.Builder> watchOutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder> watchOutContentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.Builder> videoSearchListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.Builder> cachingFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.Builder> cacheCompleteFragmentSubcomponentBuilderProvider;

    private SetCachingActivitySubcomponentImpl(SetCachingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Fragment counterpart of the activity map: eleven entries keyed by fragment class, rebuilt on
     * each call. The keys are android.support.v4 Fragment classes. The builders it reaches are
     * this subcomponent's own inner classes.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(11).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(FindFragment.class, (Provider) findFragmentSubcomponentBuilderProvider).put(ShareFragment.class, (Provider) shareFragmentSubcomponentBuilderProvider).put(MineFragment.class, (Provider) mineFragmentSubcomponentBuilderProvider).put(RecommendFragment.class, (Provider) recommendFragmentSubcomponentBuilderProvider).put(HottoPicFragment.class, (Provider) hottoPicFragmentSubcomponentBuilderProvider).put(WatchOutFragment.class, (Provider) watchOutFragmentSubcomponentBuilderProvider).put(WatchOutContentFragment.class, (Provider) watchOutContentFragmentSubcomponentBuilderProvider).put(VideoSearchListFragment.class, (Provider) videoSearchListFragmentSubcomponentBuilderProvider).put(CachingFragment.class, (Provider) cachingFragmentSubcomponentBuilderProvider).put(CacheCompleteFragment.class, (Provider) cacheCompleteFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Creates a new fragment dispatcher each call. injectSetCachingActivity() is its only caller.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The fragment builder providers capture no field values, and the view-model providers read
     * only component-level fields that are already set. So the order inside this method does not
     * affect correctness.
     */
    private void initialize(final SetCachingActivitySubcomponentBuilder builder) {
      this.homeFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder get() {
          // Resolves to this subcomponent's inner HomeFragmentSubcomponentBuilder, not the
          // same-named classes inside the Search or Main subcomponents. A HomeFragment hosted here
          // therefore gets this activity's view models.
          return new HomeFragmentSubcomponentBuilder();
        }
      };
      this.findFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent.Builder get() {
          return new FindFragmentSubcomponentBuilder();
        }
      };
      this.shareFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent.Builder get() {
          return new ShareFragmentSubcomponentBuilder();
        }
      };
      this.mineFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent.Builder get() {
          return new MineFragmentSubcomponentBuilder();
        }
      };
      this.recommendFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent.Builder get() {
          return new RecommendFragmentSubcomponentBuilder();
        }
      };
      this.hottoPicFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent.Builder get() {
          return new HottoPicFragmentSubcomponentBuilder();
        }
      };
      this.watchOutFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent.Builder get() {
          return new WatchOutFragmentSubcomponentBuilder();
        }
      };
      this.watchOutContentFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder get() {
          return new WatchOutContentFragmentSubcomponentBuilder();
        }
      };
      this.videoSearchListFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.Builder get() {
          return new VideoSearchListFragmentSubcomponentBuilder();
        }
      };
      this.cachingFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.Builder get() {
          return new CachingFragmentSubcomponentBuilder();
        }
      };
      this.cacheCompleteFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.Builder get() {
          return new CacheCompleteFragmentSubcomponentBuilder();
        }
      };
      // DaggerAppComponent.this points at the enclosing component. Each view-model provider is
      // created now, but it builds its view model only when a fragment first asks.
      this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(DaggerAppComponent.this.homeRepositoryProvider));
      this.setModelProvider = DoubleCheck.provider(SetModel_Factory.create(DaggerAppComponent.this.setUserinfoRepositoryProvider));
      this.moreCenterViewModelProvider = DoubleCheck.provider(MoreCenterViewModel_Factory.create(DaggerAppComponent.this.moreCenterProvider));
      this.moreRecentlyViewModelProvider = DoubleCheck.provider(MoreRecentlyViewModel_Factory.create(DaggerAppComponent.this.moreRecentlyProvider));
      this.findViewModelProvider = DoubleCheck.provider(FindViewModel_Factory.create(DaggerAppComponent.this.findRepositoryProvider));
      this.searchViewModelProvider = DoubleCheck.provider(SearchViewModel_Factory.create(DaggerAppComponent.this.searchRepositoryProvider));
      this.moreCachingViewModelProvider = DoubleCheck.provider(MoreCachingViewModel_Factory.create(DaggerAppComponent.this.moreCachingProvider));
    }

    @Override
    public void inject(SetCachingActivity activity) {
      injectSetCachingActivity(activity);
    }

    /**
     * The activity gets only the dispatcher. Its fragments are injected through that dispatcher
     * and then reach the providers above.
     */
    private SetCachingActivity injectSetCachingActivity(SetCachingActivity instance) {
      SetCachingActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * HottoPicFragment injector under SetCachingActivity. It receives FindViewModel, the same
     * instance WatchOutContentFragment gets here.
     */
    private final class HottoPicFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent {
      private HottoPicFragmentSubcomponentImpl(HottoPicFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HottoPicFragment fragment) {
        injectHottoPicFragment(fragment);
      }

      private HottoPicFragment injectHottoPicFragment(HottoPicFragment instance) {
        // Explicit qualification selects the enclosing activity subcomponent's provider. Whichever
        // HottoPic or WatchOutContent fragment asks first creates the FindViewModel.
        HottoPicFragment_MembersInjector.injectMViewModel(instance, SetCachingActivitySubcomponentImpl.this.findViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for WatchOutFragment under SetCachingActivity. build() throws IllegalStateException
     * when no fragment was seeded, and seedInstance() throws NullPointerException on null.
     */
    private final class WatchOutFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent.Builder {
      private WatchOutFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WatchOutFragment.class.getCanonicalName() + " must be set");
        }
        return new WatchOutFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WatchOutFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Holds no state; every WatchOutFragment injection here goes through the activity
     * subcomponent's providers.
     */
    private final class WatchOutFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent {
      private WatchOutFragmentSubcomponentImpl(WatchOutFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WatchOutFragment fragment) {
        injectWatchOutFragment(fragment);
      }

      private WatchOutFragment injectWatchOutFragment(WatchOutFragment instance) {
        // HomeViewModel is shared with HomeFragment and RecommendFragment under the same activity.
        WatchOutFragment_MembersInjector.injectHomeViewModel(instance, SetCachingActivitySubcomponentImpl.this.homeViewModelProvider.get());
        return instance;
      }
    }

    /**
     * WatchOutContentFragment builder; same seed contract as the WatchOutFragment builder.
     */
    private final class WatchOutContentFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder {
      private WatchOutContentFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WatchOutContentFragment.class.getCanonicalName() + " must be set");
        }
        return new WatchOutContentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WatchOutContentFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Has no fields of its own; the fragment's view model comes from the enclosing activity
     * subcomponent.
     */
    private final class WatchOutContentFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent {
      private WatchOutContentFragmentSubcomponentImpl(WatchOutContentFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WatchOutContentFragment fragment) {
        injectWatchOutContentFragment(fragment);
      }

      private WatchOutContentFragment injectWatchOutContentFragment(WatchOutContentFragment instance) {
        // Gets the same FindViewModel instance that HottoPicFragment receives under this activity.
        WatchOutContentFragment_MembersInjector.injectMViewModel(instance, SetCachingActivitySubcomponentImpl.this.findViewModelProvider.get());
        return instance;
      }
    }

    /**
     * VideoSearchListFragment builder under SetCachingActivity.
     */
    private final class VideoSearchListFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.Builder {
      private VideoSearchListFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VideoSearchListFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoSearchListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoSearchListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it reads the activity subcomponent's SearchViewModel provider.
     */
    private final class VideoSearchListFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent {
      private VideoSearchListFragmentSubcomponentImpl(VideoSearchListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(VideoSearchListFragment fragment) {
        injectVideoSearchListFragment(fragment);
      }

      private VideoSearchListFragment injectVideoSearchListFragment(VideoSearchListFragment instance) {
        // Under SetCachingActivity, nothing else reads this SearchViewModel provider, so only this
        // fragment's injections share the instance.
        VideoSearchListFragment_MembersInjector.injectMViewModel(instance, SetCachingActivitySubcomponentImpl.this.searchViewModelProvider.get());
        return instance;
      }
    }

    /**
     * CachingFragment builder under SetCachingActivity.
     */
    private final class CachingFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.Builder {
      private CachingFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CachingFragment.class.getCanonicalName() + " must be set");
        }
        return new CachingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CachingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it reads the activity subcomponent's MoreCachingViewModel provider.
     */
    private final class CachingFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent {
      private CachingFragmentSubcomponentImpl(CachingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CachingFragment fragment) {
        injectCachingFragment(fragment);
      }

      private CachingFragment injectCachingFragment(CachingFragment instance) {
        // The first of CachingFragment and CacheCompleteFragment to be injected creates the
        // MoreCachingViewModel; the other receives the same instance.
        CachingFragment_MembersInjector.injectMViewModel(instance, SetCachingActivitySubcomponentImpl.this.moreCachingViewModelProvider.get());
        return instance;
      }
    }

    /**
     * CacheCompleteFragment builder under SetCachingActivity.
     */
    private final class CacheCompleteFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.Builder {
      private CacheCompleteFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CacheCompleteFragment.class.getCanonicalName() + " must be set");
        }
        return new CacheCompleteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CacheCompleteFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it mirrors CachingFragmentSubcomponentImpl, including the view-model provider it
     * reads.
     */
    private final class CacheCompleteFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent {
      private CacheCompleteFragmentSubcomponentImpl(CacheCompleteFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CacheCompleteFragment fragment) {
        injectCacheCompleteFragment(fragment);
      }

      private CacheCompleteFragment injectCacheCompleteFragment(CacheCompleteFragment instance) {
        // Same MoreCachingViewModel instance that CachingFragment receives under this activity.
        CacheCompleteFragment_MembersInjector.injectMViewModel(instance, SetCachingActivitySubcomponentImpl.this.moreCachingViewModelProvider.get());
        return instance;
      }
    }

    /**
     * ShareFragment builder. seedInstance() is declared before build() here, which has no effect
     * on behaviour.
     */
    private final class ShareFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent.Builder {
      private ShareFragment seedInstance;

      @Override
      public void seedInstance(ShareFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ShareFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless; both fields it sets are fed by memoized providers of the enclosing activity
     * subcomponent.
     */
    private final class ShareFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent {
      private ShareFragmentSubcomponentImpl(ShareFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ShareFragment instance) {
        injectShareFragment(instance);
      }

      /**
       * SetModel is shared with MineFragment and MoreCenterViewModel with RecommendFragment, all
       * within this one activity subcomponent.
       */
      private ShareFragment injectShareFragment(ShareFragment instance) {
        ShareFragment_MembersInjector.injectMViewModel(instance, setModelProvider.get());
        ShareFragment_MembersInjector.injectVViewModel(instance, moreCenterViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the HottoPicFragmentSubcomponentImpl declared earlier in this class; Java allows
     * the forward reference between member classes.
     */
    private final class HottoPicFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent.Builder {
      private HottoPicFragment seedInstance;

      @Override
      public void seedInstance(HottoPicFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HottoPicFragment.class.getCanonicalName() + " must be set");
        }
        return new HottoPicFragmentSubcomponentImpl(this);
      }
    }

    /**
     * RecommendFragment builder under SetCachingActivity.
     */
    private final class RecommendFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent.Builder {
      private RecommendFragment seedInstance;

      @Override
      public void seedInstance(RecommendFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RecommendFragment.class.getCanonicalName() + " must be set");
        }
        return new RecommendFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless; it draws two view models from the enclosing subcomponent.
     */
    private final class RecommendFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent {
      private RecommendFragmentSubcomponentImpl(RecommendFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RecommendFragment instance) {
        injectRecommendFragment(instance);
      }

      /**
       * HomeViewModel goes through injectHomeViewModel and MoreCenterViewModel through
       * injectMViewModel. Both instances are shared with other fragments here.
       */
      private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
        RecommendFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        RecommendFragment_MembersInjector.injectMViewModel(instance, moreCenterViewModelProvider.get());
        return instance;
      }
    }

    /**
     * HomeFragment builder under SetCachingActivity.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless; its only dependency is the activity subcomponent's HomeViewModel provider.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HomeFragment instance) {
        injectHomeFragment(instance);
      }

      /**
       * The first of HomeFragment, RecommendFragment or WatchOutFragment to be injected here
       * creates the HomeViewModel.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        return instance;
      }
    }

    /**
     * FindFragment builder. The seed is still required although the resulting inject sets nothing.
     */
    private final class FindFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent.Builder {
      private FindFragment seedInstance;

      @Override
      public void seedInstance(FindFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FindFragment.class.getCanonicalName() + " must be set");
        }
        return new FindFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Exists so that FindFragment has an entry in the fragment map.
     */
    private final class FindFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent {
      private FindFragmentSubcomponentImpl(FindFragmentSubcomponentBuilder builder) {
      }

      /**
       * Sets nothing on the fragment.
       */
      @Override
      public void inject(FindFragment instance) {
      }
    }

    /**
     * MineFragment builder under SetCachingActivity.
     */
    private final class MineFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent.Builder {
      private MineFragment seedInstance;

      @Override
      public void seedInstance(MineFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MineFragment.class.getCanonicalName() + " must be set");
        }
        return new MineFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless; it reads two of the activity subcomponent's providers.
     */
    private final class MineFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent {
      private MineFragmentSubcomponentImpl(MineFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MineFragment instance) {
        injectMineFragment(instance);
      }

      /**
       * Both values come from memoized providers of the enclosing SetCaching subcomponent, so a
       * ShareFragment hosted there shares this SetModel instance.
       */
      private MineFragment injectMineFragment(MineFragment instance) {
        // SetModel goes into the field injected by injectMViewModel, and MoreRecentlyViewModel
        // into injectVViewModel.
        MineFragment_MembersInjector.injectMViewModel(instance, setModelProvider.get());
        MineFragment_MembersInjector.injectVViewModel(instance, moreRecentlyViewModelProvider.get());
        return instance;
      }
    }
  }

  // SetRecentlyActivity builder; same seed contract as the others.
  private final class SetRecentlyActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeSetRecentlyActivity$app_release.SetRecentlyActivitySubcomponent.Builder {
    private SetRecentlyActivity seedInstance;

    @Override
    public void seedInstance(SetRecentlyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityInjectionModule_ContributeSetRecentlyActivity$app_release.SetRecentlyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetRecentlyActivity.class.getCanonicalName() + " must be set");
      }
      return new SetRecentlyActivitySubcomponentImpl(this);
    }
  }

  // Two memoized providers, each over its own repository: MoreRecently and
  // VideoRecentlyRepository.
  private final class SetRecentlyActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetRecentlyActivity$app_release.SetRecentlyActivitySubcomponent {
    private Provider<MoreRecentlyViewModel> moreRecentlyViewModelProvider;

    private Provider<VideoRecentlyViewModel> videoRecentlyViewModelProvider;

    private SetRecentlyActivitySubcomponentImpl(SetRecentlyActivitySubcomponentBuilder builder) {

      // Explicit this makes no difference here; it runs the same initialize() as the other
      // subcomponents.
      this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetRecentlyActivitySubcomponentBuilder builder) {
      // Both repositories are component-wide, so only the view models are new per
      // SetRecentlyActivity injection.
      this.moreRecentlyViewModelProvider = DoubleCheck.provider(MoreRecentlyViewModel_Factory.create(moreRecentlyProvider));
      this.videoRecentlyViewModelProvider = DoubleCheck.provider(VideoRecentlyViewModel_Factory.create(videoRecentlyRepositoryProvider));
    }

    @Override
    public void inject(SetRecentlyActivity instance) {
      injectSetRecentlyActivity(instance);
    }

    private SetRecentlyActivity injectSetRecentlyActivity(SetRecentlyActivity instance) {
      // MoreRecentlyViewModel goes through injectMViewModel and VideoRecentlyViewModel through
      // injectViewscModel.
      SetRecentlyActivity_MembersInjector.injectMViewModel(instance, moreRecentlyViewModelProvider.get());
      SetRecentlyActivity_MembersInjector.injectViewscModel(instance, videoRecentlyViewModelProvider.get());
      return instance;
    }
  }

  // SetFavoriteActivity builder.
  private final class SetFavoriteActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeSetFavoriteActivity$app_release.SetFavoriteActivitySubcomponent.Builder {
    private SetFavoriteActivity seedInstance;

    @Override
    public void seedInstance(SetFavoriteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityInjectionModule_ContributeSetFavoriteActivity$app_release.SetFavoriteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetFavoriteActivity.class.getCanonicalName() + " must be set");
      }
      return new SetFavoriteActivitySubcomponentImpl(this);
    }
  }

  // Holds three memoized providers. Its HomeViewModel is separate from WholeVideoActivity's or any
  // fragment's, though all share HomeRepository.
  private final class SetFavoriteActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetFavoriteActivity$app_release.SetFavoriteActivitySubcomponent {
    private Provider<MoreFavoriteViewModel> moreFavoriteViewModelProvider;

    private Provider<VideoDetailViewModel> videoDetailViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private SetFavoriteActivitySubcomponentImpl(SetFavoriteActivitySubcomponentBuilder builder) {

      this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetFavoriteActivitySubcomponentBuilder builder) {
      // All three read component-level repository providers that are already assigned when this
      // subcomponent is built.
      this.moreFavoriteViewModelProvider = DoubleCheck.provider(MoreFavoriteViewModel_Factory.create(moreFavoriteProvider));
      this.videoDetailViewModelProvider = DoubleCheck.provider(VideoDetailViewModel_Factory.create(videoDetailRepositoryProvider));
      this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(homeRepositoryProvider));
    }

    @Override
    public void inject(SetFavoriteActivity instance) {
      injectSetFavoriteActivity(instance);
    }

    /**
     * Three fields get three distinct view models: MoreFavorite, VideoDetail and Home.
     */
    private SetFavoriteActivity injectSetFavoriteActivity(SetFavoriteActivity instance) {
      SetFavoriteActivity_MembersInjector.injectMViewModel(instance, moreFavoriteViewModelProvider.get());
      SetFavoriteActivity_MembersInjector.injectViewscModel(instance, videoDetailViewModelProvider.get());
      SetFavoriteActivity_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
      return instance;
    }
  }

  // SetInviteActivity builder.
  private final class SetInviteActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeSetInviteActivity$app_release.SetInviteActivitySubcomponent.Builder {
    private SetInviteActivity seedInstance;

    @Override
    public void seedInstance(SetInviteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityInjectionModule_ContributeSetInviteActivity$app_release.SetInviteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetInviteActivity.class.getCanonicalName() + " must be set");
      }
      return new SetInviteActivitySubcomponentImpl(this);
    }
  }

  // Holds MoreCenter and SetModel providers, each memoized only within this subcomponent.
  private final class SetInviteActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetInviteActivity$app_release.SetInviteActivitySubcomponent {
    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

    private Provider<SetModel> setModelProvider;

    private SetInviteActivitySubcomponentImpl(SetInviteActivitySubcomponentBuilder builder) {

      this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetInviteActivitySubcomponentBuilder builder) {
      this.moreCenterViewModelProvider = DoubleCheck.provider(MoreCenterViewModel_Factory.create(moreCenterProvider));
      this.setModelProvider = DoubleCheck.provider(SetModel_Factory.create(setUserinfoRepositoryProvider));
    }

    @Override
    public void inject(SetInviteActivity instance) {
      injectSetInviteActivity(instance);
    }

    /**
     * MoreCenterViewModel goes through injectVViewModel and SetModel through injectMViewModel, the
     * reverse of ShareFragment's pairing of M and V.
     */
    private SetInviteActivity injectSetInviteActivity(SetInviteActivity instance) {
      SetInviteActivity_MembersInjector.injectVViewModel(instance, moreCenterViewModelProvider.get());
      SetInviteActivity_MembersInjector.injectMViewModel(instance, setModelProvider.get());
      return instance;
    }
  }

  // Hosts fragment injection for SearchActivity. The activity receives the fragment dispatcher, a
  // SearchViewModel and the BoxStore. Its inner fragment subcomponents read the seven view-model
  // providers here, so, for example, VideoSearchListFragment gets the same SearchViewModel
  // instance as SearchActivity itself.
  private final class SearchActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent {
    private Provider<FindViewModel> findViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MoreCachingViewModel> moreCachingViewModelProvider;

    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

    private Provider<MoreRecentlyViewModel> moreRecentlyViewModelProvider;

    /**
     * Shared by SearchActivity and VideoSearchListFragment within one subcomponent.
     */
    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SetModel> setModelProvider;

    /**
     * Eleven fragment builder providers, each yielding fresh builders of this subcomponent's own
     * inner classes.
     */
    private Provider<FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.Builder> cacheCompleteFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.Builder> cachingFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent.Builder> findFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent.Builder> hottoPicFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent.Builder> mineFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent.Builder> recommendFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent.Builder> shareFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.Builder> videoSearchListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder> watchOutContentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent.Builder> watchOutFragmentSubcomponentBuilderProvider;

    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

		/**
		 * Same eleven fragment keys as the SetCaching and Main maps, but every value leads to
		 * Search's inner builders. The map is rebuilt on each call.
		 */
		private Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(11).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(FindFragment.class, (Provider) findFragmentSubcomponentBuilderProvider).put(ShareFragment.class, (Provider) shareFragmentSubcomponentBuilderProvider).put(MineFragment.class, (Provider) mineFragmentSubcomponentBuilderProvider).put(RecommendFragment.class, (Provider) recommendFragmentSubcomponentBuilderProvider).put(HottoPicFragment.class, (Provider) hottoPicFragmentSubcomponentBuilderProvider).put(WatchOutFragment.class, (Provider) watchOutFragmentSubcomponentBuilderProvider).put(WatchOutContentFragment.class, (Provider) watchOutContentFragmentSubcomponentBuilderProvider).put(VideoSearchListFragment.class, (Provider) videoSearchListFragmentSubcomponentBuilderProvider).put(CachingFragment.class, (Provider) cachingFragmentSubcomponentBuilderProvider).put(CacheCompleteFragment.class, (Provider) cacheCompleteFragmentSubcomponentBuilderProvider).build();
		}

		/**
		 * Creates a new fragment dispatcher each time. injectSearchActivity() is its only caller.
		 */
		private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
		}

		/**
		 * Fragment builder providers first, then seven view-model providers. Only component-level
		 * fields are read, so the order is free.
		 */
		private void initialize(final SearchActivitySubcomponentBuilder builder) {
			this.homeFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder>() {
				@Override
				public FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder get() {
					// Resolves to SearchActivitySubcomponentImpl's own
					// HomeFragmentSubcomponentBuilder, so a HomeFragment under SearchActivity gets
					// this subcomponent's HomeViewModel.
					return new HomeFragmentSubcomponentBuilder();
				}
			};
			this.findFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent.Builder>() {
				@Override
				public FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent.Builder get() {
					return new FindFragmentSubcomponentBuilder();
				}
			};
			this.shareFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent.Builder>() {
				@Override
				public FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent.Builder get() {
					return new ShareFragmentSubcomponentBuilder();
				}
			};
			this.mineFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent.Builder>() {
				@Override
				public FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent.Builder get() {
					return new MineFragmentSubcomponentBuilder();
				}
			};
			this.recommendFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent.Builder>() {
				@Override
				public FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent.Builder get() {
					return new RecommendFragmentSubcomponentBuilder();
				}
			};
			this.hottoPicFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent.Builder>() {
				@Override
				public FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent.Builder get() {
					return new HottoPicFragmentSubcomponentBuilder();
				}
			};
			this.watchOutFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent.Builder>() {
				@Override
				public FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent.Builder get() {
					return new WatchOutFragmentSubcomponentBuilder();
				}
			};
			this.watchOutContentFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder>() {
				@Override
				public FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder get() {
					return new WatchOutContentFragmentSubcomponentBuilder();
				}
			};
			this.videoSearchListFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.Builder>() {
				@Override
				public FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.Builder get() {
					return new VideoSearchListFragmentSubcomponentBuilder();
				}
			};
			this.cachingFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.Builder>() {
				@Override
				public FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.Builder get() {
					return new CachingFragmentSubcomponentBuilder();
				}
			};
			this.cacheCompleteFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.Builder>() {
				@Override
				public FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.Builder get() {
					return new CacheCompleteFragmentSubcomponentBuilder();
				}
			};
			// Created first among the view models here. The activity's injectMViewModel and
			// VideoSearchListFragment both read this provider, so one instance serves both.
			this.searchViewModelProvider = DoubleCheck.provider(SearchViewModel_Factory.create(DaggerAppComponent.this.searchRepositoryProvider));
			this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(DaggerAppComponent.this.homeRepositoryProvider));
			this.setModelProvider = DoubleCheck.provider(SetModel_Factory.create(DaggerAppComponent.this.setUserinfoRepositoryProvider));
			this.moreCenterViewModelProvider = DoubleCheck.provider(MoreCenterViewModel_Factory.create(DaggerAppComponent.this.moreCenterProvider));
			this.moreRecentlyViewModelProvider = DoubleCheck.provider(MoreRecentlyViewModel_Factory.create(DaggerAppComponent.this.moreRecentlyProvider));
			this.findViewModelProvider = DoubleCheck.provider(FindViewModel_Factory.create(DaggerAppComponent.this.findRepositoryProvider));
			// Serves CachingFragment and CacheCompleteFragment hosted in SearchActivity.
			this.moreCachingViewModelProvider = DoubleCheck.provider(MoreCachingViewModel_Factory.create(DaggerAppComponent.this.moreCachingProvider));
		}

		@Override
		public void inject(SearchActivity activity) {
			injectSearchActivity(activity);
		}

		/**
		 * Sets three fields. The dispatcher is new on each call, while the two view-model reads
		 * return memoized instances.
		 */
		private SearchActivity injectSearchActivity(SearchActivity instance) {
			SearchActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
			// The first get() creates the SearchViewModel. Any VideoSearchListFragment injected
			// afterwards under this activity receives the same object.
			SearchActivity_MembersInjector.injectMViewModel(instance, searchViewModelProvider.get());
			// Reads the component-level BoxStore, the same instance that MineSetActivity and
			// VideoDetailActivity receive.
			SearchActivity_MembersInjector.injectBox(instance, DaggerAppComponent.this.provideObjectBox$app_releaseProvider.get());
			return instance;
		}

		/**
		 * WatchOutContentFragment builder for fragments under SearchActivity.
		 */
		private final class WatchOutContentFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder {
			private WatchOutContentFragment seedInstance;

			@Override
			public FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent build() {
				if (seedInstance == null) {
					throw new IllegalStateException(WatchOutContentFragment.class.getCanonicalName() + " must be set");
				}
				return new WatchOutContentFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(WatchOutContentFragment fragment) {
				this.seedInstance = Preconditions.checkNotNull(fragment);
			}
		}

		/**
		 * VideoSearchListFragment builder for fragments under SearchActivity.
		 */
		private final class VideoSearchListFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.Builder {
			private VideoSearchListFragment seedInstance;

			@Override
			public FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent build() {
				if (seedInstance == null) {
					throw new IllegalStateException(VideoSearchListFragment.class.getCanonicalName() + " must be set");
				}
				return new VideoSearchListFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(VideoSearchListFragment fragment) {
				this.seedInstance = Preconditions.checkNotNull(fragment);
			}
		}

		/**
		 * CachingFragment builder for fragments under SearchActivity.
		 */
		private final class CachingFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.Builder {
			private CachingFragment seedInstance;

			@Override
			public FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent build() {
				if (seedInstance == null) {
					throw new IllegalStateException(CachingFragment.class.getCanonicalName() + " must be set");
				}
				return new CachingFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(CachingFragment fragment) {
				this.seedInstance = Preconditions.checkNotNull(fragment);
			}
		}

		/**
		 * CacheCompleteFragment builder for fragments under SearchActivity.
		 */
		private final class CacheCompleteFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.Builder {
			private CacheCompleteFragment seedInstance;

			@Override
			public FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent build() {
				if (seedInstance == null) {
					throw new IllegalStateException(CacheCompleteFragment.class.getCanonicalName() + " must be set");
				}
				return new CacheCompleteFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(CacheCompleteFragment fragment) {
				this.seedInstance = Preconditions.checkNotNull(fragment);
			}
		}

		/**
		 * Stateless; it reads Search's MoreCachingViewModel provider.
		 */
		private final class CacheCompleteFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent {
			private CacheCompleteFragmentSubcomponentImpl(CacheCompleteFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(CacheCompleteFragment fragment) {
				injectCacheCompleteFragment(fragment);
			}

			private CacheCompleteFragment injectCacheCompleteFragment(CacheCompleteFragment instance) {
				// Shared with CachingFragment under the same SearchActivity.
				CacheCompleteFragment_MembersInjector.injectMViewModel(instance, moreCachingViewModelProvider.get());
				return instance;
			}
		}

		/**
		 * Stateless; it reads the same MoreCachingViewModel provider as CacheCompleteFragment.
		 */
		private final class CachingFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent {
			private CachingFragmentSubcomponentImpl(CachingFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(CachingFragment fragment) {
				injectCachingFragment(fragment);
			}

			private CachingFragment injectCachingFragment(CachingFragment instance) {
				// Whichever caching fragment is injected first under this SearchActivity creates
				// the view model.
				CachingFragment_MembersInjector.injectMViewModel(instance, moreCachingViewModelProvider.get());
				return instance;
			}
		}

		/**
		 * Stateless; its one dependency is the activity's SearchViewModel provider.
		 */
		private final class VideoSearchListFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent {
			private VideoSearchListFragmentSubcomponentImpl(VideoSearchListFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(VideoSearchListFragment fragment) {
				injectVideoSearchListFragment(fragment);
			}

			private VideoSearchListFragment injectVideoSearchListFragment(VideoSearchListFragment instance) {
				// Receives the SearchViewModel that SearchActivity itself holds, because both
				// reads go through one memoized provider.
				VideoSearchListFragment_MembersInjector.injectMViewModel(instance, searchViewModelProvider.get());
				return instance;
			}
		}

		/**
		 * Stateless; it reads Search's FindViewModel provider.
		 */
		private final class WatchOutContentFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent {
			private WatchOutContentFragmentSubcomponentImpl(WatchOutContentFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(WatchOutContentFragment fragment) {
				injectWatchOutContentFragment(fragment);
			}

			private WatchOutContentFragment injectWatchOutContentFragment(WatchOutContentFragment instance) {
				// Same FindViewModel instance that HottoPicFragment gets under this
				// SearchActivity.
				WatchOutContentFragment_MembersInjector.injectMViewModel(instance, findViewModelProvider.get());
				return instance;
			}
		}

    /**
     * HomeFragment builder for fragments under SearchActivity.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it reads Search's HomeViewModel provider.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // HomeViewModel shared with RecommendFragment and WatchOutFragment under the same
        // SearchActivity.
        HomeFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        return instance;
      }
    }

    /**
     * FindFragment builder for fragments under SearchActivity.
     */
    private final class FindFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent.Builder {
      private FindFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FindFragment.class.getCanonicalName() + " must be set");
        }
        return new FindFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FindFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Gives FindFragment a map entry under SearchActivity while injecting nothing.
     */
    private final class FindFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent {
      private FindFragmentSubcomponentImpl(FindFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FindFragment fragment) {
      }
    }

    /**
     * ShareFragment builder for fragments under SearchActivity.
     */
    private final class ShareFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent.Builder {
      private ShareFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ShareFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it draws both fields' values from Search's providers.
     */
    private final class ShareFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent {
      private ShareFragmentSubcomponentImpl(ShareFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ShareFragment fragment) {
        injectShareFragment(fragment);
      }

      private ShareFragment injectShareFragment(ShareFragment instance) {
        // SetModel shared with MineFragment and MoreCenterViewModel with RecommendFragment, all
        // under this SearchActivity.
        ShareFragment_MembersInjector.injectMViewModel(instance, setModelProvider.get());
        ShareFragment_MembersInjector.injectVViewModel(instance, moreCenterViewModelProvider.get());
        return instance;
      }
    }

    /**
     * MineFragment builder for fragments under SearchActivity.
     */
    private final class MineFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent.Builder {
      private MineFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MineFragment.class.getCanonicalName() + " must be set");
        }
        return new MineFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MineFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it reads Search's SetModel and MoreRecentlyViewModel providers.
     */
    private final class MineFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent {
      private MineFragmentSubcomponentImpl(MineFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MineFragment fragment) {
        injectMineFragment(fragment);
      }

      private MineFragment injectMineFragment(MineFragment instance) {
        // SetModel goes to the MViewModel field and MoreRecentlyViewModel to the VViewModel field,
        // as in the other two hosting subcomponents.
        MineFragment_MembersInjector.injectMViewModel(instance, setModelProvider.get());
        MineFragment_MembersInjector.injectVViewModel(instance, moreRecentlyViewModelProvider.get());
        return instance;
      }
    }

    /**
     * RecommendFragment builder for fragments under SearchActivity.
     */
    private final class RecommendFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent.Builder {
      private RecommendFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RecommendFragment.class.getCanonicalName() + " must be set");
        }
        return new RecommendFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecommendFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it reads Search's HomeViewModel and MoreCenterViewModel providers.
     */
    private final class RecommendFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent {
      private RecommendFragmentSubcomponentImpl(RecommendFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RecommendFragment fragment) {
        injectRecommendFragment(fragment);
      }

      private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
        // Both instances are the ones HomeFragment, WatchOutFragment and ShareFragment also
        // receive under this activity.
        RecommendFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        RecommendFragment_MembersInjector.injectMViewModel(instance, moreCenterViewModelProvider.get());
        return instance;
      }
    }

    /**
     * HottoPicFragment builder for fragments under SearchActivity.
     */
    private final class HottoPicFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent.Builder {
      private HottoPicFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HottoPicFragment.class.getCanonicalName() + " must be set");
        }
        return new HottoPicFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HottoPicFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it reads Search's FindViewModel provider.
     */
    private final class HottoPicFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent {
      private HottoPicFragmentSubcomponentImpl(HottoPicFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HottoPicFragment fragment) {
        injectHottoPicFragment(fragment);
      }

      /**
       * findViewModelProvider is shared with the WatchOutContentFragment injector within the search
       * subcomponent.
       */
      private HottoPicFragment injectHottoPicFragment(HottoPicFragment instance) {
        HottoPicFragment_MembersInjector.injectMViewModel(instance, findViewModelProvider.get());
        return instance;
      }
    }

    /**
     * WatchOutFragment builder for fragments under SearchActivity.
     */
    private final class WatchOutFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent.Builder {
      private WatchOutFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WatchOutFragment.class.getCanonicalName() + " must be set");
        }
        return new WatchOutFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WatchOutFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it reads Search's HomeViewModel provider.
     */
    private final class WatchOutFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent {
      private WatchOutFragmentSubcomponentImpl(WatchOutFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WatchOutFragment fragment) {
        injectWatchOutFragment(fragment);
      }

      private WatchOutFragment injectWatchOutFragment(WatchOutFragment instance) {
        // Same HomeViewModel instance as HomeFragment and RecommendFragment under this
        // SearchActivity.
        WatchOutFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        return instance;
      }
    }
  }

  // The Impl is declared before its builder here; member class order does not matter in Java. It
  // injects one MoreExchangeViewModel.
  private final class SetExchangeActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetExchangeActivity$app_release.SetExchangeActivitySubcomponent {
    private Provider<MoreExchangeViewModel> moreExchangeViewModelProvider;

    private SetExchangeActivitySubcomponentImpl(SetExchangeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SetExchangeActivitySubcomponentBuilder builder) {
      // Separate from the MoreExchangeViewModel in VideoDetailActivity's subcomponent; only the
      // MoreExchange repository is shared.
      this.moreExchangeViewModelProvider = DoubleCheck.provider(MoreExchangeViewModel_Factory.create(moreExchangeProvider));
    }

    @Override
    public void inject(SetExchangeActivity activity) {
      injectSetExchangeActivity(activity);
    }

    private SetExchangeActivity injectSetExchangeActivity(SetExchangeActivity instance) {
      // The view model is built on this get(), the first and only read in this subcomponent.
      SetExchangeActivity_MembersInjector.injectMViewModel(instance, moreExchangeViewModelProvider.get());
      return instance;
    }
  }

  // SetExchangeActivity builder; same seed contract as the others.
  private final class SetExchangeActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeSetExchangeActivity$app_release.SetExchangeActivitySubcomponent.Builder {
    private SetExchangeActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSetExchangeActivity$app_release.SetExchangeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetExchangeActivity.class.getCanonicalName() + " must be set");
      }
      return new SetExchangeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetExchangeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injects one MoreCenterViewModel, separate from every other subcomponent's instance.
  private final class SetCenterActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetCenterActivity$app_release.SetCenterActivitySubcomponent {
    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

    private SetCenterActivitySubcomponentImpl(SetCenterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SetCenterActivitySubcomponentBuilder builder) {
      // Reads the component-wide MoreCenter repository provider.
      this.moreCenterViewModelProvider = DoubleCheck.provider(MoreCenterViewModel_Factory.create(moreCenterProvider));
    }

    @Override
    public void inject(SetCenterActivity activity) {
      injectSetCenterActivity(activity);
    }

    private SetCenterActivity injectSetCenterActivity(SetCenterActivity instance) {
      SetCenterActivity_MembersInjector.injectMViewModel(instance, moreCenterViewModelProvider.get());
      return instance;
    }
  }

  // SetCenterActivity builder.
  private final class SetCenterActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeSetCenterActivity$app_release.SetCenterActivitySubcomponent.Builder {
    private SetCenterActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSetCenterActivity$app_release.SetCenterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetCenterActivity.class.getCanonicalName() + " must be set");
      }
      return new SetCenterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetCenterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injects one MoreMoneyViewModel built over MoreMoney, the only consumer of that repository.
  private final class SetMoneyActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetMoneyActivity$app_release.SetMoneyActivitySubcomponent {
    private Provider<MoreMoneyViewModel> moreMoneyViewModelProvider;

    private SetMoneyActivitySubcomponentImpl(SetMoneyActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SetMoneyActivitySubcomponentBuilder builder) {
      this.moreMoneyViewModelProvider = DoubleCheck.provider(MoreMoneyViewModel_Factory.create(moreMoneyProvider));
    }

    @Override
    public void inject(SetMoneyActivity activity) {
      injectSetMoneyActivity(activity);
    }

    private SetMoneyActivity injectSetMoneyActivity(SetMoneyActivity instance) {
      SetMoneyActivity_MembersInjector.injectMViewModel(instance, moreMoneyViewModelProvider.get());
      return instance;
    }
  }

  // SetMoneyActivity builder.
  private final class SetMoneyActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeSetMoneyActivity$app_release.SetMoneyActivitySubcomponent.Builder {
    private SetMoneyActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSetMoneyActivity$app_release.SetMoneyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetMoneyActivity.class.getCanonicalName() + " must be set");
      }
      return new SetMoneyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetMoneyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injects one MoreSystemViewModel built over MoreSystem, the only consumer of that repository.
  private final class SpotNewsActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSpotNewsActivity$app_release.SpotNewsActivitySubcomponent {
    private Provider<MoreSystemViewModel> moreSystemViewModelProvider;

    private SpotNewsActivitySubcomponentImpl(SpotNewsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SpotNewsActivitySubcomponentBuilder builder) {
      this.moreSystemViewModelProvider = DoubleCheck.provider(MoreSystemViewModel_Factory.create(moreSystemProvider));
    }

    @Override
    public void inject(SpotNewsActivity activity) {
      injectSpotNewsActivity(activity);
    }

    private SpotNewsActivity injectSpotNewsActivity(SpotNewsActivity instance) {
      SpotNewsActivity_MembersInjector.injectMViewModel(instance, moreSystemViewModelProvider.get());
      return instance;
    }
  }

  // SpotNewsActivity builder.
  private final class SpotNewsActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeSpotNewsActivity$app_release.SpotNewsActivitySubcomponent.Builder {
    private SpotNewsActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSpotNewsActivity$app_release.SpotNewsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SpotNewsActivity.class.getCanonicalName() + " must be set");
      }
      return new SpotNewsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SpotNewsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injects a HomeViewModel of its own. Other activities' HomeViewModels are different objects
  // over the same HomeRepository.
  private final class WholeVideoActivitySubcomponentImpl implements ActivityInjectionModule_ContributeWholeVideoActivity$app_release.WholeVideoActivitySubcomponent {
    private Provider<HomeViewModel> homeViewModelProvider;

    private WholeVideoActivitySubcomponentImpl(WholeVideoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final WholeVideoActivitySubcomponentBuilder builder) {
      // Reads the component-level homeRepositoryProvider, already assigned by the time any
      // subcomponent exists.
      this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(homeRepositoryProvider));
    }

    @Override
    public void inject(WholeVideoActivity activity) {
      injectWholeVideoActivity(activity);
    }

    private WholeVideoActivity injectWholeVideoActivity(WholeVideoActivity instance) {
      WholeVideoActivity_MembersInjector.injectMViewModel(instance, homeViewModelProvider.get());
      return instance;
    }
  }

  // WholeVideoActivity builder.
  private final class WholeVideoActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeWholeVideoActivity$app_release.WholeVideoActivitySubcomponent.Builder {
    private WholeVideoActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeWholeVideoActivity$app_release.WholeVideoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WholeVideoActivity.class.getCanonicalName() + " must be set");
      }
      return new WholeVideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WholeVideoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Holds three memoized providers. One of them, VideoDetailViewModel, is read three times during
  // injection.
  private final class ViewingDetailsActivitySubcomponentImpl implements ActivityInjectionModule_ContributeViewingDetailsActivity$app_release.ViewingDetailsActivitySubcomponent {
    private Provider<VideoDetailViewModel> videoDetailViewModelProvider;

    private Provider<ViewingDetailsViewModel> viewingDetailsViewModelProvider;

    private Provider<ViewingRecommendViewModel> viewingRecommendViewModelProvider;

    private ViewingDetailsActivitySubcomponentImpl(ViewingDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each factory reads a different component-level repository: VideoDetailRepository,
     * ViewingDetails and RecommendDetails.
     */
    private void initialize(final ViewingDetailsActivitySubcomponentBuilder builder) {
      this.videoDetailViewModelProvider = DoubleCheck.provider(VideoDetailViewModel_Factory.create(videoDetailRepositoryProvider));
      this.viewingDetailsViewModelProvider = DoubleCheck.provider(ViewingDetailsViewModel_Factory.create(viewingDetailsProvider));
      this.viewingRecommendViewModelProvider = DoubleCheck.provider(ViewingRecommendViewModel_Factory.create(recommendDetailsProvider));
    }

    @Override
    public void inject(ViewingDetailsActivity activity) {
      injectViewingDetailsActivity(activity);
    }

    /**
     * Five fields, three objects. Because the provider is memoized, the ViewscModel,
     * VideoDetailModel and ViewModel fields all hold the same VideoDetailViewModel. The MViewModel
     * field gets ViewingDetailsViewModel and the VViewModel field gets ViewingRecommendViewModel.
     */
    private ViewingDetailsActivity injectViewingDetailsActivity(ViewingDetailsActivity instance) {
      ViewingDetailsActivity_MembersInjector.injectViewscModel(instance, videoDetailViewModelProvider.get());
      ViewingDetailsActivity_MembersInjector.injectMViewModel(instance, viewingDetailsViewModelProvider.get());
      ViewingDetailsActivity_MembersInjector.injectVViewModel(instance, viewingRecommendViewModelProvider.get());
      ViewingDetailsActivity_MembersInjector.injectVideoDetailModel(instance, videoDetailViewModelProvider.get());
      // Returns the instance created at the first videoDetailViewModelProvider.get() above, not a
      // new one.
      ViewingDetailsActivity_MembersInjector.injectViewModel(instance, videoDetailViewModelProvider.get());
      return instance;
    }
  }

  // ViewingDetailsActivity builder.
  private final class ViewingDetailsActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeViewingDetailsActivity$app_release.ViewingDetailsActivitySubcomponent.Builder {
    private ViewingDetailsActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeViewingDetailsActivity$app_release.ViewingDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ViewingDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ViewingDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ViewingDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // SetDefinitionActivity builder. A seed is required even though the subcomponent injects
  // nothing.
  private final class SetDefinitionActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeSetDefinitionActivity$app_release.SetDefinitionActivitySubcomponent.Builder {
    private SetDefinitionActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSetDefinitionActivity$app_release.SetDefinitionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetDefinitionActivity.class.getCanonicalName() + " must be set");
      }
      return new SetDefinitionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetDefinitionActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Has no providers, so injecting SetDefinitionActivity creates nothing.
  private final class SetDefinitionActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeSetDefinitionActivity$app_release.SetDefinitionActivitySubcomponent {
    private SetDefinitionActivitySubcomponentImpl(SetDefinitionActivitySubcomponentBuilder builder) {
    }

    /**
     * Sets nothing on the activity.
     */
    @Override
    public void inject(SetDefinitionActivity activity) {
    }
  }

  // SetCacheActivity builder; same contract as the SetDefinition builder.
  private final class SetCacheActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeSetCacheActivity$app_release.SetCacheActivitySubcomponent.Builder {
    private SetCacheActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSetCacheActivity$app_release.SetCacheActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetCacheActivity.class.getCanonicalName() + " must be set");
      }
      return new SetCacheActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetCacheActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Has no providers; it exists to give SetCacheActivity a map entry.
  private final class SetCacheActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeSetCacheActivity$app_release.SetCacheActivitySubcomponent {
    private SetCacheActivitySubcomponentImpl(SetCacheActivitySubcomponentBuilder builder) {
    }

    /**
     * Sets nothing on the activity.
     */
    @Override
    public void inject(SetCacheActivity activity) {
    }
  }

  // SetPetActivity builder.
  private final class SetPetActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeSetPetActivity$app_release.SetPetActivitySubcomponent.Builder {
    private SetPetActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSetPetActivity$app_release.SetPetActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetPetActivity.class.getCanonicalName() + " must be set");
      }
      return new SetPetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetPetActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Injects one SetPetModel over SetRepository, separate from the models in the SetFeedback and
  // SetCode subcomponents.
  private final class SetPetActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeSetPetActivity$app_release.SetPetActivitySubcomponent {
    private Provider<SetPetModel> setPetModelProvider;

    private SetPetActivitySubcomponentImpl(SetPetActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetPetActivitySubcomponentBuilder builder) {
      // DaggerAppComponent.this qualifies the outer component's field explicitly; the unqualified
      // form in other subcomponents reaches the same field.
      this.setPetModelProvider = DoubleCheck.provider(SetPetModel_Factory.create(DaggerAppComponent.this.setRepositoryProvider));
    }

    @Override
    public void inject(SetPetActivity activity) {
      injectSetPetActivity(activity);
    }

    private SetPetActivity injectSetPetActivity(SetPetActivity instance) {
      SetPetActivity_MembersInjector.injectMViewModel(instance, setPetModelProvider.get());
      return instance;
    }
  }

  // MineSetActivity builder.
  private final class MineSetActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeMineSetActivity$app_release.MineSetActivitySubcomponent.Builder {
    private MineSetActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeMineSetActivity$app_release.MineSetActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MineSetActivity.class.getCanonicalName() + " must be set");
      }
      return new MineSetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MineSetActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Holds three memoized providers over three component-level repositories. The activity also
  // receives the shared BoxStore directly.
  private final class MineSetActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeMineSetActivity$app_release.MineSetActivitySubcomponent {
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<SetModel> setModelProvider;

    private Provider<SetPictureModel> setPictureModelProvider;

    private MineSetActivitySubcomponentImpl(MineSetActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Assigned in an order different from the field declarations. Each provider depends only on
     * outer fields, so the order is free.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MineSetActivitySubcomponentBuilder builder) {
      this.setModelProvider = DoubleCheck.provider(SetModel_Factory.create(DaggerAppComponent.this.setUserinfoRepositoryProvider));
      this.setPictureModelProvider = DoubleCheck.provider(SetPictureModel_Factory.create(DaggerAppComponent.this.setPictureRepositoryProvider));
      this.mainViewModelProvider = DoubleCheck.provider(MainViewModel_Factory.create(DaggerAppComponent.this.mainRepositoryProvider));
    }

    @Override
    public void inject(MineSetActivity activity) {
      injectMineSetActivity(activity);
    }

    /**
     * SetModel goes into the MViewModel field, SetPictureModel into PViewModel, MainViewModel into
     * VViewModel, and the component-wide BoxStore into box.
     */
    private MineSetActivity injectMineSetActivity(MineSetActivity instance) {
      MineSetActivity_MembersInjector.injectMViewModel(instance, setModelProvider.get());
      MineSetActivity_MembersInjector.injectPViewModel(instance, setPictureModelProvider.get());
      MineSetActivity_MembersInjector.injectVViewModel(instance, mainViewModelProvider.get());
      // provideObjectBox$app_releaseProvider is the outer component's memoized provider, so this
      // is the same BoxStore the repositories use.
      MineSetActivity_MembersInjector.injectBox(instance, provideObjectBox$app_releaseProvider.get());
      return instance;
    }
  }

  // SearchActivity builder. Its Impl, SearchActivitySubcomponentImpl, appears earlier in the
  // class.
  private final class SearchActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // MainActivity builder. Its Impl follows after the Retrieve builder.
  private final class MainActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeMainActivity$app_release.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeMainActivity$app_release.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // RetrieveActivity builder. Its Impl appears after MainActivitySubcomponentImpl.
  private final class RetrieveActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeRetrieveActivity$app_release.RetrieveActivitySubcomponent.Builder {
    private RetrieveActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeRetrieveActivity$app_release.RetrieveActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RetrieveActivity.class.getCanonicalName() + " must be set");
      }
      return new RetrieveActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RetrieveActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

    // Hosts fragment injection for MainActivity. The activity itself gets a fragment dispatcher
    // and a MainViewModel. The eleven fragment subcomponents nested in this class read the seven
    // other view-model providers here, so fragments under one MainActivity that need the same
    // view-model type share one instance. MainViewModel goes only to the activity.
    private final class MainActivitySubcomponentImpl implements ActivityInjectionModule_ContributeMainActivity$app_release.MainActivitySubcomponent {

        /**
         * Builders for four fragment types are declared at the top of this class; the other seven
         * builders follow the inject methods.
         */
        private final class CacheCompleteFragmentSubcomponentBuilder
                extends FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.Builder {

            private CacheCompleteFragment seedInstance;

            @Override
            public FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(CacheCompleteFragment.class.getCanonicalName() + " must be set");
                }
                return new CacheCompleteFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CacheCompleteFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class CachingFragmentSubcomponentBuilder
                extends FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.Builder {

            private CachingFragment seedInstance;

            @Override
            public FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(CachingFragment.class.getCanonicalName() + " must be set");
                }
                return new CachingFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CachingFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class VideoSearchListFragmentSubcomponentBuilder
                extends FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.Builder {

            private VideoSearchListFragment seedInstance;

            @Override
            public FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(VideoSearchListFragment.class.getCanonicalName() + " must be set");
                }
                return new VideoSearchListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(VideoSearchListFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class WatchOutContentFragmentSubcomponentBuilder
                extends FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder {

            private WatchOutContentFragment seedInstance;

            @Override
            public FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(WatchOutContentFragment.class.getCanonicalName() + " must be set");
                }
                return new WatchOutContentFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WatchOutContentFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Eleven fragment builder providers, each yielding fresh builders of this class's own
         * nested builders.
         */
        private Provider<FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.Builder> cacheCompleteFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.Builder> cachingFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.Builder> videoSearchListFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder> watchOutContentFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent.Builder> watchOutFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent.Builder> hottoPicFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent.Builder> recommendFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent.Builder> mineFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent.Builder> shareFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent.Builder> findFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

        /**
         * Read only by injectMainActivity(); no fragment here receives MainViewModel.
         */
        private Provider<MainViewModel> mainViewModelProvider;

        private Provider<SearchViewModel> searchViewModelProvider;

        private Provider<FindViewModel> findViewModelProvider;

        private Provider<MoreRecentlyViewModel> moreRecentlyViewModelProvider;

        private Provider<MoreCachingViewModel> moreCachingViewModelProvider;

        private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

        /**
         * Shared by HomeFragment, RecommendFragment and WatchOutFragment under this MainActivity.
         */
        private Provider<HomeViewModel> homeViewModelProvider;

        /**
         * Shared by ShareFragment and MineFragment under this MainActivity.
         */
        private Provider<SetModel> setModelProvider;

        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Eleven entries keyed by fragment class, rebuilt on each call. Every value leads to the
         * builder classes nested in MainActivitySubcomponentImpl.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(11)
                    .put(
                            HomeFragment.class,
                            (Provider) homeFragmentSubcomponentBuilderProvider)
                    .put(
                            FindFragment.class, (Provider) findFragmentSubcomponentBuilderProvider)
                    .put(
                            ShareFragment.class,
                            (Provider) shareFragmentSubcomponentBuilderProvider)
                    .put(
                            MineFragment.class, (Provider) mineFragmentSubcomponentBuilderProvider)
                    .put(
                            RecommendFragment.class, (Provider) recommendFragmentSubcomponentBuilderProvider)
                    .put(
                            HottoPicFragment.class, (Provider) hottoPicFragmentSubcomponentBuilderProvider)
                    .put(
                            WatchOutFragment.class, (Provider) watchOutFragmentSubcomponentBuilderProvider)
                    .put(
                            WatchOutContentFragment.class, (Provider) watchOutContentFragmentSubcomponentBuilderProvider)
                    .put(
                            VideoSearchListFragment.class, (Provider) videoSearchListFragmentSubcomponentBuilderProvider)
                    .put(
                            CachingFragment.class, (Provider) cachingFragmentSubcomponentBuilderProvider)
                    .put(
                            CacheCompleteFragment.class, (Provider) cacheCompleteFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Creates a new fragment dispatcher each call. injectMainActivity() is its only caller.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Fragment builder providers first, then eight view-model providers. Only outer component
         * fields are read, so their order is free.
         */
        private void initialize(final MainActivitySubcomponentBuilder builder) {
            // Each fragment provider hands out a fresh subcomponent builder on every call.
            homeFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder get() {
                            // Resolves to the HomeFragmentSubcomponentBuilder nested in this
                            // class, which ties HomeFragment to MainActivity's HomeViewModel.
                            return new HomeFragmentSubcomponentBuilder();
                        }
                    };
            findFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent.Builder get() {
                            return new FindFragmentSubcomponentBuilder();
                        }
                    };

            shareFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent.Builder get() {
                            return new ShareFragmentSubcomponentBuilder();
                        }
                    };

            mineFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent.Builder get() {
                            return new MineFragmentSubcomponentBuilder();
                        }
                    };
            recommendFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent.Builder get() {
                            return new RecommendFragmentSubcomponentBuilder();
                        }
                    };
            hottoPicFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent.Builder get() {
                            return new HottoPicFragmentSubcomponentBuilder();
                        }
                    };
            watchOutFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent.Builder get() {
                            return new WatchOutFragmentSubcomponentBuilder();
                        }
                    };
            watchOutContentFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder get() {
                            return new WatchOutContentFragmentSubcomponentBuilder();
                        }
                    };
            videoSearchListFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.Builder get() {
                            return new VideoSearchListFragmentSubcomponentBuilder();
                        }
                    };
            cachingFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.Builder get() {
                            return new CachingFragmentSubcomponentBuilder();
                        }
                    };

            cacheCompleteFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.Builder get() {
                            return new CacheCompleteFragmentSubcomponentBuilder();
                        }
                    };


            // mainRepositoryProvider and the other repository names below resolve to the outer
            // component's fields, since this class declares none of them.
            mainViewModelProvider =
                    DoubleCheck.provider(MainViewModel_Factory.create(mainRepositoryProvider));

            searchViewModelProvider =
                    DoubleCheck.provider(SearchViewModel_Factory.create(searchRepositoryProvider));

            findViewModelProvider =
                    DoubleCheck.provider(FindViewModel_Factory.create(findRepositoryProvider));

            moreRecentlyViewModelProvider =
                    DoubleCheck.provider(MoreRecentlyViewModel_Factory.create(moreRecentlyProvider));

            moreCachingViewModelProvider =
                    DoubleCheck.provider(MoreCachingViewModel_Factory.create(moreCachingProvider));

            moreCenterViewModelProvider =
                    DoubleCheck.provider(MoreCenterViewModel_Factory.create(moreCenterProvider));

            homeViewModelProvider =
                    DoubleCheck.provider(HomeViewModel_Factory.create(homeRepositoryProvider));
            setModelProvider =
                    DoubleCheck.provider(SetModel_Factory.create(setUserinfoRepositoryProvider));
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Sets the fragment dispatcher and the MainViewModel. The fragments get their view models
         * later, through that dispatcher.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // Memoized within this subcomponent, so a repeated inject on the same Impl would pass
            // the same MainViewModel.
            MainActivity_MembersInjector.injectMViewModel(instance,mainViewModelProvider.get());
            return instance;
        }

    /**
     * HomeFragment builder for fragments under MainActivity.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it reads MainActivity's HomeViewModel provider.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // HomeViewModel shared with RecommendFragment and WatchOutFragment under the same
        // MainActivity.
        HomeFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        return instance;
      }
    }

    /**
     * FindFragment builder for fragments under MainActivity.
     */
    private final class FindFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent.Builder {
      private FindFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(FindFragment.class.getCanonicalName() + " must be set");
        }
        return new FindFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FindFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Gives FindFragment a map entry under MainActivity while injecting nothing.
     */
    private final class FindFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent {
      private FindFragmentSubcomponentImpl(FindFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FindFragment findFragment) {
      }
    }

    /**
     * ShareFragment builder for fragments under MainActivity.
     */
    private final class ShareFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent.Builder {
      private ShareFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ShareFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it reads MainActivity's SetModel and MoreCenterViewModel providers.
     */
    private final class ShareFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent {
      private ShareFragmentSubcomponentImpl(ShareFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ShareFragment shareFragment) {
        injectShareFragment(shareFragment);
      }

      private ShareFragment injectShareFragment(ShareFragment instance) {
        // SetModel shared with MineFragment and MoreCenterViewModel with RecommendFragment within
        // this MainActivity.
        ShareFragment_MembersInjector.injectMViewModel(instance, setModelProvider.get());
        ShareFragment_MembersInjector.injectVViewModel(instance, moreCenterViewModelProvider.get());
        return instance;
      }
    }

    /**
     * MineFragment builder for fragments under MainActivity.
     */
    private final class MineFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent.Builder {
      private MineFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(MineFragment.class.getCanonicalName() + " must be set");
        }
        return new MineFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MineFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it reads MainActivity's SetModel and MoreRecentlyViewModel providers.
     */
    private final class MineFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent {
      private MineFragmentSubcomponentImpl(MineFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MineFragment mineFragment) {
        injectMineFragment(mineFragment);
      }

      private MineFragment injectMineFragment(MineFragment instance) {
        // MineFragment is the only reader of moreRecentlyViewModelProvider in this subcomponent.
        MineFragment_MembersInjector.injectMViewModel(instance, setModelProvider.get());
        MineFragment_MembersInjector.injectVViewModel(instance, moreRecentlyViewModelProvider.get());
        return instance;
      }
    }

    /**
     * RecommendFragment builder for fragments under MainActivity.
     */
    private final class RecommendFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent.Builder {
      private RecommendFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(RecommendFragment.class.getCanonicalName() + " must be set");
        }
        return new RecommendFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecommendFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it reads two of MainActivity's providers.
     */
    private final class RecommendFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent {
      private RecommendFragmentSubcomponentImpl(RecommendFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RecommendFragment recommendFragment) {
        injectRecommendFragment(recommendFragment);
      }

      private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
        // Both values are shared with other fragments here: HomeViewModel with HomeFragment and
        // WatchOutFragment, MoreCenterViewModel with ShareFragment.
        RecommendFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        RecommendFragment_MembersInjector.injectMViewModel(instance, moreCenterViewModelProvider.get());
        return instance;
      }
    }

    /**
     * HottoPicFragment builder for fragments under MainActivity.
     */
    private final class HottoPicFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent.Builder {
      private HottoPicFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(HottoPicFragment.class.getCanonicalName() + " must be set");
        }
        return new HottoPicFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HottoPicFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it reads MainActivity's FindViewModel provider.
     */
    private final class HottoPicFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent {
      private HottoPicFragmentSubcomponentImpl(HottoPicFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HottoPicFragment hottoPicFragment) {
        injectHottoPicFragment(hottoPicFragment);
      }

      private HottoPicFragment injectHottoPicFragment(HottoPicFragment instance) {
        // Same FindViewModel instance as WatchOutContentFragment under this MainActivity.
        HottoPicFragment_MembersInjector.injectMViewModel(instance, findViewModelProvider.get());
        return instance;
      }
    }

    /**
     * WatchOutFragment builder for fragments under MainActivity.
     */
    private final class WatchOutFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent.Builder {
      private WatchOutFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(WatchOutFragment.class.getCanonicalName() + " must be set");
        }
        return new WatchOutFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WatchOutFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it reads MainActivity's HomeViewModel provider.
     */
    private final class WatchOutFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent {
      private WatchOutFragmentSubcomponentImpl(WatchOutFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(WatchOutFragment watchOutFragment) {
        injectWatchOutFragment(watchOutFragment);
      }

      private WatchOutFragment injectWatchOutFragment(WatchOutFragment instance) {
        WatchOutFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Implementation for the WatchOutContentFragment builder declared near the top of this class.
     */
    private final class WatchOutContentFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent {
      private WatchOutContentFragmentSubcomponentImpl(
          WatchOutContentFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(WatchOutContentFragment watchOutContentFragment) {
        injectWatchOutContentFragment(watchOutContentFragment);
      }

      private WatchOutContentFragment injectWatchOutContentFragment(
          WatchOutContentFragment instance) {
        // Shares the FindViewModel with HottoPicFragment under this MainActivity.
        WatchOutContentFragment_MembersInjector.injectMViewModel(instance, findViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Implementation for the VideoSearchListFragment builder declared near the top of this class.
     */
    private final class VideoSearchListFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent {
      private VideoSearchListFragmentSubcomponentImpl(
          VideoSearchListFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(VideoSearchListFragment videoSearchListFragment) {
        injectVideoSearchListFragment(videoSearchListFragment);
      }

      private VideoSearchListFragment injectVideoSearchListFragment(
          VideoSearchListFragment instance) {
        // Under MainActivity, this fragment is the only reader of searchViewModelProvider.
        VideoSearchListFragment_MembersInjector.injectMViewModel(instance, searchViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Implementation for the CachingFragment builder declared near the top of this class.
     */
    private final class CachingFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent {
      private CachingFragmentSubcomponentImpl(CachingFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CachingFragment cachingFragment) {
        injectCachingFragment(cachingFragment);
      }

      private CachingFragment injectCachingFragment(CachingFragment instance) {
        // Shares the MoreCachingViewModel with CacheCompleteFragment under this MainActivity.
        CachingFragment_MembersInjector.injectMViewModel(instance, moreCachingViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Implementation for the CacheCompleteFragment builder declared near the top of this class.
     */
    private final class CacheCompleteFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent {
      private CacheCompleteFragmentSubcomponentImpl(
          CacheCompleteFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CacheCompleteFragment cacheCompleteFragment) {
        injectCacheCompleteFragment(cacheCompleteFragment);
      }

      private CacheCompleteFragment injectCacheCompleteFragment(CacheCompleteFragment instance) {
        // Same MoreCachingViewModel instance that CachingFragment receives here.
        CacheCompleteFragment_MembersInjector.injectMViewModel(instance, moreCachingViewModelProvider.get());
        return instance;
      }
    }
    }

  // Injects a RegisterViewModel of its own, built over the RegisterRepository shared with
  // RegisterActivity.
  private final class RetrieveActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeRetrieveActivity$app_release.RetrieveActivitySubcomponent {
    private Provider<RegisterViewModel> registerViewModelProvider;

    private RetrieveActivitySubcomponentImpl(RetrieveActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final RetrieveActivitySubcomponentBuilder builder) {
      // A separate memoized provider per subcomponent, so RetrieveActivity and RegisterActivity
      // never hold the same view model instance.
      this.registerViewModelProvider =
              DoubleCheck.provider(RegisterViewModel_Factory.create(registerRepositoryProvider));
    }

    @Override
    public void inject(RetrieveActivity activity) {
        injectRetrieveActivity(activity);
    }

      private RetrieveActivity injectRetrieveActivity(RetrieveActivity instance) {
          // Sets the activity's MViewModel field, creating the view model on this first get().
          RetrieveActivity_MembersInjector.injectMViewModel(instance, registerViewModelProvider.get());
          return instance;
      }
  }

  // GuideActivity builder. A seed is required even though its subcomponent injects nothing.
  private final class GuideActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeGuideActivity$app_release.GuideActivitySubcomponent.Builder {
    private GuideActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeGuideActivity$app_release.GuideActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GuideActivity.class.getCanonicalName() + " must be set");
      }
      return new GuideActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GuideActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // LoginActivity builder.
  private final class LoginActivitySubcomponentBuilder
          extends ActivityInjectionModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // RegisterActivity builder.
  private final class RegisterActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeRegisterActivity$app_release.RegisterActivitySubcomponent.Builder {
    private RegisterActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeRegisterActivity$app_release.RegisterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Has no providers; the subcomponent exists so GuideActivity has an entry in the activity map.
  private final class GuideActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeGuideActivity$app_release.GuideActivitySubcomponent {
    private GuideActivitySubcomponentImpl(GuideActivitySubcomponentBuilder builder) {}

    /**
     * Sets nothing on the activity.
     */
    @Override
    public void inject(GuideActivity activity) {}
  }

  // Injects one LoginViewModel over LoginRepository, that repository's only consumer.
  private final class LoginActivitySubcomponentImpl
          implements ActivityInjectionModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // Reads the outer component's login repository provider, which initialize() assigned right
      // after ApiService.
      this.loginViewModelProvider =
          DoubleCheck.provider(LoginViewModel_Factory.create(DaggerAppComponent.this.loginRepositoryProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Sets the activity's MViewModel field; the view model is built on this get().
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMViewModel(instance, loginViewModelProvider.get());
      return instance;
    }
  }

  // Injects a RegisterViewModel of its own over the RegisterRepository it shares with
  // RetrieveActivity.
  private final class RegisterActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeRegisterActivity$app_release.RegisterActivitySubcomponent {
    private Provider<RegisterViewModel> registerViewModelProvider;

    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterActivitySubcomponentBuilder builder) {
      this.registerViewModelProvider =
          DoubleCheck.provider(RegisterViewModel_Factory.create(DaggerAppComponent.this.registerRepositoryProvider));
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    /**
     * Sets the activity's MViewModel field with a view model created on this first get().
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectMViewModel(instance, registerViewModelProvider.get());
      return instance;
    }
  }

  // MoreVideoActivity builder.
  private final class MoreVideoActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeMoreVideoActivity$app_release.MoreVideoActivitySubcomponent.Builder {
    private MoreVideoActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeMoreVideoActivity$app_release.MoreVideoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MoreVideoActivity.class.getCanonicalName() + " must be set");
      }
      return new MoreVideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoreVideoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injects one MoreVideoViewModel over MoreRepository, that repository's only consumer.
  private final class MoreVideoActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeMoreVideoActivity$app_release.MoreVideoActivitySubcomponent {
    private Provider<MoreVideoViewModel> moreVideoViewModelProvider;

    private MoreVideoActivitySubcomponentImpl(MoreVideoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MoreVideoActivitySubcomponentBuilder builder) {
      this.moreVideoViewModelProvider =
          DoubleCheck.provider(MoreVideoViewModel_Factory.create(DaggerAppComponent.this.moreRepositoryProvider));
    }

    @Override
    public void inject(MoreVideoActivity activity) {
      injectMoreVideoActivity(activity);
    }

    /**
     * Sets the activity's MViewModel field with the memoized MoreVideoViewModel.
     */
    private MoreVideoActivity injectMoreVideoActivity(MoreVideoActivity instance) {
      MoreVideoActivity_MembersInjector.injectMViewModel(instance, moreVideoViewModelProvider.get());
      return instance;
    }
  }

  // VideoDetailActivity builder.
  private final class VideoDetailActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeVideoDetailActivity$app_release.VideoDetailActivitySubcomponent.Builder {
    private VideoDetailActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeVideoDetailActivity$app_release.VideoDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VideoDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Holds three memoized providers over three component-level repositories. The activity also gets
  // the shared BoxStore.
  private final class VideoDetailActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeVideoDetailActivity$app_release.VideoDetailActivitySubcomponent {

    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;
    private Provider<VideoDetailViewModel> videoDetailViewModelProvider;
    private Provider<MoreExchangeViewModel> moreExchangeViewModelProvider;

    private VideoDetailActivitySubcomponentImpl(VideoDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Fields are assigned in an order different from their declaration. Each reads only outer
     * fields, so the order is free.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VideoDetailActivitySubcomponentBuilder builder) {
      this.videoDetailViewModelProvider =
          DoubleCheck.provider(VideoDetailViewModel_Factory.create(DaggerAppComponent.this.videoDetailRepositoryProvider));
      this.moreCenterViewModelProvider =
              DoubleCheck.provider(MoreCenterViewModel_Factory.create(DaggerAppComponent.this.moreCenterProvider));
      this.moreExchangeViewModelProvider =
              DoubleCheck.provider(MoreExchangeViewModel_Factory.create(DaggerAppComponent.this.moreExchangeProvider));
    }

    @Override
    public void inject(VideoDetailActivity activity) {
      injectVideoDetailActivity(activity);
    }

    /**
     * VideoDetailViewModel goes into the ViewModel field, the BoxStore into box,
     * MoreCenterViewModel into MViewModel and MoreExchangeViewModel into TvViewModel.
     */
    private VideoDetailActivity injectVideoDetailActivity(VideoDetailActivity instance) {
      VideoDetailActivity_MembersInjector.injectViewModel(instance, videoDetailViewModelProvider.get());
      // The same BoxStore instance that VideoDetailRepository was built with, since both come from
      // the outer memoized provider.
      VideoDetailActivity_MembersInjector.injectBox(instance, provideObjectBox$app_releaseProvider.get());
      VideoDetailActivity_MembersInjector.injectMViewModel(instance, moreCenterViewModelProvider.get());
      VideoDetailActivity_MembersInjector.injectTvViewModel(instance, moreExchangeViewModelProvider.get());
      return instance;
    }
  }

  // Collects what the component needs before construction. Only application(...) is exposed; both
  // modules are created in build() when absent.
  private static final class Builder implements AppComponent.Builder {
    /**
     * No method here sets it, so build() always creates a default ApiServiceModule.
     */
    private ApiServiceModule apiServiceModule;

    /**
     * Likewise filled in by build() with a default DbModule.
     */
    private DbModule dbModule;

    /**
     * Must be set through application(...) before build(), or build() throws.
     */
    private App application;

    /**
     * Defaults the modules first, then checks the App, then constructs the component, which runs
     * initialize() straight away.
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
      // Passes this builder so the constructor can read both modules; the builder is not kept
      // after construction.
      return new DaggerAppComponent(this);
    }

    /**
     * Returns the same builder so the call can be chained into build().
     */
    @Override
    public Builder application(App application) {
      // Preconditions.checkNotNull throws NullPointerException on a null App, so the field is
      // never null after a successful call.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
