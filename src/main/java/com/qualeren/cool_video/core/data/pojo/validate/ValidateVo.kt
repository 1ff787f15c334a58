/*
 * Holds an authorization token and the timestamp at which it expires, both nullable.
 */
package com.qualeren.cool_video.core.data.pojo.validate

data class ValidateVo(
    /**
     * 授权码
     */
    var token:String? = null,
    /**
     * token失效的时间戳
     */
    var lasttime:Long? = null,
)
