/*
 * Fetches home-screen data from ApiService and delivers each result to a caller-supplied CallBack.
 * Every method builds the same RxJava chain: the API call, then the parse and io_main
 * transformers, then a map to data(). The subscription sends values to onNext and errors to
 * onError, and each Disposable is passed to addSubscribe from BaseRepository. The methods share no
 * state and can be called in any order.
 */
package com.qualeren.cool_video.core.data.source.home

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.home.BannerVo
import com.qualeren.cool_video.core.data.pojo.home.ChangeVideoVo
import com.qualeren.cool_video.core.data.pojo.home.ItemSelectedVo
import com.qualeren.cool_video.core.data.pojo.home.TitleCategoryVo
import com.qualeren.cool_video.core.data.pojo.home.recommend.RecommendVo
import com.qualeren.cool_video.core.data.pojo.home.recommend.WholeVideoBodyVo
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeRepository @Inject constructor(
    private val apiService: ApiService
) : BaseRepository() {

    fun asyncHomeTitleCategory(listener: CallBack<TitleCategoryVo>) {
        val disposable = apiService.getHomeTitleCategory().parse()
            .io_main()
            .map { it.data() }
            .subscribe({
                // A null payload never gets here: map turns it into a NullPointerException, which
                // goes to onError.
                it?.let { data -> listener.onNext(data) }
            }, {
                // Any error from the request, the transformers or the map step, including a null
                // payload, arrives here and goes straight to the listener unchanged.
                listener.onError(it)
            })
        // Nothing in this class ever disposes of the subscription, so its lifetime depends on what
        // addSubscribe does with it.
        disposable?.let { addSubscribe(it) }
    }

    fun asyncWholeVideoTypeList(listener: CallBack<ItemSelectedVo>) {
        val disposable = apiService.getWholeVideoTypeList().parse()
            .io_main()
            .map { it.data() }
            .subscribe({
                it?.let { data -> listener.onNext(data) }
            }, {
                listener.onError(it)
            })
        disposable?.let { addSubscribe(it) }
    }

    /**
     * categoryId is forwarded to getHomeBanner without any check.
     */
    fun asyncBannerCategory(categoryId: Int, listener: CallBack<BannerVo>) {
        val disposable = apiService.getHomeBanner(categoryId).parse()
            .io_main()
            .map { it.data() }
            .subscribe({
                it?.let { data -> listener.onNext(data) }
            }, {
                listener.onError(it)
            })
        disposable?.let { addSubscribe(it) }
    }

    /**
     * page and limit are forwarded with no range check, so what page 0 or a limit of 0 returns is
     * decided by the server.
     */
    fun asyncHomeList(
        categoryId: Int,
        page: Int, limit: Int,
        listener: CallBack<RecommendVo>
    ) {
        val disposable = apiService.getHomeList(categoryId, page, limit).parse()
            .io_main()
            .map { it.data() }
            .subscribe({
                it?.let { data -> listener.onNext(data) }
            }, {
                listener.onError(it)
            })
        disposable?.let { addSubscribe(it) }
    }

    /**
     * size is passed straight to getVideoChange, and the listener gets whatever the server returns
     * for it.
     */
    fun asyncChangeVideo(categoryId: Int, size: Int, listener: CallBack<ChangeVideoVo>) {
        val disposable = apiService.getVideoChange(categoryId, size).parse()
            .io_main()
            .map { it.data() }
            .subscribe({
                it?.let { data -> listener.onNext(data) }
            }, {
                listener.onError(it)
            })
        disposable?.let { addSubscribe(it) }
    }

    /**
     * The four filter strings are sent exactly as given, so an empty string reaches the API as an
     * empty value rather than being dropped.
     */
    fun asyncVideoIndexList(
        area: String,
        type: String,
        year: String,
        sort: String,
        page: Int,
        limit: Int,
        listener: CallBack<WholeVideoBodyVo>
    ) {
        val disposable = apiService.getVideoIndexList(
            area,
            type,
            year,
            sort,
            page,
            limit
        ).parse()
            .io_main()
            .map { it.data() }
            .subscribe({
                it?.let { data -> listener.onNext(data) }
            }, {
                listener.onError(it)
            })
        disposable?.let { addSubscribe(it) }
    }

}
