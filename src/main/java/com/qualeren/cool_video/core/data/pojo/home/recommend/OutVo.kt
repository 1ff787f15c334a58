package com.qualeren.cool_video.core.data.pojo.home.recommend

// 包含了总热榜 周热榜 月热榜 地区热榜 的数据
data class OutVo (
    var id:Int? = null,
    var name: String = "",
    var preview: String = "",
    var content: String = "",
    var rank: Int?,
)
