/*
 * RxJava flatMap step that turns an HttpResult into a one-item stream or an error. The
 * token-invalid check comes before the success check: such a response posts a TokenInvalidEvent on
 * the default EventBus and errors with TokenInvalidException.
 */
package com.qualeren.cool_video.network.transformer.Func

import com.qualeren.cool_video.comment.event.TokenInvalidEvent
import com.qualeren.cool_video.network.HttpResult
import com.qualeren.cool_video.network.exception.ResponseException
import com.qualeren.cool_video.network.exception.TokenInvalidException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import org.greenrobot.eventbus.EventBus

class ParseResponseObservableFunction<T> :
        Function<HttpResult<T>, ObservableSource<HttpResult<T>>> {
    @Throws(Exception::class)
    override fun apply(response: HttpResult<T>): ObservableSource<HttpResult<T>> {
        return if (response.isTokenInvalid()) {
            EventBus.getDefault().post(TokenInvalidEvent())
            Observable.error(TokenInvalidException("登录失效"))
        } else {
            // Any other non-success response becomes a ResponseException that carries the response
            // for its message.
            if (!response.isSuccess()) {
                Observable.error(ResponseException(response))
            } else Observable.just(response)
        }
    }

}
