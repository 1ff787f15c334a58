/*
 * Loads search hot words and paged search results from ApiService and passes each response's data
 * to a CallBack. Both methods build the same chain: parse and io_main, a map to data, success to
 * onNext and errors to onError, then the Disposable is kept through addSubscribe. Neither method
 * signals onLoading.
 */
package com.qualeren.cool_video.core.data.source.search

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.search.SearchResultBody
import com.qualeren.cool_video.core.data.pojo.search.VideoRankingVo
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchRepository @Inject constructor(private val apiService: ApiService) : BaseRepository() {

    /**
     * 搜索热词
     * @param listener 数据回调
     */
    fun asyncSearchHotWords(id: Int, listener: CallBack<List<VideoRankingVo?>>) {
        // The id goes to getSearchHotWords unchanged, and the listener's type allows null items
        // inside the list.
        val subscribe = apiService.getSearchHotWords(id)
            .parse().io_main()
            .map{ t->t.data() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                if (t != null)
                    listener.onNext(t)
            }, { e ->
                listener.onError(e)
            })
        if (subscribe != null)
            addSubscribe(subscribe)
    }

    /**
     * 搜索结果页
     * @param keyword
     * @param page
     * @param limit
     * @param listener
     */
    fun asyncSearchResultList(keyword: String,
                              page: Int,
                              limit: Int,
                              listener: CallBack<SearchResultBody?>) {
        // page and limit are forwarded without any range check here, and each call makes its own
        // request and subscription.
        val subscribe = apiService.getSearchResultList(keyword,page,limit)
            .parse().io_main()
            .map{ t->t.data() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                if (t != null)
                    // A null body is dropped, which leaves the caller with no onNext for that
                    // page.
                    listener.onNext(t)
            }, { e ->
                listener.onError(e)
            })
        if (subscribe != null)
            addSubscribe(subscribe)
    }

}
