/*
 * Holds a history name, defaulting to empty yet still nullable.
 */
package com.qualeren.cool_video.core.data.pojo.home

data class HistoryBo(
    val name: String? = ""
)
