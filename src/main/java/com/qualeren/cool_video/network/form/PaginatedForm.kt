/*
 * A form that adds page (default 0) and limit (default 20) ahead of the token when built.
 */
package com.qualeren.cool_video.network.form

import okhttp3.RequestBody

/**
 * 列表数据请求表单
 */
open class PaginatedForm : Form() {

    var page: Int = 0
    var limit: Int = 20

    override fun build(): RequestBody {
        add("page", page)
        add("limit", limit)
        return super.build()
    }
}
