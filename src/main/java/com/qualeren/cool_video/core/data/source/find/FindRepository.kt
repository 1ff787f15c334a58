/*
 * Loads paged hot-topic and watch-out data from ApiService through Rx chains and hands each result
 * to a CallBack. Each chain is passed through parse and io_main, unwrapped with data(), and
 * registered with addSubscribe.
 */
package com.qualeren.cool_video.core.data.source.find

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.find.HotTopicVo
import com.qualeren.cool_video.core.data.pojo.find.WatchOutBodyVo
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FindRepository @Inject constructor(private val apiService: ApiService) : BaseRepository() {
    fun asyncHotTopic(page: Int, limit: Int, listener: CallBack<HotTopicVo>) {
        addSubscribe(
            apiService.getHotTopic(page, limit)
                .parse()
                .io_main()
                .map {
                    it.data()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A null data() result is dropped: neither onNext nor onError is called,
                        // so the caller gets no callback at all.
                        if (it != null) {
                            listener.onNext(it)
                        }
                    }, {
                        // Any error from the request or the mapping steps reaches the listener
                        // here.
                        listener.onError(it)
                    }
                )
        )
    }

    fun asyncWatchOutList(id:Int,page:Int,limit:Int,listener: CallBack<WatchOutBodyVo>){
        addSubscribe(
            apiService.getWatchOutList(id,page,limit).parse()
                .map {
                    it.data()
                }
                .io_main()
                .subscribe({
                    // Same null rule as asyncHotTopic: a null payload produces no callback.
                    if (it != null) {
                        listener.onNext(it)
                    }
                },{
                    listener.onError(it)
                })
        )
    }
}
