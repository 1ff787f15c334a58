package com.qualeren.cool_video.core.data

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseRepository {

    private var mCompositeDisposable: CompositeDisposable? = null

    protected fun addSubscribe(disposable: Disposable) {
        // Created lazily on the first subscription, so calling unSubscribe before any add does
        // nothing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable)
    }

    fun unSubscribe() {
        // Cancels what is running but keeps the container usable: the repository outlives the screens that call this.
        if (mCompositeDisposable?.isDisposed == false) {
            mCompositeDisposable?.clear()
        }
    }

}
