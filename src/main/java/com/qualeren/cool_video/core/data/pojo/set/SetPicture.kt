/*
 * Carries one nullable avatar string, a base64 stream, defaulting to null.
 */
package com.qualeren.cool_video.core.data.pojo.set

data class SetPicture(
    /**
     * base64地址流
     */
    var avatar: String? = null,
)
