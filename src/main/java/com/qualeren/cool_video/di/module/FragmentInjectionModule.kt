/*
 * Declares a dagger.android injector subcomponent for each fragment listed here. None of these
 * methods carries a scope annotation, so every fragment subcomponent is unscoped. The module is
 * installed inside the MainActivity, SearchActivity and SetCachingActivity subcomponents. Each of
 * those activities therefore gets its own copy of these injectors, and their fragments can use
 * that activity's @Scopes.Activity bindings as well as the app-level ones.
 */
package com.qualeren.cool_video.di.module

import com.qualeren.cool_video.core.view.cache.CacheCompleteFragment
import com.qualeren.cool_video.core.view.cache.CachingFragment
import com.qualeren.cool_video.core.view.find.HottoPicFragment
import com.qualeren.cool_video.core.view.find.WatchOutContentFragment
import com.qualeren.cool_video.core.view.find.WatchOutFragment
import com.qualeren.cool_video.core.view.home.recommend.RecommendFragment
import com.qualeren.cool_video.core.view.main.fragment.FindFragment
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment
import com.qualeren.cool_video.core.view.main.fragment.MineFragment
import com.qualeren.cool_video.core.view.main.fragment.ShareFragment
import com.qualeren.cool_video.core.view.search.VideoSearchListFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A fragment can only be injected when its host activity's subcomponent includes this module. If
 * one of these fragments is hosted by any other activity, no injector factory exists for it there.
 * A newly added fragment needs a method here.
 */
@Module
abstract class FragmentInjectionModule {

    /** 首页推荐fragment  */
    @ContributesAndroidInjector
    internal abstract fun contributeRecommendFragment(): RecommendFragment

    /** 搜索列表fragment  */
    @ContributesAndroidInjector
    internal abstract fun contributeVideoSearchListFragment(): VideoSearchListFragment

    /** 首页fragment  */
    @ContributesAndroidInjector
    internal abstract fun contributeHomeFragment(): HomeFragment

    /** 随便逛逛child  */
    @ContributesAndroidInjector
    internal abstract fun contributeWatchOutFragment(): WatchOutFragment

    /** 随便逛逛  */
    @ContributesAndroidInjector
    internal abstract fun contributeWatchOutContentFragment(): WatchOutContentFragment

    /** 热图  */
    @ContributesAndroidInjector
    internal abstract fun contributeHottoPicFragment(): HottoPicFragment

    /** 发现  */
    @ContributesAndroidInjector
    internal abstract fun contributeFindFragment(): FindFragment

    /** 点赞分享  */
    @ContributesAndroidInjector
    internal abstract fun contributeShareFragment(): ShareFragment

    /** 我的  */
    @ContributesAndroidInjector
    internal abstract fun contributeMineFragment(): MineFragment

    /** 缓存完成  */
    @ContributesAndroidInjector
    internal abstract fun contributeCacheCompleteFragment(): CacheCompleteFragment

    /** 缓存中  */
    @ContributesAndroidInjector
    internal abstract fun contributeCachingFragment(): CachingFragment
}
