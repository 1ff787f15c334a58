/*
 * Immutable banner entry whose string fields default to empty; isPublic has no default, so callers
 * must pass it, possibly as null.
 */
package com.qualeren.cool_video.core.data.pojo.home

data class BannerItem(
    val preview: String = "",
    val value: String = "",
    val title: String = "",
    val isPublic: Boolean?,
    val downloadUrl: String = ""
)
