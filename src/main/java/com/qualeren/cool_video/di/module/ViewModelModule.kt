/*
 * Builds the map from ViewModel class to ViewModel that the custom factory reads. Each @Binds
 * @IntoMap method adds one entry, whose key comes from @ViewModelKey and whose value is the
 * concrete ViewModel upcast to ViewModel. For example, the entry keyed by HomeViewModel::class is
 * the one added by bindHomeViewModel. Every bound class must itself be obtainable from the graph,
 * for instance through an @Inject constructor, or compilation fails. Two methods with the same key
 * also fail at compile time. The final binding exposes CustomerViewModelFactory as
 * ViewModelProvider.Factory, the type that screens inject to obtain ViewModels.
 */
package com.qualeren.cool_video.di.module

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.qualeren.cool_video.comment.vm.CustomerViewModelFactory
import com.qualeren.cool_video.core.vm.MainViewModel
import com.qualeren.cool_video.core.vm.find.FindViewModel
import com.qualeren.cool_video.core.vm.home.HomeViewModel
import com.qualeren.cool_video.core.vm.login.LoginViewModel
import com.qualeren.cool_video.core.vm.more.MoreCachingViewModel
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel
import com.qualeren.cool_video.core.vm.more.MoreExchangeViewModel
import com.qualeren.cool_video.core.vm.more.MoreFavoriteViewModel
import com.qualeren.cool_video.core.vm.more.MoreMoneyViewModel
import com.qualeren.cool_video.core.vm.more.MoreRecentlyViewModel
import com.qualeren.cool_video.core.vm.more.MoreSystemViewModel
import com.qualeren.cool_video.core.vm.more.MoreVideoViewModel
import com.qualeren.cool_video.core.vm.more.ViewingDetailsViewModel
import com.qualeren.cool_video.core.vm.more.ViewingRecommendViewModel
import com.qualeren.cool_video.core.vm.register.RegisterViewModel
import com.qualeren.cool_video.core.vm.search.SearchViewModel
import com.qualeren.cool_video.core.vm.setpet.SetPetModel
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel
import com.qualeren.cool_video.core.vm.video.VideoRecentlyViewModel
import com.qualeren.cool_video.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * 所有ViewModel都在这里注入
 */
@Module
abstract class ViewModelModule {
    /** 主界面  */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    internal abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    /** 视频详情  */
    @Binds
    @IntoMap
    @ViewModelKey(VideoDetailViewModel::class)
    internal abstract fun bindVideoDetailViewModel(viewModel: VideoDetailViewModel): ViewModel

    /** 首页  */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    /** 搜索  */
    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    internal abstract fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel

    /** 登录  */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    internal abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    /** 注册  */
    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel::class)
    internal abstract fun bindRegisterViewModel(viewModel: RegisterViewModel): ViewModel

    /** 个人中心  */
    @Binds
    @IntoMap
    @ViewModelKey(MoreCenterViewModel::class)
    internal abstract fun bindMoreCenterViewModel(viewModel: MoreCenterViewModel): ViewModel

    /** 邀请码  */
    @Binds
    @IntoMap
    @ViewModelKey(MoreSystemViewModel::class)
    internal abstract fun bindMoreSystemViewModel(viewModel: MoreSystemViewModel): ViewModel

    /** 收藏  */
    @Binds
    @IntoMap
    @ViewModelKey(MoreFavoriteViewModel::class)
    internal abstract fun bindMoreFavoriteViewModel(viewModel: MoreFavoriteViewModel): ViewModel

    /** 更多视频  */
    @Binds
    @IntoMap
    @ViewModelKey(MoreVideoViewModel::class)
    internal abstract fun bindMoreVideoViewModel(viewModel: MoreVideoViewModel): ViewModel

    /** 宠我百己  */
    @Binds
    @IntoMap
    @ViewModelKey(SetPetModel::class)
    internal abstract fun bindSetPetModel(viewModel: SetPetModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoreExchangeViewModel::class)
    internal abstract fun bindMoreExchangeViewModel(viewModel: MoreExchangeViewModel): ViewModel

    /** 观影记录  */
    @Binds
    @IntoMap
    @ViewModelKey(MoreRecentlyViewModel::class)
    internal abstract fun bindMoreRecentlyViewModel(viewModel: MoreRecentlyViewModel): ViewModel

    /** 金币明细  */
    @Binds
    @IntoMap
    @ViewModelKey(MoreMoneyViewModel::class)
    internal abstract fun bindMoreMoneyViewModel(viewModel: MoreMoneyViewModel): ViewModel

    /** 观影记录选择 从详情  */
    @Binds
    @IntoMap
    @ViewModelKey(VideoRecentlyViewModel::class)
    internal abstract fun bindVideoRecentlyViewModel(viewModel: VideoRecentlyViewModel): ViewModel

    /** 视频详情页 猜你喜欢  */
    @Binds
    @IntoMap
    @ViewModelKey(ViewingRecommendViewModel::class)
    internal abstract fun bindViewingRecommendViewModel(viewModel: ViewingRecommendViewModel): ViewModel

    /** 视频详情页 更多推荐  */
    @Binds
    @IntoMap
    @ViewModelKey(ViewingDetailsViewModel::class)
    internal abstract fun bindViewingDetailsViewModel(viewModel: ViewingDetailsViewModel): ViewModel

    /** 发现  */
    @Binds
    @IntoMap
    @ViewModelKey(FindViewModel::class)
    internal abstract fun bindFindViewModel(viewModel: FindViewModel): ViewModel

    /** 缓存中  */
    @Binds
    @IntoMap
    @ViewModelKey(MoreCachingViewModel::class)
    internal abstract fun bindMoreCachingViewModel(viewModel: MoreCachingViewModel): ViewModel

    @Binds
    internal abstract fun bindViewModelFactory(factory: CustomerViewModelFactory): ViewModelProvider.Factory
}
