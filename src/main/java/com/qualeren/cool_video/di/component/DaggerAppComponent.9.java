package com.qualeren.cool_video.di.component;

import android.support.v4.app.Fragment;
import com.qualeren.cool_video.core.data.source.MainRepository;
import com.qualeren.cool_video.core.data.source.find.FindRepository;
import com.qualeren.cool_video.core.data.source.home.HomeRepository;
import com.qualeren.cool_video.core.data.source.more.MoreCaching;
import com.qualeren.cool_video.core.data.source.more.MoreCenter;
import com.qualeren.cool_video.core.data.source.more.MoreRecently;
import com.qualeren.cool_video.core.data.source.register.RegisterRepository;
import com.qualeren.cool_video.core.data.source.search.SearchRepository;
import com.qualeren.cool_video.core.data.source.setpet.SetUserinfoRepository;
import com.qualeren.cool_video.core.view.cache.CacheCompleteFragment;
import com.qualeren.cool_video.core.view.cache.CachingFragment;
import com.qualeren.cool_video.core.view.find.HottoPicFragment;
import com.qualeren.cool_video.core.view.find.WatchOutContentFragment;
import com.qualeren.cool_video.core.view.find.WatchOutFragment;
import com.qualeren.cool_video.core.view.home.recommend.RecommendFragment;
import com.qualeren.cool_video.core.view.main.MainActivity;
import com.qualeren.cool_video.core.view.main.MainActivity_MembersInjector;
import com.qualeren.cool_video.core.view.main.fragment.FindFragment;
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment;
import com.qualeren.cool_video.core.view.main.fragment.MineFragment;
import com.qualeren.cool_video.core.view.main.fragment.ShareFragment;
import com.qualeren.cool_video.core.view.mine.RetrieveActivity;
import com.qualeren.cool_video.core.view.mine.RetrieveActivity_MembersInjector;
import com.qualeren.cool_video.core.view.search.VideoSearchListFragment;
import com.qualeren.cool_video.core.vm.MainViewModel;
import com.qualeren.cool_video.core.vm.MainViewModel_Factory;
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
import com.qualeren.cool_video.core.vm.register.RegisterViewModel;
import com.qualeren.cool_video.core.vm.register.RegisterViewModel_Factory;
import com.qualeren.cool_video.core.vm.search.SearchViewModel;
import com.qualeren.cool_video.core.vm.search.SearchViewModel_Factory;
import com.qualeren.cool_video.core.vm.set.SetModel;
import com.qualeren.cool_video.core.vm.set.SetModel_Factory;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeMainActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeRetrieveActivity$app_release;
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

