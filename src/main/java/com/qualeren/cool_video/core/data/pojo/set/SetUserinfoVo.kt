/*
 * Holds a user's profile fields, each a nullable string defaulting to null.
 */
package com.qualeren.cool_video.core.data.pojo.set

/**
 * The coin count is kept as a string, not a number.
 */
data class SetUserinfoVo(
    /**
     * Account
     */
    var name: String? = null,
    /**
     * 头像
     */
    var avatar: String? = null,
    /**
     * 性别
     */
    var sex: String? = null,
    /**
     * 金币数量
     */
    var coin: String? = null,
    /**
     * 邀请码
     */
    var invitation: String? = null,
)
