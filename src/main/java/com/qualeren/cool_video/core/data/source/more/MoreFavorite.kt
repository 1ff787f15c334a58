/*
 * Fetches a paged favorite list for a token and id from ApiService and hands the unwrapped
 * HotFavoriteVo to a CallBack. Both methods run the same chain: parse, io_main, take data(), then
 * send the value to onNext or any error to onError, and the resulting Disposable is passed to
 * addSubscribe.
 */
package com.qualeren.cool_video.core.data.source.more

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.more.HotFavoriteVo
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MoreFavorite @Inject constructor(private val apiService: ApiService) : BaseRepository() {

    fun asyncFavorite(token: String, id: Int, page: Int, limit: Int,
                      listener: CallBack<HotFavoriteVo>) {
        // A null from data() fails inside map, so it reaches onError rather than being skipped by
        // the null check below.
        val disposable = apiService.getFavorite(token, id, page, limit)
                .parse()
                .io_main()
                .map { it.data() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it != null) listener.onNext(it) }, { listener.onError(it) })
        if (disposable != null) addSubscribe(disposable)
    }

    /**
     * Sends the same request through the same chain as asyncFavorite; only the name differs.
     */
    fun asyncFavoriteOutList(token: String, id: Int, page: Int, limit: Int,
                             listener: CallBack<HotFavoriteVo>) {
        val disposable = apiService.getFavorite(token, id, page, limit)
                .parse()
                .io_main()
                .map { it.data() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it != null) listener.onNext(it) }, { listener.onError(it) })
        if (disposable != null) addSubscribe(disposable)
    }
}
