/*
 * Carries a nullable token and Long lasttime, both null unless set.
 */
package com.qualeren.cool_video.core.data.pojo.login

data class LoginVo(
    var token: String? = null,
    var lasttime: Long? = null
)
