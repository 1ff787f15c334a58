package com.qualeren.cool_video.di.component;
import com.qualeren.cool_video.core.data.source.home.HomeRepository;
import com.qualeren.cool_video.core.data.source.more.MoreCenter;
import com.qualeren.cool_video.core.data.source.more.MoreExchange;
import com.qualeren.cool_video.core.data.source.more.MoreMoney;
import com.qualeren.cool_video.core.data.source.more.MoreSystem;
import com.qualeren.cool_video.core.data.source.more.RecommendDetails;
import com.qualeren.cool_video.core.data.source.more.ViewingDetails;
import com.qualeren.cool_video.core.data.source.video.VideoDetailRepository;
import com.qualeren.cool_video.core.view.mine.SetCenterActivity;
import com.qualeren.cool_video.core.view.mine.SetCenterActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.SetExchangeActivity;
import com.qualeren.cool_video.core.view.mine.SetExchangeActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.SetMoneyActivity;
import com.qualeren.cool_video.core.view.mine.SetMoneyActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.SpotNewsActivity;
import com.qualeren.cool_video.core.view.mine.SpotNewsActivity_MembersInjector;
import com.qualeren.cool_video.core.view.video.ViewingDetailsActivity;
import com.qualeren.cool_video.core.view.video.ViewingDetailsActivity_MembersInjector;
import com.qualeren.cool_video.core.view.video.whole.WholeVideoActivity;
import com.qualeren.cool_video.core.view.video.whole.WholeVideoActivity_MembersInjector;
import com.qualeren.cool_video.core.vm.find.FindViewModel;
import com.qualeren.cool_video.core.vm.home.HomeViewModel;
import com.qualeren.cool_video.core.vm.home.HomeViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreCachingViewModel;
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel;
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreExchangeViewModel;
import com.qualeren.cool_video.core.vm.more.MoreExchangeViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreMoneyViewModel;
import com.qualeren.cool_video.core.vm.more.MoreMoneyViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreRecentlyViewModel;
import com.qualeren.cool_video.core.vm.more.MoreSystemViewModel;
import com.qualeren.cool_video.core.vm.more.MoreSystemViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.ViewingDetailsViewModel;
import com.qualeren.cool_video.core.vm.more.ViewingDetailsViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.ViewingRecommendViewModel;
import com.qualeren.cool_video.core.vm.more.ViewingRecommendViewModel_Factory;
import com.qualeren.cool_video.core.vm.search.SearchViewModel;
import com.qualeren.cool_video.core.vm.set.SetModel;
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel;
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel_Factory;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSearchActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetCenterActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetExchangeActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetMoneyActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSpotNewsActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeViewingDetailsActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeWholeVideoActivity$app_release;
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
 * Root component: holds the app-wide repository providers that every activity subcomponent below
 * builds its view models from.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Search activity scope: one provider per view model and per fragment builder, so each fragment
   * injected under this activity reuses the same view model instances.
   */
  private final class SearchActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent {
    private Provider<FindViewModel> findViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MoreCachingViewModel> moreCachingViewModelProvider;

    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

    private Provider<MoreRecentlyViewModel> moreRecentlyViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SetModel> setModelProvider;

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

    /**
     * The constructor wires every provider before the instance is returned, so inject never sees a
     * null provider.
     */
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

  }

  /**
   * Exchange scope; a fresh instance per build, so the cached view model lives only as long as
   * this subcomponent.
   */
  private final class SetExchangeActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetExchangeActivity$app_release.SetExchangeActivitySubcomponent {
    private Provider<MoreExchangeViewModel> moreExchangeViewModelProvider;

    private SetExchangeActivitySubcomponentImpl(SetExchangeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The factory captures the outer moreExchangeProvider reference now. The outer field must
     * already be set, and reassigning it later will not reach this provider.
     */
    private void initialize(final SetExchangeActivitySubcomponentBuilder builder) {
      // DoubleCheck memoizes: the first get creates the view model and every later get on this
      // subcomponent returns that same object.
      this.moreExchangeViewModelProvider = DoubleCheck.provider(MoreExchangeViewModel_Factory.create(moreExchangeProvider));
    }

    /**
     * Must be called after build; it injects the activity passed in, not the seed instance.
     */
    @Override
    public void inject(SetExchangeActivity activity) {
      injectSetExchangeActivity(activity);
    }

    /**
     * Returns the same instance it was given, so calls can be chained.
     */
    private SetExchangeActivity injectSetExchangeActivity(SetExchangeActivity instance) {
      SetExchangeActivity_MembersInjector.injectMViewModel(instance, moreExchangeViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Builder contract: call seedInstance, then build.
   */
  private final class SetExchangeActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeSetExchangeActivity$app_release.SetExchangeActivitySubcomponent.Builder {
    private SetExchangeActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSetExchangeActivity$app_release.SetExchangeActivitySubcomponent build() {
      // A builder with no seed fails here with IllegalStateException instead of creating a
      // subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(SetExchangeActivity.class.getCanonicalName() + " must be set");
      }
      return new SetExchangeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetExchangeActivity instance) {
      // A null argument is rejected at once with NullPointerException, so the check in build only
      // catches a seed that was never set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Center scope, same pattern as exchange: one memoized view model per subcomponent instance.
   */
  private final class SetCenterActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetCenterActivity$app_release.SetCenterActivitySubcomponent {
    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

    private SetCenterActivitySubcomponentImpl(SetCenterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Reads the outer moreCenterProvider, which must already be assigned.
     */
    private void initialize(final SetCenterActivitySubcomponentBuilder builder) {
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

  /**
   * Seed is required; build fails with IllegalStateException if it was never set.
   */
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

  /**
   * Money scope; the view model is cached per subcomponent, not across the app.
   */
  private final class SetMoneyActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetMoneyActivity$app_release.SetMoneyActivitySubcomponent {
    private Provider<MoreMoneyViewModel> moreMoneyViewModelProvider;

    private SetMoneyActivitySubcomponentImpl(SetMoneyActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Reads the outer moreMoneyProvider, which must already be assigned.
     */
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

  /**
   * Seed is required; build fails with IllegalStateException if it was never set.
   */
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

  /**
   * Spot-news scope, backed by the system data source.
   */
  private final class SpotNewsActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSpotNewsActivity$app_release.SpotNewsActivitySubcomponent {
    private Provider<MoreSystemViewModel> moreSystemViewModelProvider;

    private SpotNewsActivitySubcomponentImpl(SpotNewsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Reads the outer moreSystemProvider, which must already be assigned.
     */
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

  /**
   * Seed is required; build fails with IllegalStateException if it was never set.
   */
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

  /**
   * Whole-video scope. Its HomeViewModel is a separate instance from the one cached in the search
   * scope, because each scope memoizes on its own.
   */
  private final class WholeVideoActivitySubcomponentImpl implements ActivityInjectionModule_ContributeWholeVideoActivity$app_release.WholeVideoActivitySubcomponent {
    private Provider<HomeViewModel> homeViewModelProvider;

    private WholeVideoActivitySubcomponentImpl(WholeVideoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Reads the outer homeRepositoryProvider, which must already be assigned.
     */
    private void initialize(final WholeVideoActivitySubcomponentBuilder builder) {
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

  /**
   * Seed is required; build fails with IllegalStateException if it was never set.
   */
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

  /**
   * Viewing-details scope: three view models, each memoized once per subcomponent.
   */
  private final class ViewingDetailsActivitySubcomponentImpl implements ActivityInjectionModule_ContributeViewingDetailsActivity$app_release.ViewingDetailsActivitySubcomponent {
    private Provider<VideoDetailViewModel> videoDetailViewModelProvider;

    private Provider<ViewingDetailsViewModel> viewingDetailsViewModelProvider;

    private Provider<ViewingRecommendViewModel> viewingRecommendViewModelProvider;

    private ViewingDetailsActivitySubcomponentImpl(ViewingDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * All three outer data providers must be assigned before this runs, or the factories keep the
     * null references they were given.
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
     * The injection order does not change the result: each provider is memoized, so a repeated get
     * returns the object already built.
     */
    private ViewingDetailsActivity injectViewingDetailsActivity(ViewingDetailsActivity instance) {
      // This first get creates the VideoDetailViewModel.
      ViewingDetailsActivity_MembersInjector.injectViewscModel(instance, videoDetailViewModelProvider.get());
      ViewingDetailsActivity_MembersInjector.injectMViewModel(instance, viewingDetailsViewModelProvider.get());
      ViewingDetailsActivity_MembersInjector.injectVViewModel(instance, viewingRecommendViewModelProvider.get());
      // Same memoized provider as the field above, so this field gets the identical object. Three
      // fields end up sharing one instance, and a state change through one is seen through the
      // others.
      ViewingDetailsActivity_MembersInjector.injectVideoDetailModel(instance, videoDetailViewModelProvider.get());
      ViewingDetailsActivity_MembersInjector.injectViewModel(instance, videoDetailViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Seed is required; build fails with IllegalStateException if it was never set.
   */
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

  /**
   * App-wide data-source providers shared by every subcomponent. They must be assigned before any
   * subcomponent is built, because each one's initialize reads them.
   */
  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<MoreCenter> moreCenterProvider;

  private Provider<MoreExchange> moreExchangeProvider;

  private Provider<MoreMoney> moreMoneyProvider;

  private Provider<MoreSystem> moreSystemProvider;

  private Provider<RecommendDetails> recommendDetailsProvider;

  private Provider<VideoDetailRepository> videoDetailRepositoryProvider;

  private Provider<ViewingDetails> viewingDetailsProvider;

}
