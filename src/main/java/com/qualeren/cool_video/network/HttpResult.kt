package com.qualeren.cool_video.network

/**
 * The API's response envelope, read by Gson: `{"code": 0, "msg": "...", "data": ...}`.
 * Code 0 is success and 401 an expired or unknown token; any other code is a failure whose msg the
 * app shows.
 */
class HttpResult<T>(private val code: Int, private val msg: String?, private val data: T?) {
    fun data(): T? = data
    fun code(): Int = code
    fun message(): String? = msg
    fun isSuccess(): Boolean = code == 0
    fun isTokenInvalid(): Boolean = code == 401
}
