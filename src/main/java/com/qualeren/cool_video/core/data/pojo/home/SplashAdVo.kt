/*
 * Immutable record whose switch defaults to false and whose strings default empty.
 */
package com.qualeren.cool_video.core.data.pojo.home

data class SplashAdVo(
    val switch: Boolean = false,
    val preview: String = "",
    val url: String = "",
    val downloadUrl: String = ""
)
