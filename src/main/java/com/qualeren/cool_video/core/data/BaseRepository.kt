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
        // Disposes only a live container, and the disposed container stays set afterwards.
        if (mCompositeDisposable?.isDisposed != null && !mCompositeDisposable?.isDisposed!!) {
            mCompositeDisposable?.dispose()
        }
    }

}
