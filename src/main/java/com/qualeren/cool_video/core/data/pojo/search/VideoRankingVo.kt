package com.qualeren.cool_video.core.data.pojo.search

/**
 * Pojo. Vod列表.
 * name: 名称.
 * label: 排行名称.
 */
data class VideoRankingVo (
    var name: String = "", // 名称 name
    var label: String = "", //排行名称
)
