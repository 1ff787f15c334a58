package com.qualeren.cool_video.core.data.pojo.home.recommend

/**
 * 推荐 存储 某个主题电影信息
 */
data class OneBigVideoVo(
    var id: Int?,
    var name: String = "",
    var hit: Int,
    var star: Int,
    var preview: String = "",
    var note: String = "",
    var content: String = "",
    var label: String = ""

)
