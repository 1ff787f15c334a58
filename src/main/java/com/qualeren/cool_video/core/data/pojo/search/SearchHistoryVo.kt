package com.qualeren.cool_video.core.data.pojo.search

import java.io.Serializable

/**
 * Local Pojo. 搜索内容历史记录.
 * tvText: 内容.
 */
data class SearchHistoryVo(
    var tvText: String
): Serializable
