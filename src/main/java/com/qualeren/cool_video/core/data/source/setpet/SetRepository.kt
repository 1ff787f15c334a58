/*
 * Sends one of three requests through ApiService, parses the reply, keeps only its code and passes
 * that to a CallBack<Int>. All three methods build the same chain: parse, io_main, map to code,
 * onLoading when subscribed, then subscribe. Each resulting subscription goes to addSubscribe in
 * BaseRepository.
 */
package com.qualeren.cool_video.core.data.source.setpet

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetRepository @Inject constructor(private val apiService: ApiService):BaseRepository(){
    fun setpet(name:String,token:String,listener: CallBack<Int>){
        // subscribeOn is placed after doOnSubscribe, so the doOnSubscribe callback, and with it
        // listener.onLoading(), runs on the Android main thread.
        val subscription = apiService
                .setpet(name,token)
                .parse()
                .io_main()
                .map{response ->response.code()}
                .doOnSubscribe { listener.onLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({code -> if (code != null) listener.onNext(code) }, { throwable -> listener.onError(throwable) })
        subscription?.let { addSubscribe(it) }
    }
    /**
     * Same chain as setpet. The six arguments are passed to setfeedback unchanged and in the same
     * order.
     */
    fun setpetfeedback(text:String,qq:String,mail:String,title:String,token:String,id:Int,listener: CallBack<Int>){
        val subscription = apiService
                .setfeedback(text, qq, mail, title,token,id)
                .parse()
                .io_main()
                .map{response ->response.code()}
                .doOnSubscribe { listener.onLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ integer ->
                    integer?.let { listener.onNext(it) }
                }, { throwable -> listener.onError(throwable) })
        subscription?.let { addSubscribe(it) }
    }
    /**
     * Same chain as setpet, sending code and token to the setcode endpoint.
     */
    fun setcode(code:String,token:String,listener: CallBack<Int>){
        val subscription = apiService
                .setcode(code,token)
                .parse()
                .io_main()
                .map{response ->response.code()}
                .doOnSubscribe { listener.onLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ integer -> if (integer != null) {
                    listener.onNext(integer)
                } }, { throwable -> listener.onError(throwable) })
        subscription?.let { addSubscribe(it) }
    }
}
