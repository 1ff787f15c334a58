/*
 * Runs three ApiService requests (version check, splash ad and setTj) as RxJava chains that report
 * to a CallBack listener. Each chain parses the response, maps it to its data or, for setTj, its
 * code, and applies io_main. Each chain then forwards results to onNext and errors to onError.
 * Every Disposable goes to addSubscribe from BaseRepository. Only the update check calls
 * onLoading.
 */
package com.qualeren.cool_video.core.data.source

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.VersionVo
import com.qualeren.cool_video.core.data.pojo.home.SplashAdVo
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainRepository @Inject constructor(private val apiService: ApiService) : BaseRepository() {
     fun asyncCheckAppUpdate(listener: CallBack<VersionVo>) {
        val disposable: Disposable? = apiService.getVersionData()
                .parse()
                .io_main()
                .map { it.data() }
                .doOnSubscribe {
                    listener.onLoading()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) listener.onNext(it)
                }) { throwable -> listener.onError(throwable) }
        if (disposable != null) addSubscribe(disposable)
    }


    fun asyncSplashAd(listener: CallBack<SplashAdVo>) {
        // Unlike the update check, this sends no onLoading callback, and map runs before io_main.
        val disposable: Disposable? = apiService.getSplashAd()
                .parse()
                .map { it.data() }
                .io_main()
                .subscribe(
                        {
                            if (it != null) listener.onNext(it)
                        }) { throwable -> listener.onError(throwable) }
        if (disposable != null) addSubscribe(disposable)
    }


    fun setTj(qid: Int, mcode: String, listener: CallBack<Int>) {
        val disposable: Disposable? = apiService.setTj(qid, mcode).parse()
                .map {
                    // The listener receives only the response code, and the payload is discarded.
                    it.code()
                }
                .io_main()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    listener.onNext(it)
                }) { throwable -> listener.onError(throwable) }
        // The subscription is registered like the other two, so setTj needs no separate cleanup.
        if (disposable != null) addSubscribe(disposable)
    }

}
