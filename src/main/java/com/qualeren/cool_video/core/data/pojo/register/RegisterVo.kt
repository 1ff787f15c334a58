package com.qualeren.cool_video.core.data.pojo.register

/**
 * Pojo. 注册实体Vo.
 * token: access_token.
 * lasttime: 过期时间.
 */
data class RegisterVo(
    var token: String? = null,
    var lasttime: Long? = null,
)
