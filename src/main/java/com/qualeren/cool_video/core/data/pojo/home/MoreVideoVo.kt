package com.qualeren.cool_video.core.data.pojo.home

/**
 * 影片详情
 */
data class MoreVideoVo(
    var id: Int = -1,
    var name: String = "",
    var hit: String = "0",
    var star: Int?,
    var preview: String = "",
    var note: String = "",
    var content: String = "",
    var label: String = ""
)
