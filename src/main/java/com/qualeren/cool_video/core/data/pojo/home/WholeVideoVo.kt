/*
 * Plain class, not data class, so equality compares references, not fields.
 */
package com.qualeren.cool_video.core.data.pojo.home

class WholeVideoVo(
    var id: Int? = null,
    var name: String = "",
    var note: String = "",
    var preview: String = "",
    var label: String = ""
)
