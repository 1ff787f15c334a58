/*
 * Registers each activity listed here with dagger.android. For every abstract method, Dagger
 * generates a subcomponent and an injector factory keyed by the returned activity class, so that
 * activity can have its fields injected at runtime. Each of these subcomponents carries
 * @Scopes.Activity, so bindings with that scope exist once per activity instance. Only
 * MainActivity, SearchActivity and SetCachingActivity install FragmentInjectionModule, so only
 * fragments hosted by those three activities get injectors through their host. Every subcomponent
 * is a child of AppComponent, which includes this module, so it can also use all app-level
 * @Singleton bindings.
 */
package com.qualeren.cool_video.di.module

import com.qualeren.cool_video.core.view.guide.GuideActivity
import com.qualeren.cool_video.core.view.home.more.MoreVideoActivity
import com.qualeren.cool_video.core.view.main.MainActivity
import com.qualeren.cool_video.core.view.mine.DiscountListActivity
import com.qualeren.cool_video.core.view.mine.LoginActivity
import com.qualeren.cool_video.core.view.mine.MineSetActivity
import com.qualeren.cool_video.core.view.mine.RegisterActivity
import com.qualeren.cool_video.core.view.mine.RetrieveActivity
import com.qualeren.cool_video.core.view.mine.SetCachingActivity
import com.qualeren.cool_video.core.view.mine.SetCenterActivity
import com.qualeren.cool_video.core.view.mine.SetExchangeActivity
import com.qualeren.cool_video.core.view.mine.SetFavoriteActivity
import com.qualeren.cool_video.core.view.mine.SetInviteActivity
import com.qualeren.cool_video.core.view.mine.SetMoneyActivity
import com.qualeren.cool_video.core.view.mine.SetMyInvitationActivity
import com.qualeren.cool_video.core.view.mine.SetRecentlyActivity
import com.qualeren.cool_video.core.view.mine.SpotNewsActivity
import com.qualeren.cool_video.core.view.search.SearchActivity
import com.qualeren.cool_video.core.view.set.SetCacheActivity
import com.qualeren.cool_video.core.view.set.SetCodeActivity
import com.qualeren.cool_video.core.view.set.SetDefinitionActivity
import com.qualeren.cool_video.core.view.set.SetFeedbackActivity
import com.qualeren.cool_video.core.view.set.SetPetActivity
import com.qualeren.cool_video.core.view.splash.SplashActivity
import com.qualeren.cool_video.core.view.video.VideoDetailActivity
import com.qualeren.cool_video.core.view.video.ViewingDetailsActivity
import com.qualeren.cool_video.core.view.video.whole.WholeVideoActivity
import com.qualeren.cool_video.di.Scopes

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class is abstract and never instantiated, because Dagger only reads the annotated method
 * signatures at compile time. A new activity needs its own method here. If it is missing, asking
 * dagger.android to inject that activity fails at runtime, because no injector factory is
 * registered for its class. The method names are not used for lookup; only the return type
 * matters.
 */
@Module
abstract class ActivityInjectionModule {
    /** 启动页  */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeSplashActivity(): SplashActivity

    /** 引导页  */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeGuideActivity(): GuideActivity

    /** 主界面  */
    @ContributesAndroidInjector(modules = [FragmentInjectionModule::class])
    @Scopes.Activity
    internal abstract fun contributeMainActivity(): MainActivity

    /** 视频详情  */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeVideoDetailActivity(): VideoDetailActivity

    /** 搜索  */
    @ContributesAndroidInjector(modules = [FragmentInjectionModule::class])
    @Scopes.Activity
    internal abstract fun contributeSearchActivity(): SearchActivity

    /** 登录 */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeLoginActivity(): LoginActivity

    /** 注册 */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeRegisterActivity(): RegisterActivity

    /** 个人中心 */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeSetCenterActivity(): SetCenterActivity

    /** 账号找回 */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeRetrieveActivity(): RetrieveActivity

    /** 邀请码 */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeSetCodeActivity(): SetCodeActivity

    /** 收藏 */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeSetFavoriteActivity(): SetFavoriteActivity

    /** 宠我百己 */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeSetPetActivity(): SetPetActivity

    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeSetExchangeActivity(): SetExchangeActivity

    /** 观影记录 */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeSetRecentlyActivity(): SetRecentlyActivity

    /** 金币明细 */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeSetMoneyActivity(): SetMoneyActivity

    /** 随便逛逛 */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeSpotNewsActivity(): SpotNewsActivity

    /** 我的邀请 */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeSetMyInvitationActivity(): SetMyInvitationActivity

    /** 邀请好友 */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeSetInviteActivity(): SetInviteActivity

    /** 设置界面  */
    @ContributesAndroidInjector()
    @Scopes.Activity
    internal abstract fun contributeMineSetActivity(): MineSetActivity

    /** 清晰度  */
    @ContributesAndroidInjector()
    @Scopes.Activity
    internal abstract fun contributeSetDefinitionActivity(): SetDefinitionActivity

    /** 问题反馈  */
    @ContributesAndroidInjector()
    @Scopes.Activity
    internal abstract fun contributeSetFeedbackActivity(): SetFeedbackActivity

    /** 缓存设置  */
    @ContributesAndroidInjector(modules = [FragmentInjectionModule::class])
    @Scopes.Activity
    internal abstract fun contributeSetCachingActivity(): SetCachingActivity

    /** 设置缓存路径  */
    @ContributesAndroidInjector()
    @Scopes.Activity
    internal abstract fun contributeSetCacheActivity(): SetCacheActivity

    /**
     * Empty parentheses mean the same as the bare annotation: no modules are added to this
     * activity's subcomponent.
     */
    @ContributesAndroidInjector()
    @Scopes.Activity
    internal abstract fun contributeDiscountListActivity(): DiscountListActivity

    /** 更多视频  */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeMoreVideoActivity(): MoreVideoActivity

    /**
     * FragmentInjectionModule is not installed for WholeVideoActivity, so fragments inside it are
     * not given injectors by this subcomponent.
     */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeWholeVideoActivity(): WholeVideoActivity

    /**
     * The position of a method in this class has no effect on the generated map of injector
     * factories. ViewingDetailsActivity is found by its class like every other entry.
     */
    @ContributesAndroidInjector
    @Scopes.Activity
    internal abstract fun contributeViewingDetailsActivity(): ViewingDetailsActivity
}
