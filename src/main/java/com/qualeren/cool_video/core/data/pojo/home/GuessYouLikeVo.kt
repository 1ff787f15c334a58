package com.qualeren.cool_video.core.data.pojo.home

import java.io.Serializable

/**
 * 猜你喜欢 （看过该影片的用户还喜欢这些影片）
 */
data class GuessYouLikeVo(
    var id: Int?,
    var name: String = "",
    var preview: String = "",
    var note: String = "",
    var star: String = "0",
    var hit: String = "0",
): Serializable
