package com.qualeren.cool_video.comment

import android.widget.TextView
import com.qualeren.cool_video.callback.RxCountDownCallBack
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

object RxCountdownHelper {
    private const val SECONDS = 60L

    /**
     * Disables [view] and shows the seconds left, once a second, for 60 s; then restores its text
     * and enables it again.
     */
    fun startCountDown(view: TextView, callBack: RxCountDownCallBack) {
        val text = view.text
        Observable.intervalRange(0, SECONDS + 1, 0, 1, TimeUnit.SECONDS)
                .map { SECONDS - it }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.isEnabled = false
                    callBack.onSendMsg()
                }
                .subscribe({ view.text = "${it}s" }, {}, {
                    view.text = text
                    view.isEnabled = true
                })
    }
}
