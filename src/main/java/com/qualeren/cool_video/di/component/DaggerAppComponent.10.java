package com.qualeren.cool_video.di.component;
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
import com.qualeren.cool_video.core.view.home.recommend.RecommendFragment;
import com.qualeren.cool_video.core.view.home.recommend.RecommendFragment_MembersInjector;
import com.qualeren.cool_video.core.view.main.MainActivity;
import com.qualeren.cool_video.core.view.main.fragment.FindFragment;
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment;
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment_MembersInjector;
import com.qualeren.cool_video.core.view.main.fragment.MineFragment;
import com.qualeren.cool_video.core.view.main.fragment.MineFragment_MembersInjector;
import com.qualeren.cool_video.core.view.main.fragment.ShareFragment;
import com.qualeren.cool_video.core.view.main.fragment.ShareFragment_MembersInjector;
import com.qualeren.cool_video.core.view.search.VideoSearchListFragment;
import com.qualeren.cool_video.core.view.search.VideoSearchListFragment_MembersInjector;
import com.qualeren.cool_video.core.vm.find.FindViewModel;
import com.qualeren.cool_video.core.vm.home.HomeViewModel;
import com.qualeren.cool_video.core.vm.more.MoreCachingViewModel;
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel;
import com.qualeren.cool_video.core.vm.more.MoreRecentlyViewModel;
import com.qualeren.cool_video.core.vm.search.SearchViewModel;
import com.qualeren.cool_video.core.vm.set.SetModel;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeMainActivity$app_release;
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
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the generated object graph for AppComponent. The activity and fragment subcomponents are
 * nested as non-static inner classes, so each can only exist inside an instance of this class and
 * reads state from the instances that enclose it.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Builder for the per-MainActivity subcomponent. It holds exactly one seed, the activity being
   * injected, and build may be called only after seedInstance.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeMainActivity$app_release.MainActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance runs, and build checks this field rather than trusting callers
     * to seed first.
     */
    private MainActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeMainActivity$app_release.MainActivitySubcomponent build(
        ) {
      // There are two separate guards. seedInstance rejects an explicit null, while this check
      // catches a builder that was never seeded at all and names the missing type by its canonical
      // name.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      // Dagger's Preconditions throws a NullPointerException here, so a null activity never
      // reaches build. A second call simply replaces the earlier seed.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds the view-model providers for one MainActivity graph. The fragment subcomponents below
   * are inner classes of this one, so every fragment built under the same activity graph reads
   * these same provider fields.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeMainActivity$app_release.MainActivitySubcomponent {
    /**
     * HomeFragment, RecommendFragment and WatchOutFragment all read this provider, so changing how
     * it is bound changes all three.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * HottoPicFragment and WatchOutContentFragment both read this provider.
     */
    private Provider<FindViewModel> findViewModelProvider;

    /**
     * Injected into both ShareFragment and MineFragment as their mViewModel.
     */
    private Provider<SetModel> setModelProvider;

    /**
     * ShareFragment reads this into vViewModel and RecommendFragment reads it into mViewModel, so
     * the same type lands in differently named fields.
     */
    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

    /**
     * Feeds both cache screens, CachingFragment and CacheCompleteFragment.
     */
    private Provider<MoreCachingViewModel> moreCachingViewModelProvider;

    /**
     * Only MineFragment reads this provider.
     */
    private Provider<MoreRecentlyViewModel> moreRecentlyViewModelProvider;

    /**
     * Only VideoSearchListFragment reads this provider.
     */
    private Provider<SearchViewModel> searchViewModelProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MainActivity mainActivity) {
    }

    /**
     * Follows the same builder contract as MainActivitySubcomponentBuilder: seed once with a
     * non-null fragment, then build. As an inner class of MainActivitySubcomponentImpl, it can
     * only be created from an activity subcomponent instance. The other fragment builders below
     * follow this pattern.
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
     * Each fragment subcomponent is a thin wrapper. Its inject delegates to a private helper that
     * fills fields through the generated MembersInjector.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
      }

      /**
       * get() is called when the fragment is injected, not when the subcomponent is constructed.
       * Whether repeated injections receive the same view model depends on how the provider is
       * bound. The instance is returned for chaining, and inject ignores the return value.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        return instance;
      }
    }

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

    private final class FindFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent {
      private FindFragmentSubcomponentImpl(FindFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FindFragment findFragment) {
      }
    }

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

    private final class ShareFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent {
      private ShareFragmentSubcomponentImpl(ShareFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ShareFragment shareFragment) {
        injectShareFragment(shareFragment);
      }

      private ShareFragment injectShareFragment(ShareFragment instance) {
        // Fields are filled in this order. If the second get() throws, mViewModel is already set
        // and vViewModel is not.
        ShareFragment_MembersInjector.injectMViewModel(instance, setModelProvider.get());
        ShareFragment_MembersInjector.injectVViewModel(instance, moreCenterViewModelProvider.get());
        return instance;
      }
    }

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

    private final class MineFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent {
      private MineFragmentSubcomponentImpl(MineFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MineFragment mineFragment) {
        injectMineFragment(mineFragment);
      }

      private MineFragment injectMineFragment(MineFragment instance) {
        // Shares setModelProvider with ShareFragment, but pairs it with the recently-viewed
        // provider instead of the center provider.
        MineFragment_MembersInjector.injectMViewModel(instance, setModelProvider.get());
        MineFragment_MembersInjector.injectVViewModel(instance, moreRecentlyViewModelProvider.get());
        return instance;
      }
    }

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

    private final class RecommendFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent {
      private RecommendFragmentSubcomponentImpl(RecommendFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RecommendFragment recommendFragment) {
        injectRecommendFragment(recommendFragment);
      }

      private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
        // The two fields come from separate providers and separate view-model types, so
        // homeViewModel and mViewModel are distinct objects.
        RecommendFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        RecommendFragment_MembersInjector.injectMViewModel(instance, moreCenterViewModelProvider.get());
        return instance;
      }
    }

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

    private final class HottoPicFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent {
      private HottoPicFragmentSubcomponentImpl(HottoPicFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HottoPicFragment hottoPicFragment) {
        injectHottoPicFragment(hottoPicFragment);
      }

      private HottoPicFragment injectHottoPicFragment(HottoPicFragment instance) {
        // Uses the same provider as WatchOutContentFragment, so both screens are fed from one
        // binding.
        HottoPicFragment_MembersInjector.injectMViewModel(instance, findViewModelProvider.get());
        return instance;
      }
    }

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

    private final class WatchOutFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent {
      private WatchOutFragmentSubcomponentImpl(WatchOutFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(WatchOutFragment watchOutFragment) {
        injectWatchOutFragment(watchOutFragment);
      }

      private WatchOutFragment injectWatchOutFragment(WatchOutFragment instance) {
        // Uses the home view-model provider even though this fragment lives in the find package.
        WatchOutFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        return instance;
      }
    }

    private final class WatchOutContentFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder {
      private WatchOutContentFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent build(
          ) {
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
      private WatchOutContentFragmentSubcomponentImpl(
          WatchOutContentFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(WatchOutContentFragment watchOutContentFragment) {
        injectWatchOutContentFragment(watchOutContentFragment);
      }

      private WatchOutContentFragment injectWatchOutContentFragment(
          WatchOutContentFragment instance) {
        WatchOutContentFragment_MembersInjector.injectMViewModel(instance, findViewModelProvider.get());
        return instance;
      }
    }

    private final class VideoSearchListFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.Builder {
      private VideoSearchListFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent build(
          ) {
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
      private VideoSearchListFragmentSubcomponentImpl(
          VideoSearchListFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(VideoSearchListFragment videoSearchListFragment) {
        injectVideoSearchListFragment(videoSearchListFragment);
      }

      private VideoSearchListFragment injectVideoSearchListFragment(
          VideoSearchListFragment instance) {
        VideoSearchListFragment_MembersInjector.injectMViewModel(instance, searchViewModelProvider.get());
        return instance;
      }
    }

    private final class CachingFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.Builder {
      private CachingFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent build(
          ) {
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
      public void inject(CachingFragment cachingFragment) {
        injectCachingFragment(cachingFragment);
      }

      private CachingFragment injectCachingFragment(CachingFragment instance) {
        // Uses the same provider as CacheCompleteFragment, so both cache screens change together
        // if this binding changes.
        CachingFragment_MembersInjector.injectMViewModel(instance, moreCachingViewModelProvider.get());
        return instance;
      }
    }

    private final class CacheCompleteFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.Builder {
      private CacheCompleteFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent build(
          ) {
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
      private CacheCompleteFragmentSubcomponentImpl(
          CacheCompleteFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CacheCompleteFragment cacheCompleteFragment) {
        injectCacheCompleteFragment(cacheCompleteFragment);
      }

      private CacheCompleteFragment injectCacheCompleteFragment(CacheCompleteFragment instance) {
        CacheCompleteFragment_MembersInjector.injectMViewModel(instance, moreCachingViewModelProvider.get());
        return instance;
      }
    }
  }
}
