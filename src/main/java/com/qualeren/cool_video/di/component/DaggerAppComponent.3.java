package com.qualeren.cool_video.di.component;
import android.support.v4.app.Fragment;

import com.qualeren.cool_video.App;
import com.qualeren.cool_video.App_MembersInjector;
import com.qualeren.cool_video.core.data.source.MainRepository;
import com.qualeren.cool_video.core.data.source.more.MoreCenter;
import com.qualeren.cool_video.core.data.source.setpet.SetRepository;
import com.qualeren.cool_video.core.view.cache.CacheCompleteFragment;
import com.qualeren.cool_video.core.view.cache.CachingFragment;
import com.qualeren.cool_video.core.view.find.HottoPicFragment;
import com.qualeren.cool_video.core.view.find.WatchOutContentFragment;
import com.qualeren.cool_video.core.view.find.WatchOutFragment;
import com.qualeren.cool_video.core.view.home.recommend.RecommendFragment;
import com.qualeren.cool_video.core.view.main.fragment.FindFragment;
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment;
import com.qualeren.cool_video.core.view.main.fragment.MineFragment;
import com.qualeren.cool_video.core.view.main.fragment.ShareFragment;
import com.qualeren.cool_video.core.view.mine.DiscountListActivity;
import com.qualeren.cool_video.core.view.mine.SetCachingActivity;
import com.qualeren.cool_video.core.view.mine.SetMyInvitationActivity;
import com.qualeren.cool_video.core.view.mine.SetMyInvitationActivity_MembersInjector;
import com.qualeren.cool_video.core.view.search.VideoSearchListFragment;
import com.qualeren.cool_video.core.view.set.SetCodeActivity;
import com.qualeren.cool_video.core.view.set.SetCodeActivity_MembersInjector;
import com.qualeren.cool_video.core.view.set.SetFeedbackActivity;
import com.qualeren.cool_video.core.view.set.SetFeedbackActivity_MembersInjector;
import com.qualeren.cool_video.core.view.splash.SplashActivity;
import com.qualeren.cool_video.core.view.splash.SplashActivity_MembersInjector;
import com.qualeren.cool_video.core.vm.MainViewModel;
import com.qualeren.cool_video.core.vm.MainViewModel_Factory;
import com.qualeren.cool_video.core.vm.find.FindViewModel;
import com.qualeren.cool_video.core.vm.home.HomeViewModel;
import com.qualeren.cool_video.core.vm.more.MoreCachingViewModel;
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel;
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreRecentlyViewModel;
import com.qualeren.cool_video.core.vm.search.SearchViewModel;
import com.qualeren.cool_video.core.vm.set.SetModel;
import com.qualeren.cool_video.core.vm.setpet.SetPetModel;
import com.qualeren.cool_video.core.vm.setpet.SetPetModel_Factory;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeDiscountListActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetCachingActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetCodeActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetFeedbackActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetMyInvitationActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSplashActivity$app_release;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "ResultOfMethodCallIgnored"})
public final class DaggerAppComponent implements AppComponent {
  // Every subcomponent's initialize reads these fields and passes their current values into
  // factories. They must therefore be assigned before the first subcomponent is built; otherwise
  // that subcomponent keeps a null provider.
  private Provider<MoreCenter> moreCenterProvider;

  private Provider<MainRepository> mainRepositoryProvider;

