package com.qualeren.cool_video.core.data.pojo.home.recommend

/**
 * 更多影片 Vo
 * @param name 影片名称
 * @param hit 热度
 * @param star 标星
 * @param preview 图片
 * @param note 最新的更新
 * @param content 简介
 * @param label 上映年份 清晰度 字幕
 */
data class MoreVideoVo(
    var id: Int?,
    var name: String = "",
    var hit: Int,
    var star: Int,
    var preview: String = "",
    var note: String = "",
    var content: String = "",
    var label: String = "",
    val isAd: Boolean = false,
    val url: String = "",
    val downloadUrl: String = ""
)
