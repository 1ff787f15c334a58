package com.qualeren.cool_video.comment.vm

import android.arch.lifecycle.Observer
import android.content.Context
import com.qualeren.cool_video.network.exception.NetworkException
import com.qualeren.cool_video.network.exception.ResponseException
import com.qualeren.cool_video.network.exception.TokenInvalidException

/**
 * Dispatches a [Resource] to the callback of its status. The error callback gets a message: the
 * server's, the token-invalid text, or a generic network text. (The token-invalid event itself is
 * posted by ParseResponseObservableFunction.)
 */
class ResourceObserver<T>(
        context: Context,
        private val onLoading: (() -> Unit)? = null,
        private val onSuccess: (T?) -> Unit = {},
        private val onError: (String) -> Unit = {}
) : Observer<Resource<T>> {

    /**
     * The other names the screens use for the same three callbacks (loading, success, error).
     * One constructor carries them all: one per naming family would clash on the JVM.
     */
    constructor(
            context: Context,
            onLoading: (() -> Unit)? = null,
            onSuccess: ((T?) -> Unit)? = null,
            onError: ((String) -> Unit)? = null,
            onStart: (() -> Unit)? = null,
            onNext: ((T?) -> Unit)? = null,
            nextFun: ((T?) -> Unit)? = null,
            success: ((T?) -> Unit)? = null,
            successListener: ((T?) -> Unit)? = null,
            onFailed: ((String) -> Unit)? = null,
            onFailure: ((String) -> Unit)? = null,
            error: ((String) -> Unit)? = null,
            failed: ((String) -> Unit)? = null,
            errorFun: ((String) -> Unit)? = null,
            errorListener: ((String) -> Unit)? = null
    ) : this(context, onLoading ?: onStart,
            onSuccess ?: onNext ?: nextFun ?: success ?: successListener ?: {},
            onError ?: onFailed ?: onFailure ?: error ?: failed ?: errorFun ?: errorListener ?: {})

    override fun onChanged(resource: Resource<T>?) {
        when (resource?.status) {
            Resource.Status.LOADING -> onLoading?.invoke()
            Resource.Status.SUCCESS -> onSuccess(resource.data)
            Resource.Status.ERROR -> onError(when (val e = resource.error) {
                is ResponseException, is TokenInvalidException, is NetworkException -> e.message
                else -> null
            } ?: "网络异常，请稍后重试")
            null -> {}
        }
    }
}
