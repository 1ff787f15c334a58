/*
 * Wraps three token-based account requests on ApiService in RxJava chains. Each chain passes the
 * response through parse and io_main, reduces it to one value and hands that value to a CallBack.
 * Two chains forward the payload from data(), and the third forwards only the result code from
 * code(). Every subscription goes to addSubscribe from BaseRepository, and a failure at any stage
 * reaches the listener through onError.
 */
package com.qualeren.cool_video.core.data.source.setpet

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.set.SetUsercodeVo
import com.qualeren.cool_video.core.data.pojo.set.SetUserinfoVo
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetUserinfoRepository @Inject constructor(private val apiService: ApiService) : BaseRepository() {

    fun setuserinfo(token:String,listener: CallBack<SetUserinfoVo>){
        val disposable = apiService.setuserinfo(token)
            .parse()
            .io_main()
            .map {
                it.data()
            }
            .subscribe({
                // A null payload never gets here; map sends it to onError as an exception.
                it?.let {
                    listener.onNext(it)
                }
            }, {
                listener.onError(it)
            })
        // Handing the disposable to addSubscribe is the only place it is kept, since the method
        // returns nothing that could cancel the request.
        addSubscribe(disposable)
    }

    fun setusercode(token:String,listener: CallBack<SetUsercodeVo>){
        val disposable = apiService.setusercode(token)
            .parse()
            .io_main()
            .map {
                it.data()
            }
            .subscribe({
                it?.let {
                    listener.onNext(it)
                }
            }, {
                listener.onError(it)
            })
        addSubscribe(disposable)
    }

    fun setuserout(token:String,listener: CallBack<Int>){
        val disposable = apiService.setuserout(token)
            .parse()
            .io_main()
            .map {
                // Only the status code is forwarded, and any body in the response is dropped here.
                it.code()
            }
            .subscribe({
                it?.let {
                    listener.onNext(it)
                }
            }, {
                listener.onError(it)
            })
        addSubscribe(disposable)
    }
}
