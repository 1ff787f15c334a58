/*
 * Wraps an HttpResult and takes its message from response.message(), or null when there is no
 * response.
 */
package com.qualeren.cool_video.network.exception

import com.qualeren.cool_video.network.HttpResult

/**
 * 响应错误
 */
class ResponseException(var response: HttpResult<*>?) : RuntimeException() {
    override val message: String?
        get() = response?.message()
}
