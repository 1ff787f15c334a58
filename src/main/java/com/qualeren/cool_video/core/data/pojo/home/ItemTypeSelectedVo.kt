/*
 * Option name and value plus a selection flag, false by default.
 */
package com.qualeren.cool_video.core.data.pojo.home

data class ItemTypeSelectedVo(
    var name: String = "",
    var value: String = "",
    var isSelected: Boolean = false
)
