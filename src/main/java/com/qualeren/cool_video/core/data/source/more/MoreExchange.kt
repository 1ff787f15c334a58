/*
 * Turns three ApiService requests into CallBack notifications. Each chain runs the call through
 * parse and io_main, maps the response to its data or its code, and subscribes with
 * listener.onNext for a value and listener.onError for any error. Every Disposable is handed to
 * addSubscribe from BaseRepository.
 */
package com.qualeren.cool_video.core.data.source.more

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.more.HotExchangeVo
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MoreExchange @Inject constructor(
    private val apiService: ApiService
) : BaseRepository() {

    /**
     * If data() yields null, map fails and the listener gets onError instead of onNext.
     */
    fun asyncExchange(token: String, listener: CallBack<HotExchangeVo>) {
        addSubscribe(apiService.getExchange(token)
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
     * Emits the affirm response's code() rather than its data, so the listener only learns that
     * Int for the chosen id.
     */
    fun asyncExchangeaffirm(token: String, id: Int, listener: CallBack<Int>
    ) {
        addSubscribe(apiService.getExchangeAffirm(token, id)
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
     * Unlike the other two methods, this chain adds no subscribeOn(mainThread()) step and passes
     * the mapped code to onNext without a null check. A null code would already fail in map and go
     * to onError.
     */
    fun requestIsForScreen(token: String, id: Int, listener: CallBack<Int>) {
        addSubscribe(apiService.requestIsForScreen(token, id)
            .parse()
            .io_main()
            .map {
                it.code()
            }
            .subscribe({
                listener.onNext(it)
            }, {
                listener.onError(it)
            })
        )
    }
}
