package com.qualeren.cool_video.di.component;

import android.support.v4.app.Fragment;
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
import com.qualeren.cool_video.core.view.find.WatchOutContentFragment;
import com.qualeren.cool_video.core.view.find.WatchOutContentFragment_MembersInjector;
import com.qualeren.cool_video.core.view.find.WatchOutFragment;
import com.qualeren.cool_video.core.view.home.recommend.RecommendFragment;
import com.qualeren.cool_video.core.view.main.fragment.FindFragment;
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment;
import com.qualeren.cool_video.core.view.main.fragment.MineFragment;
import com.qualeren.cool_video.core.view.main.fragment.ShareFragment;
import com.qualeren.cool_video.core.view.search.SearchActivity;
import com.qualeren.cool_video.core.view.search.SearchActivity_MembersInjector;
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
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSearchActivity$app_release;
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

import io.objectbox.BoxStore;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that owns the application-wide providers, such as the BoxStore and the
 * repositories. Per-activity subcomponents nested inside it read these fields through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
	/**
	 * The same provider supplies the BoxStore injected into SearchActivity.
	 */
	private Provider<BoxStore> provideObjectBox$app_releaseProvider;

	private Provider<FindRepository> findRepositoryProvider;

	private Provider<HomeRepository> homeRepositoryProvider;

	private Provider<MoreCaching> moreCachingProvider;

	private Provider<MoreCenter> moreCenterProvider;

	private Provider<MoreRecently> moreRecentlyProvider;

	private Provider<SearchRepository> searchRepositoryProvider;

	private Provider<SetUserinfoRepository> setUserinfoRepositoryProvider;


	/**
	 * One instance is created per SearchActivity injection. It holds the view models shared by
	 * that activity and its fragments, plus the builder providers used for dispatching fragment
	 * injection.
	 */
	private final class SearchActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent {
		private Provider<FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.Builder> cacheCompleteFragmentSubcomponentBuilderProvider;

		private Provider<FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.Builder> cachingFragmentSubcomponentBuilderProvider;

		private Provider<FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent.Builder> findFragmentSubcomponentBuilderProvider;

		private Provider<FindViewModel> findViewModelProvider;

		private Provider<FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

		private Provider<HomeViewModel> homeViewModelProvider;

		private Provider<FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent.Builder> hottoPicFragmentSubcomponentBuilderProvider;

		private Provider<FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent.Builder> mineFragmentSubcomponentBuilderProvider;

		private Provider<MoreCachingViewModel> moreCachingViewModelProvider;

		private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

		private Provider<MoreRecentlyViewModel> moreRecentlyViewModelProvider;

		private Provider<FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent.Builder> recommendFragmentSubcomponentBuilderProvider;

		private Provider<SearchViewModel> searchViewModelProvider;

		private Provider<SetModel> setModelProvider;

		private Provider<FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent.Builder> shareFragmentSubcomponentBuilderProvider;

		private Provider<FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.Builder> videoSearchListFragmentSubcomponentBuilderProvider;

		private Provider<FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder> watchOutContentFragmentSubcomponentBuilderProvider;

		private Provider<FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent.Builder> watchOutFragmentSubcomponentBuilderProvider;

		/**
		 * All providers are assigned in initialize, so they are ready before inject can be called
		 * on this instance.
		 */
		private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
			this.initialize(builder);
		}

		private Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			// Keys are exact fragment classes, so a fragment class missing from this map cannot be
			// injected through the dispatching injector. The initial size of 11 equals the number
			// of put calls. Adding a fragment means adding a put here, raising the size, and
			// assigning its builder provider in initialize.
			return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(11).put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider).put(FindFragment.class, findFragmentSubcomponentBuilderProvider).put(ShareFragment.class, shareFragmentSubcomponentBuilderProvider).put(MineFragment.class, mineFragmentSubcomponentBuilderProvider).put(RecommendFragment.class, recommendFragmentSubcomponentBuilderProvider).put(HottoPicFragment.class, hottoPicFragmentSubcomponentBuilderProvider).put(WatchOutFragment.class, watchOutFragmentSubcomponentBuilderProvider).put(WatchOutContentFragment.class, watchOutContentFragmentSubcomponentBuilderProvider).put(VideoSearchListFragment.class, videoSearchListFragmentSubcomponentBuilderProvider).put(CachingFragment.class, cachingFragmentSubcomponentBuilderProvider).put(CacheCompleteFragment.class, cacheCompleteFragmentSubcomponentBuilderProvider).build();
		}

		/**
		 * The map and the injector are rebuilt on every call. Here the only caller is
		 * injectSearchActivity, so that happens once per activity injection.
		 */
		private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
		}

		/**
		 * The fragment builder providers are assigned before the view model providers. The
		 * builders only reach the view model fields later, when a fragment is injected, so by then
		 * both groups are set.
		 */
		private void initialize(final SearchActivitySubcomponentBuilder builder) {
			// Each of these providers returns a new builder on every get(), so each fragment
			// injection runs through a fresh builder and subcomponent. No per-fragment state
			// carries over from one fragment to the next.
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
			// Each view model provider is wrapped so it builds its instance lazily on the first
			// get() and then returns that same instance for the life of this subcomponent. So the
			// SearchActivity and its VideoSearchListFragment share one SearchViewModel, and
			// CachingFragment and CacheCompleteFragment share one MoreCachingViewModel. Removing
			// the wrapping would give every injection target its own view model and break that
			// sharing.
			this.searchViewModelProvider = DoubleCheck.provider(SearchViewModel_Factory.create(DaggerAppComponent.this.searchRepositoryProvider));
			this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(DaggerAppComponent.this.homeRepositoryProvider));
			this.setModelProvider = DoubleCheck.provider(SetModel_Factory.create(DaggerAppComponent.this.setUserinfoRepositoryProvider));
			this.moreCenterViewModelProvider = DoubleCheck.provider(MoreCenterViewModel_Factory.create(DaggerAppComponent.this.moreCenterProvider));
			this.moreRecentlyViewModelProvider = DoubleCheck.provider(MoreRecentlyViewModel_Factory.create(DaggerAppComponent.this.moreRecentlyProvider));
			this.findViewModelProvider = DoubleCheck.provider(FindViewModel_Factory.create(DaggerAppComponent.this.findRepositoryProvider));
			this.moreCachingViewModelProvider = DoubleCheck.provider(MoreCachingViewModel_Factory.create(DaggerAppComponent.this.moreCachingProvider));
		}

		/**
		 * Entry point used when the activity asks for injection. It delegates to
		 * injectSearchActivity, whose return value is not needed here.
		 */
		@Override
		public void inject(SearchActivity activity) {
			injectSearchActivity(activity);
		}

		/**
		 * The fragment injector is set first so child fragments attached to the activity can find
		 * it. The BoxStore comes from the enclosing component's provider, not from this
		 * subcomponent.
		 */
		private SearchActivity injectSearchActivity(SearchActivity instance) {
			SearchActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
			// searchViewModelProvider hands out the same instance that VideoSearchListFragment
			// receives.
			SearchActivity_MembersInjector.injectMViewModel(instance, searchViewModelProvider.get());
			SearchActivity_MembersInjector.injectBox(instance, DaggerAppComponent.this.provideObjectBox$app_releaseProvider.get());
			return instance;
		}

		private final class WatchOutContentFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent.Builder {
			private WatchOutContentFragment seedInstance;

			@Override
			public FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent build() {
				// build() refuses to run until a fragment has been seeded. The message uses the
				// fragment's canonical class name, for example "...WatchOutContentFragment must be
				// set".
				if (seedInstance == null) {
					throw new IllegalStateException(WatchOutContentFragment.class.getCanonicalName() + " must be set");
				}
				return new WatchOutContentFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(WatchOutContentFragment fragment) {
				// A null fragment is rejected here, so a non-null seedInstance always means a real
				// fragment was supplied.
				this.seedInstance = Preconditions.checkNotNull(fragment);
			}
		}

		private final class VideoSearchListFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent.Builder {
			private VideoSearchListFragment seedInstance;

			@Override
			public FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent build() {
				// Same rule as the other builders: seedInstance must have been called with a
				// non-null VideoSearchListFragment first.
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

		private final class CachingFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent.Builder {
			private CachingFragment seedInstance;

			@Override
			public FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent build() {
				// Same rule as the other builders: build() throws IllegalStateException if no
				// CachingFragment was seeded.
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

		private final class CacheCompleteFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent.Builder {
			private CacheCompleteFragment seedInstance;

			@Override
			public FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent build() {
				// Same rule as the other builders: build() throws IllegalStateException if no
				// CacheCompleteFragment was seeded.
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

		private final class CacheCompleteFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeCacheCompleteFragment$app_release.CacheCompleteFragmentSubcomponent {
			/**
			 * The builder is accepted but nothing is kept from it. Injection reads only the view
			 * model providers of the enclosing SearchActivitySubcomponentImpl.
			 */
			private CacheCompleteFragmentSubcomponentImpl(CacheCompleteFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(CacheCompleteFragment fragment) {
				injectCacheCompleteFragment(fragment);
			}

			private CacheCompleteFragment injectCacheCompleteFragment(CacheCompleteFragment instance) {
				// This is the same MoreCachingViewModel instance that CachingFragment receives
				// within this activity subcomponent.
				CacheCompleteFragment_MembersInjector.injectMViewModel(instance, moreCachingViewModelProvider.get());
				return instance;
			}
		}

		private final class CachingFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeCachingFragment$app_release.CachingFragmentSubcomponent {
			private CachingFragmentSubcomponentImpl(CachingFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(CachingFragment fragment) {
				injectCachingFragment(fragment);
			}

			private CachingFragment injectCachingFragment(CachingFragment instance) {
				// This is the same MoreCachingViewModel instance that CacheCompleteFragment
				// receives within this activity subcomponent.
				CachingFragment_MembersInjector.injectMViewModel(instance, moreCachingViewModelProvider.get());
				return instance;
			}
		}

		private final class VideoSearchListFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeVideoSearchListFragment$app_release.VideoSearchListFragmentSubcomponent {
			private VideoSearchListFragmentSubcomponentImpl(VideoSearchListFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(VideoSearchListFragment fragment) {
				injectVideoSearchListFragment(fragment);
			}

			private VideoSearchListFragment injectVideoSearchListFragment(VideoSearchListFragment instance) {
				// This is the same SearchViewModel the hosting SearchActivity was given, so the
				// list and the activity observe one model.
				VideoSearchListFragment_MembersInjector.injectMViewModel(instance, searchViewModelProvider.get());
				return instance;
			}
		}

		private final class WatchOutContentFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeWatchOutContentFragment$app_release.WatchOutContentFragmentSubcomponent {
			private WatchOutContentFragmentSubcomponentImpl(WatchOutContentFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(WatchOutContentFragment fragment) {
				injectWatchOutContentFragment(fragment);
			}

			private WatchOutContentFragment injectWatchOutContentFragment(WatchOutContentFragment instance) {
				// The FindViewModel is created on the first injection and reused for later
				// WatchOutContentFragment injections under the same activity subcomponent.
				WatchOutContentFragment_MembersInjector.injectMViewModel(instance, findViewModelProvider.get());
				return instance;
			}
		}
	}
}
