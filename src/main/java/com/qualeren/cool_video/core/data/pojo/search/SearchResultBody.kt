package com.qualeren.cool_video.core.data.pojo.search

/**
 * Pojo. 搜索结果列表Body.
 * 内容结果集合.
 */
data class SearchResultBody (
    var list: List<SearchResultVo>? = null, // 搜索结果列表
)
