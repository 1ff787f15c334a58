/*
 * Wraps three ApiService calls in RxJava chains and reports each result through a CallBack, so
 * callers never handle observables. Every method follows the same path: the API call, then the
 * parse and io_main transformers, then a map that picks either the response data or its code, then
 * a subscription whose Disposable is handed to addSubscribe from BaseRepository. A value reaches
 * listener.onNext, and any error in the chain, including a null from map, reaches
 * listener.onError. The class keeps no state of its own beyond the injected ApiService.
 */
package com.qualeren.cool_video.core.data.source.more

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.more.HotCenterVo
import com.qualeren.cool_video.core.data.pojo.more.HotMyinvitationVo
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MoreCenter @Inject constructor(
    private val apiService: ApiService
) : BaseRepository() {


    /**
     * If data() yields null, map fails with a NullPointerException and the listener gets onError,
     * not onNext.
     */
    fun asyncCenter(token: String, listener: CallBack<HotCenterVo>) {
        addSubscribe(apiService.getCenter(token)
            .parse()
            .io_main()
            .map {
                it.data()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let {
                    listener.onNext(it)
                }
            }, {
                listener.onError(it)
            })
        )
    }

    /**
     * Maps to the response's code() instead of its data, so the listener receives only that Int
     * for the given token and task id.
     */
    fun asyncCenterTask(token: String, id: Int, listener: CallBack<Int>) {
        addSubscribe(apiService.setCenterTask(token, id)
            .parse()
            .io_main()
            .map {
                it.code()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let {
                    listener.onNext(it)
                }
            }, {
                listener.onError(it)
            })
        )
    }


    /**
     * page and limit are passed unchanged to getMyInvitations, and nothing here checks their
     * range.
     */
    fun asyncMyInvitationTask(
        token: String, page: Int, limit: Int,
        listener: CallBack<HotMyinvitationVo>
    ) {
        addSubscribe(apiService.getMyInvitations(token, page, limit)
            .parse()
            .io_main()
            .map {
                it.data()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null page never gets here; map sends it to onError as a NullPointerException.
                it?.let {
                    listener.onNext(it)
                }
            }, {
                listener.onError(it)
            })
        )
    }

}
