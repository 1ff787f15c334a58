package com.qualeren.cool_video.core.data.pojo.home

import java.io.Serializable

// 系列的一个集数
data class SerieVo(
    var index: Int? = 1,
    var name: String = "",
    var url: String = "",
    var reload_url: String = "",
    var number: String = "", // 显示的剧集，可能是“第1话”这样的名称
    var isSelected: Boolean = false,
    var isStartDownload: Boolean = false,
    var isCached: Boolean = false,
    var view: Boolean = true,  // 本剧集是否可观看
    var new: Boolean = false,  // 是否新来更新的剧集
) : Serializable
