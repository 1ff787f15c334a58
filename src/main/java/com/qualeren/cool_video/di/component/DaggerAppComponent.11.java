package com.qualeren.cool_video.di.component;

import com.qualeren.cool_video.App;
import com.qualeren.cool_video.core.data.source.login.LoginRepository;
import com.qualeren.cool_video.core.data.source.more.MoreCenter;
import com.qualeren.cool_video.core.data.source.more.MoreExchange;
import com.qualeren.cool_video.core.data.source.more.MoreRepository;
import com.qualeren.cool_video.core.data.source.register.RegisterRepository;
import com.qualeren.cool_video.core.data.source.video.VideoDetailRepository;
import com.qualeren.cool_video.core.view.guide.GuideActivity;
import com.qualeren.cool_video.core.view.home.more.MoreVideoActivity;
import com.qualeren.cool_video.core.view.home.more.MoreVideoActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.LoginActivity;
import com.qualeren.cool_video.core.view.mine.LoginActivity_MembersInjector;
import com.qualeren.cool_video.core.view.mine.RegisterActivity;
import com.qualeren.cool_video.core.view.mine.RegisterActivity_MembersInjector;
import com.qualeren.cool_video.core.view.video.VideoDetailActivity;
import com.qualeren.cool_video.core.view.video.VideoDetailActivity_MembersInjector;
import com.qualeren.cool_video.core.vm.login.LoginViewModel;
import com.qualeren.cool_video.core.vm.login.LoginViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel;
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreExchangeViewModel;
import com.qualeren.cool_video.core.vm.more.MoreExchangeViewModel_Factory;
import com.qualeren.cool_video.core.vm.more.MoreVideoViewModel;
import com.qualeren.cool_video.core.vm.more.MoreVideoViewModel_Factory;
import com.qualeren.cool_video.core.vm.register.RegisterViewModel;
import com.qualeren.cool_video.core.vm.register.RegisterViewModel_Factory;
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel;
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel_Factory;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeGuideActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeLoginActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeMoreVideoActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeRegisterActivity$app_release;
import com.qualeren.cool_video.di.module.ActivityInjectionModule_ContributeVideoDetailActivity$app_release;
import com.qualeren.cool_video.di.module.ApiServiceModule;
import com.qualeren.cool_video.di.module.DbModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

/**
 * Root component. The activity subcomponent builders and impls are inner (non-static) classes
 * because they read the repository and BoxStore providers held here through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<VideoDetailRepository> videoDetailRepositoryProvider;

  private Provider<MoreRepository> moreRepositoryProvider;

  private Provider<RegisterRepository> registerRepositoryProvider;

  private Provider<MoreCenter> moreCenterProvider;

  private Provider<MoreExchange> moreExchangeProvider;

  private Provider<BoxStore> provideObjectBox$app_releaseProvider;

  /**
   * A subcomponent builder can be built only after seedInstance has been given a non-null
   * activity. A null argument is rejected at once by checkNotNull, while a seed that is never set
   * fails in build() with IllegalStateException.
   */
  private final class GuideActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeGuideActivity$app_release.GuideActivitySubcomponent.Builder {
    private GuideActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeGuideActivity$app_release.GuideActivitySubcomponent build() {
      // build() is the only place the seed is checked. The impl constructor is handed the builder
      // but does not read the seed again.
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

  /**
   * This subcomponent supplies nothing to GuideActivity. inject is a no-op, but the builder still
   * requires a seed.
   */
  private final class GuideActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeGuideActivity$app_release.GuideActivitySubcomponent {
    private GuideActivitySubcomponentImpl(GuideActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(GuideActivity activity) {}
  }

  private final class LoginActivitySubcomponentImpl
          implements ActivityInjectionModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // DoubleCheck memoizes, so every LoginActivity injected through this one subcomponent
      // receives the same LoginViewModel. A fresh subcomponent starts a fresh view model. The
      // outer repository provider is read here, once. Reassigning that field later does not reach
      // this factory.
      this.loginViewModelProvider =
          DoubleCheck.provider(LoginViewModel_Factory.create(DaggerAppComponent.this.loginRepositoryProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * The activity is returned so the caller can chain calls on it. inject() discards the result.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMViewModel(instance, loginViewModelProvider.get());
      return instance;
    }
  }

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

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectMViewModel(instance, registerViewModelProvider.get());
      return instance;
    }
  }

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

  /**
   * The same per-subcomponent memoization as the login subcomponent, backed by the outer
   * moreRepositoryProvider.
   */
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

    private MoreVideoActivity injectMoreVideoActivity(MoreVideoActivity instance) {
      MoreVideoActivity_MembersInjector.injectMViewModel(instance, moreVideoViewModelProvider.get());
      return instance;
    }
  }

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

  private final class VideoDetailActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeVideoDetailActivity$app_release.VideoDetailActivitySubcomponent {

    /**
     * Field order here does not matter. These providers are assigned in initialize() and read only
     * in injectVideoDetailActivity().
     */
    private Provider<MoreCenterViewModel> moreCenterViewModelProvider;
    private Provider<VideoDetailViewModel> videoDetailViewModelProvider;
    private Provider<MoreExchangeViewModel> moreExchangeViewModelProvider;

    private VideoDetailActivitySubcomponentImpl(VideoDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each of the three view models is memoized separately within this subcomponent. They all draw
     * on providers held by the enclosing component, so those providers must be assigned before
     * this runs.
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
     * The view-model fields receive the memoized instances above. The BoxStore, in contrast, comes
     * straight from the enclosing component's provider, so its lifetime is set there rather than
     * by this subcomponent.
     */
    private VideoDetailActivity injectVideoDetailActivity(VideoDetailActivity instance) {
      VideoDetailActivity_MembersInjector.injectViewModel(instance, videoDetailViewModelProvider.get());
      VideoDetailActivity_MembersInjector.injectBox(instance, provideObjectBox$app_releaseProvider.get());
      VideoDetailActivity_MembersInjector.injectMViewModel(instance, moreCenterViewModelProvider.get());
      VideoDetailActivity_MembersInjector.injectTvViewModel(instance, moreExchangeViewModelProvider.get());
      return instance;
    }
  }

  /**
   * A static builder, as it needs no enclosing instance. Its only setter is application(), so both
   * modules are still null when build() runs, and each build() creates its own modules.
   */
  private static final class Builder implements AppComponent.Builder {
    private ApiServiceModule apiServiceModule;

    private DbModule dbModule;

    private App application;

    /**
     * The modules fall back to new instances, but the application has no default. A builder whose
     * application() was never called fails with IllegalStateException before any component is
     * constructed.
     */
    @Override
    public AppComponent build() {
        if (apiServiceModule == null) {
            this.apiServiceModule = new ApiServiceModule();
        }
        if (dbModule == null) {
            this.dbModule = new DbModule();
        }
        if (application == null) {
            throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
        }
      return new DaggerAppComponent(this);
    }

    /**
     * Returns the concrete builder (a covariant override) so calls can be chained. A null
     * application fails here rather than in build().
     */
    @Override
    public DaggerAppComponent.Builder application(App application) {
        this.application = Preconditions.checkNotNull(application);
        return this;
    }
  }
}
