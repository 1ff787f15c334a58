package com.qualeren.cool_video.core.data.source.more

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.home.recommend.RecentlyVo
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MoreRecently @Inject constructor(private val apiService: ApiService) : BaseRepository() {

    /**
     * The whole list from data() arrives in one onNext call; a null result makes map fail, so it
     * is reported through onError.
     */
    fun asyncRecently(token: String, listener: CallBack<List<RecentlyVo>>) {
        val disposable = apiService.getRecently(token)
                .parse()
                .io_main()
                .map { it.data() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it != null) listener.onNext(it) }, { listener.onError(it) })
        // addSubscribe is the only place this subscription is kept.
        if (disposable != null) addSubscribe(disposable)
    }
}