/**
 * Root component. The activity subcomponents are inner, non-static classes, so they read the
 * repository provider fields below straight from this instance and are not handed copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Repository providers shared by every activity subcomponent. A subcomponent reads these fields
   * once, while it is being constructed, so they must be assigned before any subcomponent builder
   * is built. A later reassignment does not reach a subcomponent that already exists.
   */
  private Provider<FindRepository> findRepositoryProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<MainRepository> mainRepositoryProvider;

  private Provider<MoreCaching> moreCachingProvider;

  private Provider<MoreCenter> moreCenterProvider;

  private Provider<MoreRecently> moreRecentlyProvider;

  private Provider<RegisterRepository> registerRepositoryProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<SetUserinfoRepository> setUserinfoRepositoryProvider;

  /**
   * Builds the subcomponent for one MainActivity. The activity must be passed to seedInstance
   * before build is called.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeMainActivity$app_release.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeMainActivity$app_release.MainActivitySubcomponent build() {
      // Building without a seed fails here with an IllegalStateException, so no subcomponent is
      // created without an activity behind it.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // A null activity is rejected when seeding, with a NullPointerException. Seeding again
      // replaces the earlier activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder: seed with a non-null RetrieveActivity, then build.
   * A missing seed fails at build time.
   */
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

    /**
     * Object graph for one MainActivity. It owns the fragment injector factories and the view
     * model providers. The view model providers are wrapped in DoubleCheck, so each view model is
     * created at most once per subcomponent, and a new MainActivity subcomponent gets new view
     * models.
     */
    private final class MainActivitySubcomponentImpl implements ActivityInjectionModule_ContributeMainActivity$app_release.MainActivitySubcomponent {

        /**
         * Fragment builders follow the activity builder rules. A missing seed is an
         * IllegalStateException at build, and a null seed is a NullPointerException when seeding.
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
         * Fragment builder providers, keyed by fragment class in the injector map below. All of
         * them are assigned in initialize, which runs before the map can be built.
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
         * View model providers. Each one is memoized, so repeated get calls within this
         * subcomponent return the same instance.
         */
        private Provider<MainViewModel> mainViewModelProvider;

        private Provider<SearchViewModel> searchViewModelProvider;

        private Provider<FindViewModel> findViewModelProvider;

        private Provider<MoreRecentlyViewModel> moreRecentlyViewModelProvider;

        private Provider<MoreCachingViewModel> moreCachingViewModelProvider;

        private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<SetModel> setModelProvider;

        /**
         * Every provider is set up in the constructor, so all fields are non-null before inject
         * can be called.
         */
        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Maps each fragment class to the provider of its subcomponent builder. The size hint of
         * 11 matches the number of put calls. Adding a fragment means adding its entry here and
         * its provider in initialize, and raising the hint. A new map is built on every call.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // The raw Provider casts are needed because Java generics are invariant. A provider of
            // one specific fragment builder is not a provider of AndroidInjector.Factory for any
            // fragment type, even though each builder serves as such a factory.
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
         * Returns a fresh DispatchingAndroidInjector over a fresh map on each call. Its only
         * caller here is injectMainActivity, so each injection gets its own injector. Lookups go
         * by exact fragment class, so a fragment class absent from the map has no factory in this
         * activity.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        private void initialize(final MainActivitySubcomponentBuilder builder) {
            // Each fragment provider hands out a fresh subcomponent builder on every call.
            homeFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder get() {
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


            // The outer repository provider field is read at this point, so it must already be
            // set. DoubleCheck builds the view model lazily on the first get and reuses it
            // afterwards. It locks, so concurrent first calls still yield one instance.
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
            // SetModel reads setUserinfoRepositoryProvider under the same rule: the field must be
            // set before this subcomponent is built.
            setModelProvider =
                    DoubleCheck.provider(SetModel_Factory.create(setUserinfoRepositoryProvider));
        }

        /**
         * Fills the fields of an activity that already exists; it does not create the activity.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * The fragment injector is set before the view model. The two calls are independent of
         * each other, and both run on every injection.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            // A new injector is built for each call, so injecting the same activity twice gives it
            // a second injector over an equal map.
            MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // The same MainViewModel instance goes to every injection through this subcomponent,
            // because its provider is memoized.
            MainActivity_MembersInjector.injectMViewModel(instance,mainViewModelProvider.get());
            return instance;
        }
    }

  /**
   * Object graph for one RetrieveActivity. It supplies only the view model and registers no
   * fragment factories.
   */
  private final class RetrieveActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeRetrieveActivity$app_release.RetrieveActivitySubcomponent {
    private Provider<RegisterViewModel> registerViewModelProvider;

    private RetrieveActivitySubcomponentImpl(RetrieveActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Runs once, from the constructor, so the view model provider is set before inject can be
     * called.
     */
    private void initialize(final RetrieveActivitySubcomponentBuilder builder) {
      // The outer registerRepositoryProvider field is read here, at construction, so it must be
      // set before this subcomponent is built. The RegisterViewModel is created on the first get
      // and then reused.
      this.registerViewModelProvider =
              DoubleCheck.provider(RegisterViewModel_Factory.create(registerRepositoryProvider));
    }

    @Override
    public void inject(RetrieveActivity activity) {
        injectRetrieveActivity(activity);
    }

      private RetrieveActivity injectRetrieveActivity(RetrieveActivity instance) {
          // Injecting twice through the same subcomponent hands over the same RegisterViewModel. A
          // new subcomponent hands over a new one.
          RetrieveActivity_MembersInjector.injectMViewModel(instance, registerViewModelProvider.get());
          return instance;
      }
  }
}
