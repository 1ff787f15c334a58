package com.qualeren.cool_video.core.data.pojo.search

/**
 * 搜索条件集合对象。
 * key: 搜索内容。
 */
data class SearchHandlerBo (
    val key: String,
)
