/*
 * Sends registration, phone validation and password reset requests through ApiService and reports
 * each outcome to a CallBack. Every method builds the same Rx chain: parse and io_main are applied
 * to the API call, the result is cut down to its data or its code, and errors go to onError. The
 * Disposable it returns is kept through the inherited addSubscribe.
 */
package com.qualeren.cool_video.core.data.source.register

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.register.RegisterVo
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegisterRepository @Inject constructor(private val apiService: ApiService) : BaseRepository() {

    /**
     * 注册
     * @param phone 号码
     * @param verification 验证码
     * @param password 密码
     * @param qid 渠道类型
     * @param listener 数据回调
     */
    fun asyncRegister(phone: String, verification: String, password: String,
                      qid: Int, listener: CallBack<RegisterVo?>) {
        // The listener gets the response's data object. onLoading fires on subscription, and it
        // runs on the main thread because subscribeOn(mainThread) sits below doOnSubscribe.
        val subscribe = apiService.register(phone,verification,password,qid)
            .parse().io_main()
            .map{ t->t.data() }
            .doOnSubscribe { listener.onLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                if (t != null)
                    // A null value is not passed on, so for that response the listener gets
                    // neither onNext nor onError.
                    listener.onNext(t)
            }, { e ->
                listener.onError(e)
            })
        // The Disposable is stored only when subscribe returned one, and from then on
        // BaseRepository holds it.
        if (subscribe != null)
            addSubscribe(subscribe)
    }

    /**
     * 校验手机号码
     * @param phone 号码
     * @param type
     * @param listener 数据回调
     */
    fun asyncValidate(phone: String, type: String,
                      listener: CallBack<Int?>) {
        // Unlike the other two methods, this one signals no onLoading, and only the response code
        // reaches the listener, not its data.
        val subscribe = apiService.validate(phone,type)
            .parse().io_main()
            .map{ t->t.code() }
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
     * 重置密码
     * @param phone 号码
     * @param verification 验证码
     * @param password 密码
     * @param listener 数据回调
     */
    fun asyncRetrieve(phone: String, verification: String, password: String,
                      listener: CallBack<Int?>) {
        // As in asyncValidate, the listener gets the response code, and as in asyncRegister,
        // onLoading is called when the request is subscribed.
        val subscribe = apiService.retrieve(phone,verification,password)
            .parse().io_main()
            .map{ t->t.code() }
            .doOnSubscribe { listener.onLoading() }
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

}
