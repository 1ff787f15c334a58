/*
 * Mutable record with defaults for every field; id and favorite start null, strings empty.
 */
package com.qualeren.cool_video.core.data.pojo.home

data class MzBeanVo(
    var id: Int? = null,
    var name: String = "",
    var actor: String = "", // 演员
    var tag: String = "",  // 标签
    var preview: String = "",
    var content: String = "",
    var favorite: Boolean? = null
)