  private Provider<SetRepository> setRepositoryProvider;

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  
  private App injectApp(App instance) {
    // App receives the dispatcher used to inject activities, so this has to run before any
    // activity is injected through App.
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // Builder for the SplashActivity subcomponent. The activity must be seeded before build is
  // called.
  private final class SplashActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeSplashActivity$app_release.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSplashActivity$app_release.SplashActivitySubcomponent build() {
      // seedInstance already rejects null, so this check only fails when seedInstance was never
      // called before build.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      // checkNotNull throws NullPointerException on a null activity, so the failure surfaces here
      // rather than later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for one SplashActivity. Its providers are wired once in the constructor and never
  // reassigned.
  private final class SplashActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSplashActivity$app_release.SplashActivitySubcomponent {
    private Provider<MainViewModel> mainViewModelProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // DoubleCheck memoizes the factory. The MainViewModel is created on the first get() and
      // reused for the lifetime of this subcomponent, and a separately built subcomponent gets its
      // own instance. The repository provider reference is captured now, but it is only asked for
      // a value when the view model is first created.
      this.mainViewModelProvider = DoubleCheck.provider(MainViewModel_Factory.create(mainRepositoryProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The first injection through this subcomponent creates the view model. Injecting again
      // through the same subcomponent hands over that same instance.
      SplashActivity_MembersInjector.injectMViewModel(instance, mainViewModelProvider.get());
      return instance;
    }
  }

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

  // Subcomponent for one SetFeedbackActivity. It holds its own memoized SetPetModel.
  private final class SetFeedbackActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetFeedbackActivity$app_release.SetFeedbackActivitySubcomponent {
    private Provider<SetPetModel> setPetModelProvider;

    private SetFeedbackActivitySubcomponentImpl(SetFeedbackActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    
    private void initialize(final SetFeedbackActivitySubcomponentBuilder builder) {
      // This SetPetModel provider belongs to this subcomponent alone. The SetPetModel injected
      // here is therefore a different object from the one SetCodeActivity receives, even though
      // both read the same setRepositoryProvider.
      this.setPetModelProvider = DoubleCheck.provider(SetPetModel_Factory.create(setRepositoryProvider));
    }

    @Override
    public void inject(SetFeedbackActivity activity) {
      injectSetFeedbackActivity(activity);
    }

    
    private SetFeedbackActivity injectSetFeedbackActivity(SetFeedbackActivity instance) {
      SetFeedbackActivity_MembersInjector.injectMViewModel(instance, setPetModelProvider.get());
      return instance;
    }
  }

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

  // Subcomponent for one SetCodeActivity. It supplies two view models, each memoized for the
  // lifetime of this subcomponent.
  private final class SetCodeActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetCodeActivity$app_release.SetCodeActivitySubcomponent {
    private Provider<SetPetModel> setPetModelProvider;

    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

    private SetCodeActivitySubcomponentImpl(SetCodeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    
    private void initialize(final SetCodeActivitySubcomponentBuilder builder) {
      // This is a separate DoubleCheck from the one in the feedback subcomponent, so
      // SetCodeActivity never shares its SetPetModel with SetFeedbackActivity.
      this.setPetModelProvider = DoubleCheck.provider(SetPetModel_Factory.create(setRepositoryProvider));
      // The MoreCenterViewModel is memoized per subcomponent, so it is not the same instance the
      // invitation activity receives.
      this.moreCenterViewModelProvider = DoubleCheck.provider(MoreCenterViewModel_Factory.create(moreCenterProvider));
    }

    @Override
    public void inject(SetCodeActivity activity) {
      injectSetCodeActivity(activity);
    }

    
    private SetCodeActivity injectSetCodeActivity(SetCodeActivity instance) {
      // The two fields are filled from unrelated providers, so their order does not matter.
      // mViewModel receives a SetPetModel and vViewModel receives a MoreCenterViewModel.
      SetCodeActivity_MembersInjector.injectMViewModel(instance, setPetModelProvider.get());
      SetCodeActivity_MembersInjector.injectVViewModel(instance, moreCenterViewModelProvider.get());
      return instance;
    }
  }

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

  private final class DiscountListActivitySubcomponentImpl implements ActivityInjectionModule_ContributeDiscountListActivity$app_release.DiscountListActivitySubcomponent {
    private DiscountListActivitySubcomponentImpl(DiscountListActivitySubcomponentBuilder builder) {
    }

    
    @Override
    public void inject(DiscountListActivity activity) {
    }
  }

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

  // Subcomponent for one SetMyInvitationActivity. Its MoreCenterViewModel is memoized here and is
  // not shared with SetCodeActivity.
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

    
    private SetMyInvitationActivity injectSetMyInvitationActivity(SetMyInvitationActivity instance) {
      // mViewModel is typed here as MoreCenterViewModel, unlike the SetPetModel that other
      // activities receive under the same field name.
      SetMyInvitationActivity_MembersInjector.injectMViewModel(instance, moreCenterViewModelProvider.get());
      return instance;
    }
  }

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

  // Subcomponent for one SetCachingActivity. Besides its own view model providers, it dispatches
  // injection to the eleven fragment types listed in the map below.
  private final class SetCachingActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetCachingActivity$app_release.SetCachingActivitySubcomponent {
    private Provider<SetModel> setModelProvider;

    private Provider<MoreCachingViewModel> moreCachingViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<FindViewModel> findViewModelProvider;

    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

    private Provider<MoreRecentlyViewModel> moreRecentlyViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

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

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Each entry maps one Fragment class to the provider of that fragment's subcomponent
      // builder. The raw Provider casts are needed because, with Java's invariant generics, a
      // Provider of a specific Builder is not a Provider of AndroidInjector.Factory; this is what
      // the unchecked and rawtypes suppressions on the class cover. The size hint of 11 matches
      // the eleven put calls and should be kept in step with them.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(11).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(FindFragment.class, (Provider) findFragmentSubcomponentBuilderProvider).put(ShareFragment.class, (Provider) shareFragmentSubcomponentBuilderProvider).put(MineFragment.class, (Provider) mineFragmentSubcomponentBuilderProvider).put(RecommendFragment.class, (Provider) recommendFragmentSubcomponentBuilderProvider).put(HottoPicFragment.class, (Provider) hottoPicFragmentSubcomponentBuilderProvider).put(WatchOutFragment.class, (Provider) watchOutFragmentSubcomponentBuilderProvider).put(WatchOutContentFragment.class, (Provider) watchOutContentFragmentSubcomponentBuilderProvider).put(VideoSearchListFragment.class, (Provider) videoSearchListFragmentSubcomponentBuilderProvider).put(CachingFragment.class, (Provider) cachingFragmentSubcomponentBuilderProvider).put(CacheCompleteFragment.class, (Provider) cacheCompleteFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Every call builds a fresh map and a fresh dispatcher. The dispatcher looks up a fragment
      // by its concrete class, so a fragment whose class is not a key in the map cannot be
      // injected through this activity.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
