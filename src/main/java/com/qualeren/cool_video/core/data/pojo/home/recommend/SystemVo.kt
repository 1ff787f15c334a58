/*
 * Holds a nullable Int time and a content string that defaults to empty, never null.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

data class SystemVo(
    var time: Int? = null,
    var content: String = ""
)
