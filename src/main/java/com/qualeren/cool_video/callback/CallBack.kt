package com.qualeren.cool_video.callback

/**
 * Repository → ViewModel callback. Declared `out` so that a `CallBack<X>` can be passed where a
 * repository asks for `CallBack<X?>`.
 */
interface CallBack<out T> {
    fun onNext(t: @UnsafeVariance T)

    fun onError(e: Throwable)

    fun onLoading() {}
}
