/*
 * Fetches a paged money list for a token from ApiService and hands the unwrapped HotMoneyVo to a
 * CallBack. Both methods send identical requests through the same chain: parse, io_main, take
 * data(), then route the value to onNext and any error to onError, with the Disposable going to
 * addSubscribe.
 */
package com.qualeren.cool_video.core.data.source.more

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.more.HotMoneyVo
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MoreMoney @Inject constructor(private val apiService: ApiService) : BaseRepository() {

    fun asyncMoney(token: String, page: Int, limit: Int,
                      listener: CallBack<HotMoneyVo>) {
        // Unlike the favorite source, no id is sent; only token, page and limit reach getMoney.
        val disposable = apiService.getMoney(token, page, limit)
                .parse()
                .io_main()
                .map { it.data() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it != null) listener.onNext(it) }, { listener.onError(it) })
        if (disposable != null) addSubscribe(disposable)
    }

    /**
     * Its body matches asyncMoney step for step.
     */
    fun asyncMoneyOutList(token: String, page: Int, limit: Int, listener: CallBack<HotMoneyVo>) {
        val disposable = apiService.getMoney(token, page, limit)
                .parse()
                .io_main()
                .map { it.data() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it != null) listener.onNext(it) }, { listener.onError(it) })
        if (disposable != null) addSubscribe(disposable)
    }
}
