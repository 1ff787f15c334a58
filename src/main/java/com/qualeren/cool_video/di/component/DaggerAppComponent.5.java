package com.qualeren.cool_video.di.component;
import com.qualeren.cool_video.core.data.source.home.HomeRepository;
import com.qualeren.cool_video.core.data.source.more.MoreCenter;
import com.qualeren.cool_video.core.data.source.more.MoreFavorite;
import com.qualeren.cool_video.core.data.source.more.MoreRecently;
import com.qualeren.cool_video.core.data.source.setpet.SetUserinfoRepository;
import com.qualeren.cool_video.core.data.source.video.VideoDetailRepository;
import com.qualeren.cool_video.core.data.source.video.VideoRecentlyRepository;
import com.qualeren.cool_video.core.view.find.HottoPicFragment;
import com.qualeren.cool_video.core.view.find.HottoPicFragment_MembersInjector;
import com.qualeren.cool_video.core.view.home.recommend.RecommendFragment;
import com.qualeren.cool_video.core.view.home.recommend.RecommendFragment_MembersInjector;
import com.qualeren.cool_video.core.view.main.fragment.FindFragment;
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment;
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment_MembersInjector;
import com.qualeren.cool_video.core.view.main.fragment.MineFragment;
import com.qualeren.cool_video.core.view.main.fragment.MineFragment_MembersInjector;
import com.qualeren.cool_video.core.view.main.fragment.ShareFragment;
import com.qualeren.cool_video.core.view.main.fragment.ShareFragment_MembersInjector;
import com.qualeren.cool_video.core.view.mine.SetCachingActivity;
import com.qualeren.cool_video.core.view.mine.SetFavoriteActivity;
import com.qualeren.cool_video.core.view.mine.SetFavoriteActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.SetInviteActivity;
import com.qualeren.cool_video.core.view.mine.SetInviteActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.SetRecentlyActivity;
import com.qualeren.cool_video.core.view.mine.SetRecentlyActivity_MembersInjector;
import com.qualeren.cool_video.core.vm.find.FindViewModel;
import com.qualeren.cool_video.core.vm.home.HomeViewModel;
import com.qualeren.cool_video.core.vm.home.HomeViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel;
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreFavoriteViewModel;
import com.qualeren.cool_video.core.vm.more.MoreFavoriteViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreRecentlyViewModel;
import com.qualeren.cool_video.core.vm.more.MoreRecentlyViewModel_Factory;
import com.qualeren.cool_video.core.vm.set.SetModel;
import com.qualeren.cool_video.core.vm.set.SetModel_Factory;
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel;
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel_Factory;
import com.qualeren.cool_video.core.vm.video.VideoRecentlyViewModel;
import com.qualeren.cool_video.core.vm.video.VideoRecentlyViewModel_Factory;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetCachingActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetFavoriteActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetInviteActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetRecentlyActivity$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeFindFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeHomeFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeHottoPicFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeMineFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeRecommendFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeShareFragment$app_release;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the application-wide repository providers that every activity and fragment subcomponent
 * below reads when building its view models.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields are read by the nested subcomponents, so they must hold providers before any
   * subcomponent's initialize runs.
   */
  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<VideoDetailRepository> videoDetailRepositoryProvider;

  private Provider<MoreFavorite> moreFavoriteProvider;

  private Provider<VideoRecentlyRepository> videoRecentlyRepositoryProvider;

  private Provider<MoreRecently> moreRecentlyProvider;

  private Provider<MoreCenter> moreCenterProvider;

  private Provider<SetUserinfoRepository> setUserinfoRepositoryProvider;

  /**
   * Builder for the SetRecentlyActivity subcomponent. seedInstance must be called with a non-null
   * activity before build.
   */
  private final class SetRecentlyActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeSetRecentlyActivity$app_release.SetRecentlyActivitySubcomponent.Builder {
    private SetRecentlyActivity seedInstance;

    @Override
    public void seedInstance(SetRecentlyActivity instance) {
      // A null activity fails here with a NullPointerException, so a built subcomponent never
      // holds a null seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityInjectionModule_ContributeSetRecentlyActivity$app_release.SetRecentlyActivitySubcomponent build() {
      // This catches build being called without any prior seedInstance call, which is a different
      // error from passing null.
      if (seedInstance == null) {
        throw new IllegalStateException(SetRecentlyActivity.class.getCanonicalName() + " must be set");
      }
      return new SetRecentlyActivitySubcomponentImpl(this);
    }
  }

  /**
   * Wraps each view model factory in DoubleCheck, so one instance of this subcomponent hands out a
   * single MoreRecentlyViewModel and a single VideoRecentlyViewModel, however many times get is
   * called. A separate instance of this subcomponent gets its own view models.
   */
  private final class SetRecentlyActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetRecentlyActivity$app_release.SetRecentlyActivitySubcomponent {
    private Provider<MoreRecentlyViewModel> moreRecentlyViewModelProvider;

    private Provider<VideoRecentlyViewModel> videoRecentlyViewModelProvider;

    private SetRecentlyActivitySubcomponentImpl(SetRecentlyActivitySubcomponentBuilder builder) {

      this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetRecentlyActivitySubcomponentBuilder builder) {
      // The factories receive the outer providers, not repository instances, so the repositories
      // are only requested when a view model is first built.
      this.moreRecentlyViewModelProvider = DoubleCheck.provider(MoreRecentlyViewModel_Factory.create(moreRecentlyProvider));
      this.videoRecentlyViewModelProvider = DoubleCheck.provider(VideoRecentlyViewModel_Factory.create(videoRecentlyRepositoryProvider));
    }

    @Override
    public void inject(SetRecentlyActivity instance) {
      injectSetRecentlyActivity(instance);
    }

    private SetRecentlyActivity injectSetRecentlyActivity(SetRecentlyActivity instance) {
      // The first get builds the view model and later calls return the same object, so injecting
      // the same activity twice reuses both view models.
      SetRecentlyActivity_MembersInjector.injectMViewModel(instance, moreRecentlyViewModelProvider.get());
      SetRecentlyActivity_MembersInjector.injectViewscModel(instance, videoRecentlyViewModelProvider.get());
      return instance;
    }
  }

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

  /**
   * Same pattern for SetFavoriteActivity, with three memoized view models: favorite, video detail
   * and home.
   */
  private final class SetFavoriteActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetFavoriteActivity$app_release.SetFavoriteActivitySubcomponent {
    private Provider<MoreFavoriteViewModel> moreFavoriteViewModelProvider;

    private Provider<VideoDetailViewModel> videoDetailViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private SetFavoriteActivitySubcomponentImpl(SetFavoriteActivitySubcomponentBuilder builder) {

      this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetFavoriteActivitySubcomponentBuilder builder) {
      // Each provider is memoized for the lifetime of this subcomponent instance only. The
      // HomeViewModel here is not the one held by the SetCachingActivity subcomponent.
      this.moreFavoriteViewModelProvider = DoubleCheck.provider(MoreFavoriteViewModel_Factory.create(moreFavoriteProvider));
      this.videoDetailViewModelProvider = DoubleCheck.provider(VideoDetailViewModel_Factory.create(videoDetailRepositoryProvider));
      this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(homeRepositoryProvider));
    }

    @Override
    public void inject(SetFavoriteActivity instance) {
      injectSetFavoriteActivity(instance);
    }

    private SetFavoriteActivity injectSetFavoriteActivity(SetFavoriteActivity instance) {
      // The order of these three calls only affects which view model is built first. Each field is
      // set independently.
      SetFavoriteActivity_MembersInjector.injectMViewModel(instance, moreFavoriteViewModelProvider.get());
      SetFavoriteActivity_MembersInjector.injectViewscModel(instance, videoDetailViewModelProvider.get());
      SetFavoriteActivity_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
      return instance;
    }
  }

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

  /**
   * SetInviteActivity subcomponent. It provides a MoreCenterViewModel and a SetModel, each
   * memoized per instance of this subcomponent.
   */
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

    private SetInviteActivity injectSetInviteActivity(SetInviteActivity instance) {
      // MoreCenterViewModel goes into the field injected by injectVViewModel, and SetModel goes
      // into injectMViewModel. Swapping these calls would put each view model into the other
      // field.
      SetInviteActivity_MembersInjector.injectVViewModel(instance, moreCenterViewModelProvider.get());
      SetInviteActivity_MembersInjector.injectMViewModel(instance, setModelProvider.get());
      return instance;
    }
  }

  private final class SetCachingActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeSetCachingActivity$app_release.SetCachingActivitySubcomponent.Builder {
    private SetCachingActivity seedInstance;

    @Override
    public void seedInstance(SetCachingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityInjectionModule_ContributeSetCachingActivity$app_release.SetCachingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetCachingActivity.class.getCanonicalName() + " must be set");
      }
      return new SetCachingActivitySubcomponentImpl(this);
    }
  }

  /**
   * Parent of the fragment subcomponents declared below. They are non-static inner classes, so
   * every fragment injected through them reads this instance's memoized providers. Fragments under
   * the same instance share one HomeViewModel, one MoreCenterViewModel, one MoreRecentlyViewModel
   * and one SetModel.
   */
  private final class SetCachingActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSetCachingActivity$app_release.SetCachingActivitySubcomponent {
    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MoreRecentlyViewModel> moreRecentlyViewModelProvider;

    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

    private Provider<SetModel> setModelProvider;

    private SetCachingActivitySubcomponentImpl(SetCachingActivitySubcomponentBuilder builder) {

      this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetCachingActivitySubcomponentBuilder builder) {
      // All four providers are created before any fragment subcomponent can exist, because
      // fragment subcomponents need an instance of this class and its constructor runs initialize.
      this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(homeRepositoryProvider));
      this.moreRecentlyViewModelProvider = DoubleCheck.provider(MoreRecentlyViewModel_Factory.create(moreRecentlyProvider));
      this.moreCenterViewModelProvider = DoubleCheck.provider(MoreCenterViewModel_Factory.create(moreCenterProvider));
      this.setModelProvider = DoubleCheck.provider(SetModel_Factory.create(setUserinfoRepositoryProvider));
    }

    @Override
    public void inject(SetCachingActivity instance) {
    }

    /**
     * Builder for ShareFragment. It has the same null and must-be-set rules as the activity
     * builders.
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
     * Has no providers of its own. Every view model comes from the enclosing SetCachingActivity
     * subcomponent.
     */
    private final class ShareFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent {
      private ShareFragmentSubcomponentImpl(ShareFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ShareFragment instance) {
        injectShareFragment(instance);
      }

      private ShareFragment injectShareFragment(ShareFragment instance) {
        // setModelProvider and moreCenterViewModelProvider belong to the enclosing instance. The
        // SetModel and MoreCenterViewModel given here are the same objects that MineFragment and
        // RecommendFragment receive under that instance.
        ShareFragment_MembersInjector.injectMViewModel(instance, setModelProvider.get());
        ShareFragment_MembersInjector.injectVViewModel(instance, moreCenterViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for HottoPicFragment. A null seed fails at seedInstance, and a missing seed fails at
     * build.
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

    private final class HottoPicFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent {
      private HottoPicFragmentSubcomponentImpl(HottoPicFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HottoPicFragment instance) {
        injectHottoPicFragment(instance);
      }

      private HottoPicFragment injectHottoPicFragment(HottoPicFragment instance) {
        HottoPicFragment_MembersInjector.injectMViewModel(instance, (FindViewModel) findViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for RecommendFragment. It follows the same seed rules as the other builders.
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
     * Reads the enclosing subcomponent's providers, so the HomeViewModel it receives is shared
     * with HomeFragment.
     */
    private final class RecommendFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent {
      private RecommendFragmentSubcomponentImpl(RecommendFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RecommendFragment instance) {
        injectRecommendFragment(instance);
      }

      private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
        // HomeViewModel goes into the field injected by injectHomeViewModel, and
        // MoreCenterViewModel into injectMViewModel.
        RecommendFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        RecommendFragment_MembersInjector.injectMViewModel(instance, moreCenterViewModelProvider.get());
        return instance;
      }
    }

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
     * Injects only a HomeViewModel, taken from the enclosing subcomponent's memoized provider.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HomeFragment instance) {
        injectHomeFragment(instance);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // Under one SetCachingActivity subcomponent, HomeFragment and RecommendFragment receive
        // the same HomeViewModel object. State held in it is therefore visible to both.
        HomeFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for FindFragment. It enforces the same non-null seed rule before build.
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

    private final class FindFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent {
      private FindFragmentSubcomponentImpl(FindFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FindFragment instance) {
      }
    }

    /**
     * Builder for MineFragment. A null seed fails at seedInstance, and a missing seed fails at
     * build.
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
     * Draws both of its view models from the enclosing subcomponent, so they are shared with
     * ShareFragment (SetModel) and with the enclosing activity's own provider
     * (MoreRecentlyViewModel).
     */
    private final class MineFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent {
      private MineFragmentSubcomponentImpl(MineFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MineFragment instance) {
        injectMineFragment(instance);
      }

      private MineFragment injectMineFragment(MineFragment instance) {
        // SetModel goes into the field injected by injectMViewModel, and MoreRecentlyViewModel
        // into injectVViewModel. This field mapping is the reverse of the names' order in the
        // SetInvite and Share injectors, so check it before copying calls between injectors.
        MineFragment_MembersInjector.injectMViewModel(instance, setModelProvider.get());
        MineFragment_MembersInjector.injectVViewModel(instance, moreRecentlyViewModelProvider.get());
        return instance;
      }
    }
  }
}
