/*
 * Builds an OkHttp form body from chained add calls, drops null values, and appends session_token
 * last in build.
 */
package com.qualeren.cool_video.network.form

import okhttp3.FormBody
import okhttp3.RequestBody

/**
 * 表单
 */
open class Form : IForm<RequestBody>() {

    protected val builder = FormBody.Builder()
    private var token: String? = null

    fun token(token: String): Form {
        this.token = token
        return this
    }

    fun add(key: String, value: Any?): Form {
        if (value == null) return this
        builder.add(key, value.toString())
        return this
    }

    override fun build(): RequestBody {
        // With no token set, add skips the null value, so no session_token field is sent.
        add("session_token", token)
        return builder.build()
    }
}
