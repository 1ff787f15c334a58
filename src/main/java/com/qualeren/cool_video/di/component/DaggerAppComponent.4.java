package com.qualeren.cool_video.di.component;
import com.qualeren.cool_video.core.data.source.find.FindRepository;
import com.qualeren.cool_video.core.data.source.home.HomeRepository;
import com.qualeren.cool_video.core.data.source.more.MoreCaching;
import com.qualeren.cool_video.core.data.source.more.MoreCenter;
import com.qualeren.cool_video.core.data.source.more.MoreRecently;
import com.qualeren.cool_video.core.data.source.search.SearchRepository;
import com.qualeren.cool_video.core.data.source.setpet.SetUserinfoRepository;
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
import com.qualeren.cool_video.core.view.mine.SetCachingActivity;
import com.qualeren.cool_video.core.view.mine.SetCachingActivity_MembersInjector;
import com.qualeren.cool_video.core.view.search.VideoSearchListFragment;
import com.qualeren.cool_video.core.view.search.VideoSearchListFragment_MembersInjector;
import com.qualeren.cool_video.core.vm.find.FindViewModel;
import com.qualeren.cool_video.core.vm.find.FindViewModel_Factory;
import com.qualeren.cool_video.core.vm.home.HomeViewModel;
import com.qualeren.cool_video.core.vm.home.HomeViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreCachingViewModel;
import com.qualeren.cool_video.core.vm.more.MoreCachingViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel;
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreRecentlyViewModel;
import com.qualeren.cool_video.core.vm.more.MoreRecentlyViewModel_Factory;
import com.qualeren.cool_video.core.vm.search.SearchViewModel;
import com.qualeren.cool_video.core.vm.search.SearchViewModel_Factory;
import com.qualeren.cool_video.core.vm.set.SetModel;
import com.qualeren.cool_video.core.vm.set.SetModel_Factory;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetCachingActivity$app_release;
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. It keeps the repository providers that every
 * SetCachingActivitySubcomponentImpl reads when it builds its view-model providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FindRepository> findRepositoryProvider;
  private Provider<HomeRepository> homeRepositoryProvider;
  private Provider<MoreCaching> moreCachingProvider;
  private Provider<MoreCenter> moreCenterProvider;
  private Provider<MoreRecently> moreRecentlyProvider;
  private Provider<SearchRepository> searchRepositoryProvider;
  private Provider<SetUserinfoRepository> setUserinfoRepositoryProvider;


  /**
   * Subcomponent for one SetCachingActivity and the parent of all fragment subcomponents below.
   * Each instance has its own memoized view models, so fragments injected through the same
   * instance share them, and a second instance gets new ones.
   */
  private final class SetCachingActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeSetCachingActivity$app_release
          .SetCachingActivitySubcomponent {
    private Provider<FindViewModel> findViewModelProvider;

    private Provider<FragmentInjectionModule_ContributeFindFragment$app_release
        .FindFragmentSubcomponent.Builder>
        findFragmentSubcomponentBuilderProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<FragmentInjectionModule_ContributeHomeFragment$app_release
        .HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<MoreCachingViewModel> moreCachingViewModelProvider;

    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

    private Provider<MoreRecentlyViewModel> moreRecentlyViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SetModel> setModelProvider;

    private Provider<FragmentInjectionModule_ContributeMineFragment$app_release
        .MineFragmentSubcomponent.Builder>
        mineFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeRecommendFragment$app_release
        .RecommendFragmentSubcomponent.Builder>
        recommendFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeHottoPicFragment$app_release
        .HottoPicFragmentSubcomponent.Builder>
        hottoPicFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeShareFragment$app_release
        .ShareFragmentSubcomponent.Builder>
        shareFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeWatchOutFragment$app_release
        .WatchOutFragmentSubcomponent.Builder>
        watchOutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeWatchOutContentFragment$app_release
        .WatchOutContentFragmentSubcomponent.Builder>
        watchOutContentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeVideoSearchListFragment$app_release
        .VideoSearchListFragmentSubcomponent.Builder>
        videoSearchListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeCachingFragment$app_release
        .CachingFragmentSubcomponent.Builder>
        cachingFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeCacheCompleteFragment$app_release
        .CacheCompleteFragmentSubcomponent.Builder>
        cacheCompleteFragmentSubcomponentBuilderProvider;

    /**
     * Fills every provider field before anything is injected. inject and the fragment
     * subcomponents call get() on these fields, so calling them first would throw a
     * NullPointerException.
     */
    private void initialize(final SetCachingActivitySubcomponentBuilder builder) {
      // Each builder provider returns a new builder on every get() instead of a memoized one. A
      // builder holds one fragment's seedInstance, so a shared builder would mix two fragments.
      this.homeFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder get() {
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
      // DoubleCheck makes the first get() create the view model and every later get() on this
      // subcomponent return that same object, with locking so concurrent first calls still yield
      // one instance. The outer repository provider is read here, once, so that field must already
      // be assigned when initialize runs, and later reassignment of it is not seen.
      this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(DaggerAppComponent.this.homeRepositoryProvider));
      this.setModelProvider = DoubleCheck.provider(SetModel_Factory.create(DaggerAppComponent.this.setUserinfoRepositoryProvider));
      this.moreCenterViewModelProvider = DoubleCheck.provider(MoreCenterViewModel_Factory.create(DaggerAppComponent.this.moreCenterProvider));
      this.moreRecentlyViewModelProvider = DoubleCheck.provider(MoreRecentlyViewModel_Factory.create(DaggerAppComponent.this.moreRecentlyProvider));
      // This one FindViewModel goes to both HottoPicFragment and WatchOutContentFragment. State
      // set by one fragment is visible to the other while they belong to the same activity
      // subcomponent.
      this.findViewModelProvider = DoubleCheck.provider(FindViewModel_Factory.create(DaggerAppComponent.this.findRepositoryProvider));
      this.searchViewModelProvider = DoubleCheck.provider(SearchViewModel_Factory.create(DaggerAppComponent.this.searchRepositoryProvider));
      // This one MoreCachingViewModel goes to both CachingFragment and CacheCompleteFragment, so
      // the two share its state.
      this.moreCachingViewModelProvider = DoubleCheck.provider(MoreCachingViewModel_Factory.create(DaggerAppComponent.this.moreCachingProvider));
    }

    /**
     * Entry point for SetCachingActivity. The activity only receives the fragment injector here;
     * fragment view models are handed out later, when each fragment asks its own subcomponent.
     */
    @Override
    public void inject(SetCachingActivity activity) {
      injectSetCachingActivity(activity);
    }

    /**
     * Returns the same instance it was given, after its field is set.
     */
    private SetCachingActivity injectSetCachingActivity(SetCachingActivity instance) {
      // Lets fragments hosted by this activity be injected through this subcomponent's builder
      // providers.
      SetCachingActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Injects only the view-model field. The builder passed to the constructor is not read.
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
        // A recreated HottoPicFragment gets the same FindViewModel as before, because the provider
        // is memoized for the life of this subcomponent.
        HottoPicFragment_MembersInjector.injectMViewModel(instance, SetCachingActivitySubcomponentImpl.this.findViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Collects the fragment to inject before build(). Each instance comes from a fresh get() on
     * watchOutFragmentSubcomponentBuilderProvider.
     */
    private final class WatchOutFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent.Builder {
      private WatchOutFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent build() {
        // build() refuses to run before seedInstance has been called. The message is the
        // fragment's canonical class name followed by " must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(WatchOutFragment.class.getCanonicalName() + " must be set");
        }
        return new WatchOutFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WatchOutFragment fragment) {
        // A null fragment fails here with a NullPointerException, so build() never sees an
        // explicitly passed null. A missing call is caught in build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Like the other fragment subcomponents, it holds no state of its own. All view models come
     * from the enclosing activity subcomponent.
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
        // WatchOutFragment takes a HomeViewModel, not the FindViewModel its sibling find fragments
        // use. It is the memoized instance, shared with any other injection of this subcomponent.
        WatchOutFragment_MembersInjector.injectHomeViewModel(instance, SetCachingActivitySubcomponentImpl.this.homeViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the WatchOutFragment builder: seedInstance must be given a non-null
     * fragment before build().
     */
    private final class WatchOutContentFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder {
      private WatchOutContentFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent build() {
        // Without a seed, this fails with IllegalStateException instead of producing an unseeded
        // subcomponent.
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

    private final class WatchOutContentFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent {
      private WatchOutContentFragmentSubcomponentImpl(WatchOutContentFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WatchOutContentFragment fragment) {
        injectWatchOutContentFragment(fragment);
      }

      private WatchOutContentFragment injectWatchOutContentFragment(WatchOutContentFragment instance) {
        // Same FindViewModel instance HottoPicFragment receives.
        WatchOutContentFragment_MembersInjector.injectMViewModel(instance, SetCachingActivitySubcomponentImpl.this.findViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null seed is required before build().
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

    private final class VideoSearchListFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent {
      private VideoSearchListFragmentSubcomponentImpl(VideoSearchListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(VideoSearchListFragment fragment) {
        injectVideoSearchListFragment(fragment);
      }

      private VideoSearchListFragment injectVideoSearchListFragment(VideoSearchListFragment instance) {
        // SearchViewModel is memoized per activity subcomponent. Search state therefore outlives a
        // single VideoSearchListFragment that is recreated under the same subcomponent.
        VideoSearchListFragment_MembersInjector.injectMViewModel(instance, SetCachingActivitySubcomponentImpl.this.searchViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null seed is required before build().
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

    private final class CachingFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent {
      private CachingFragmentSubcomponentImpl(CachingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CachingFragment fragment) {
        injectCachingFragment(fragment);
      }

      private CachingFragment injectCachingFragment(CachingFragment instance) {
        // Same MoreCachingViewModel instance CacheCompleteFragment receives, so in-progress and
        // completed lists read from one object.
        CachingFragment_MembersInjector.injectMViewModel(instance, SetCachingActivitySubcomponentImpl.this.moreCachingViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null seed is required before build().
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

    private final class CacheCompleteFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent {
      private CacheCompleteFragmentSubcomponentImpl(CacheCompleteFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CacheCompleteFragment fragment) {
        injectCacheCompleteFragment(fragment);
      }

      private CacheCompleteFragment injectCacheCompleteFragment(CacheCompleteFragment instance) {
        // Shares the MoreCachingViewModel with CachingFragment through the memoized provider.
        CacheCompleteFragment_MembersInjector.injectMViewModel(instance, SetCachingActivitySubcomponentImpl.this.moreCachingViewModelProvider.get());
        return instance;
      }
    }
  }
}
