package com.qualeren.cool_video.core.data.pojo.search

/**
 * Pojo. 搜索结果列表.
 * id: sourceId.
 * name: 名称.
 * preview: 封面.
 * hit: 排行.
 * note: 状态(如更新至xx集).
 * label: 标签.
 */
data class SearchResultVo(
    var id: Int? = null,
    var name: String = "",
    var preview: String = "",
    var hit: Int? = 0,
    var note: String = "",
    var label: String = "",
)
