package com.qualeren.cool_video.di.component;

import com.qualeren.cool_video.core.data.source.MainRepository;
import com.qualeren.cool_video.core.data.source.setpet.SetPictureRepository;
import com.qualeren.cool_video.core.data.source.setpet.SetRepository;
import com.qualeren.cool_video.core.data.source.setpet.SetUserinfoRepository;
import com.qualeren.cool_video.core.view.find.HottoPicFragment;
import com.qualeren.cool_video.core.view.find.HottoPicFragment_MembersInjector;
import com.qualeren.cool_video.core.view.find.WatchOutFragment;
import com.qualeren.cool_video.core.view.find.WatchOutFragment_MembersInjector;
import com.qualeren.cool_video.core.view.home.recommend.RecommendFragment;
import com.qualeren.cool_video.core.view.home.recommend.RecommendFragment_MembersInjector;
import com.qualeren.cool_video.core.view.main.fragment.FindFragment;
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment;
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment_MembersInjector;
import com.qualeren.cool_video.core.view.main.fragment.MineFragment;
import com.qualeren.cool_video.core.view.main.fragment.MineFragment_MembersInjector;
import com.qualeren.cool_video.core.view.main.fragment.ShareFragment;
import com.qualeren.cool_video.core.view.main.fragment.ShareFragment_MembersInjector;
import com.qualeren.cool_video.core.view.mine.MineSetActivity;
import com.qualeren.cool_video.core.view.mine.MineSetActivity_MembersInjector;
import com.qualeren.cool_video.core.view.search.SearchActivity;
import com.qualeren.cool_video.core.view.set.SetCacheActivity;
import com.qualeren.cool_video.core.view.set.SetDefinitionActivity;
import com.qualeren.cool_video.core.view.set.SetPetActivity;
import com.qualeren.cool_video.core.view.set.SetPetActivity_MembersInjector;
import com.qualeren.cool_video.core.vm.MainViewModel;
import com.qualeren.cool_video.core.vm.MainViewModel_Factory;
import com.qualeren.cool_video.core.vm.find.FindViewModel;
import com.qualeren.cool_video.core.vm.home.HomeViewModel;
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel;
import com.qualeren.cool_video.core.vm.more.MoreRecentlyViewModel;
import com.qualeren.cool_video.core.vm.set.SetModel;
import com.qualeren.cool_video.core.vm.set.SetModel_Factory;
import com.qualeren.cool_video.core.vm.set.SetPictureModel;
import com.qualeren.cool_video.core.vm.set.SetPictureModel_Factory;
import com.qualeren.cool_video.core.vm.setpet.SetPetModel;
import com.qualeren.cool_video.core.vm.setpet.SetPetModel_Factory;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeMineSetActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSearchActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetCacheActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetDefinitionActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeSetPetActivity$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeFindFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeHomeFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeHottoPicFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeMineFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeRecommendFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeShareFragment$app_release;
import com.qualeren.cool_video.di.module.FragmentInjectionModule_ContributeWatchOutFragment$app_release;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. The repository and BoxStore providers live in these fields.
 * Every activity subcomponent below is an inner class and reads them through
 * DaggerAppComponent.this, so all subcomponents share the same provider objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only MineSetActivity injection reads this field. Each get() result is handed straight to the
   * activity with no per-subcomponent wrapper around it.
   */
  private Provider<BoxStore> provideObjectBox$app_releaseProvider;

  /**
   * The view-model factories in the subcomponents capture this field and the three below when the
   * subcomponent is initialized. Each field must therefore hold its provider before any
   * subcomponent is built.
   */
  private Provider<MainRepository> mainRepositoryProvider;

  private Provider<SetRepository> setRepositoryProvider;

  private Provider<SetUserinfoRepository> setUserinfoRepositoryProvider;

  private Provider<SetPictureRepository> setPictureRepositoryProvider;

  /**
   * Builder contract: seedInstance must receive a non-null activity before build() is called. A
   * null argument fails in Preconditions.checkNotNull. Calling build() with no seed throws
   * IllegalStateException naming the activity class. Every builder in this file follows the same
   * rule.
   */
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

  /**
   * The constructor takes the builder but reads nothing from it, and inject leaves the activity
   * unchanged.
   */
  private final class SetDefinitionActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeSetDefinitionActivity$app_release.SetDefinitionActivitySubcomponent {
    private SetDefinitionActivitySubcomponentImpl(SetDefinitionActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SetDefinitionActivity activity) {
    }
  }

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

  private final class SetCacheActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeSetCacheActivity$app_release.SetCacheActivitySubcomponent {
    private SetCacheActivitySubcomponentImpl(SetCacheActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SetCacheActivity activity) {
    }
  }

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

  /**
   * SetPetActivity gets its SetPetModel from this subcomponent's own memoized provider.
   */
  private final class SetPetActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeSetPetActivity$app_release.SetPetActivitySubcomponent {
    /**
     * DoubleCheck memoizes, so repeated get() calls on one subcomponent return the same
     * SetPetModel. A second subcomponent instance builds its own SetPetModel.
     */
    private Provider<SetPetModel> setPetModelProvider;

    private SetPetActivitySubcomponentImpl(SetPetActivitySubcomponentBuilder builder) {

      // The provider must exist before inject can run, because injectSetPetActivity calls get() on
      // it without a null check.
      initialize(builder);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetPetActivitySubcomponentBuilder builder) {
      // The outer setRepositoryProvider reference is passed at this moment. Reassigning the outer
      // field afterwards would not reach this subcomponent.
      this.setPetModelProvider = DoubleCheck.provider(SetPetModel_Factory.create(DaggerAppComponent.this.setRepositoryProvider));
    }

    @Override
    public void inject(SetPetActivity activity) {
      injectSetPetActivity(activity);
    }

    /**
     * Returns the same instance it was given, already filled in.
     */
    private SetPetActivity injectSetPetActivity(SetPetActivity instance) {
      SetPetActivity_MembersInjector.injectMViewModel(instance, setPetModelProvider.get());
      return instance;
    }
  }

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

  /**
   * Holds three memoized view-model providers. Each MineSetActivity subcomponent therefore owns
   * one SetModel, one SetPictureModel and one MainViewModel.
   */
  private final class MineSetActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeMineSetActivity$app_release.MineSetActivitySubcomponent {
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<SetModel> setModelProvider;

    private Provider<SetPictureModel> setPictureModelProvider;

    private MineSetActivitySubcomponentImpl(MineSetActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MineSetActivitySubcomponentBuilder builder) {
      // The three providers do not depend on one another, so the order of these assignments does
      // not matter. Each captures the outer repository provider as it stands right now.
      this.setModelProvider = DoubleCheck.provider(SetModel_Factory.create(DaggerAppComponent.this.setUserinfoRepositoryProvider));
      this.setPictureModelProvider = DoubleCheck.provider(SetPictureModel_Factory.create(DaggerAppComponent.this.setPictureRepositoryProvider));
      this.mainViewModelProvider = DoubleCheck.provider(MainViewModel_Factory.create(DaggerAppComponent.this.mainRepositoryProvider));
    }

    @Override
    public void inject(MineSetActivity activity) {
      injectMineSetActivity(activity);
    }

    /**
     * Fills four members in a fixed order: SetModel, SetPictureModel, MainViewModel, then the
     * BoxStore. Only the BoxStore comes unwrapped from the outer component. The three models come
     * from this subcomponent's memoized providers.
     */
    private MineSetActivity injectMineSetActivity(MineSetActivity instance) {
      MineSetActivity_MembersInjector.injectMViewModel(instance, setModelProvider.get());
      MineSetActivity_MembersInjector.injectPViewModel(instance, setPictureModelProvider.get());
      MineSetActivity_MembersInjector.injectVViewModel(instance, mainViewModelProvider.get());
      MineSetActivity_MembersInjector.injectBox(instance, provideObjectBox$app_releaseProvider.get());
      return instance;
    }
  }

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

  /**
   * The fragment subcomponents below are inner classes of this one. They read these five provider
   * fields directly instead of holding their own, so fragments injected through the same search
   * subcomponent share these provider objects.
   */
  private final class SearchActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent {
    /**
     * Read by the Home, Recommend and WatchOut fragment injectors.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<FindViewModel> findViewModelProvider;

    /**
     * Read by the Share and Recommend fragment injectors.
     */
    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;

    /**
     * Read only by the Mine fragment injector.
     */
    private Provider<MoreRecentlyViewModel> moreRecentlyViewModelProvider;

    /**
     * Read by the Share and Mine fragment injectors.
     */
    private Provider<SetModel> setModelProvider;

    /**
     * Same seed-then-build contract as the activity builders. A null fragment is rejected at
     * seedInstance, and a missing one is rejected at build().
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

    private final class HomeFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent {
      /**
       * The builder is accepted but not read. The fragment gets its view model from the enclosing
       * search subcomponent's provider.
       */
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // homeViewModelProvider belongs to the enclosing subcomponent, so this view model comes
        // from the same provider object that the Recommend and WatchOut injectors use.
        HomeFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        return instance;
      }
    }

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
     * inject does nothing here. FindFragment receives no members from this subcomponent.
     */
    private final class FindFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeFindFragment$app_release.FindFragmentSubcomponent {
      private FindFragmentSubcomponentImpl(FindFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FindFragment fragment) {
      }
    }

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

    private final class ShareFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeShareFragment$app_release.ShareFragmentSubcomponent {
      private ShareFragmentSubcomponentImpl(ShareFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ShareFragment fragment) {
        injectShareFragment(fragment);
      }

      /**
       * Two members in order: the SetModel first, then the MoreCenterViewModel. Both come from
       * providers shared with other fragments in this search subcomponent.
       */
      private ShareFragment injectShareFragment(ShareFragment instance) {
        ShareFragment_MembersInjector.injectMViewModel(instance, setModelProvider.get());
        ShareFragment_MembersInjector.injectVViewModel(instance, moreCenterViewModelProvider.get());
        return instance;
      }
    }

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

    private final class MineFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMineFragment$app_release.MineFragmentSubcomponent {
      private MineFragmentSubcomponentImpl(MineFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MineFragment fragment) {
        injectMineFragment(fragment);
      }

      /**
       * Takes the SetModel from the same provider object that ShareFragment uses.
       * MoreRecentlyViewModel is read by no other injector here.
       */
      private MineFragment injectMineFragment(MineFragment instance) {
        MineFragment_MembersInjector.injectMViewModel(instance, setModelProvider.get());
        MineFragment_MembersInjector.injectVViewModel(instance, moreRecentlyViewModelProvider.get());
        return instance;
      }
    }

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

    private final class RecommendFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeRecommendFragment$app_release.RecommendFragmentSubcomponent {
      private RecommendFragmentSubcomponentImpl(RecommendFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RecommendFragment fragment) {
        injectRecommendFragment(fragment);
      }

      /**
       * The Home and MoreCenter view models come from providers shared with the Home, WatchOut and
       * Share fragments.
       */
      private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
        RecommendFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        RecommendFragment_MembersInjector.injectMViewModel(instance, moreCenterViewModelProvider.get());
        return instance;
      }
    }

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

    private final class HottoPicFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeHottoPicFragment$app_release.HottoPicFragmentSubcomponent {
      private HottoPicFragmentSubcomponentImpl(HottoPicFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HottoPicFragment fragment) {
        injectHottoPicFragment(fragment);
      }

      /**
       * findViewModelProvider is read only by this injector within the search subcomponent.
       */
      private HottoPicFragment injectHottoPicFragment(HottoPicFragment instance) {
        HottoPicFragment_MembersInjector.injectMViewModel(instance, findViewModelProvider.get());
        return instance;
      }
    }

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

    private final class WatchOutFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeWatchOutFragment$app_release.WatchOutFragmentSubcomponent {
      private WatchOutFragmentSubcomponentImpl(WatchOutFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WatchOutFragment fragment) {
        injectWatchOutFragment(fragment);
      }

      /**
       * Reads the same homeViewModelProvider as the Home and Recommend fragment injectors.
       */
      private WatchOutFragment injectWatchOutFragment(WatchOutFragment instance) {
        WatchOutFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        return instance;
      }
    }
  }
}
