/*
 * Logs a user in through apiService.login and sends the loading start, the response's data or the
 * failure to the CallBack. The subscription is handed to addSubscribe from BaseRepository.
 */
package com.qualeren.cool_video.core.data.source.login

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.login.LoginVo
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.HttpResult
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginRepository
@Inject
constructor(private val apiService: ApiService) : BaseRepository() {

    fun asyncLogin(phone: String, password: String, listener: CallBack<LoginVo>) {
        val disposable = apiService.login(phone, password)
            .parse()
            .io_main()
            .map(HttpResult<LoginVo>::data)
            .doOnSubscribe { listener.onLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it != null) listener.onNext(it) }, { listener.onError(it) })
        disposable?.let { addSubscribe(it) }
    }

}
