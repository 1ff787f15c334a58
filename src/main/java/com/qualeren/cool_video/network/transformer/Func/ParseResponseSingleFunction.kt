/*
 * Single counterpart of the Observable parse step: token-invalid responses error with
 * TokenInvalidException, other failures error with ResponseException, and successes pass through
 * unchanged.
 */
package com.qualeren.cool_video.network.transformer.Func

import com.qualeren.cool_video.network.HttpResult
import com.qualeren.cool_video.network.exception.ResponseException
import com.qualeren.cool_video.network.exception.TokenInvalidException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ParseResponseSingleFunction<T> : Function<HttpResult<T>, SingleSource<HttpResult<T>>> {
    @Throws(Exception::class)
    override fun apply(response: HttpResult<T>): SingleSource<HttpResult<T>> {
        // Unlike the Observable version, this step posts no TokenInvalidEvent, so event listeners
        // are not notified.
        return if (response.isTokenInvalid()) {
            Single.error(TokenInvalidException("登录失效"))
        } else {
            if (!response.isSuccess()) {
                Single.error(ResponseException(response))
            } else Single.just(response)
        }
    }
}
