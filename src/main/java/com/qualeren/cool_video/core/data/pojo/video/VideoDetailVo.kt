/*
 * Holds one video's details as a plain data holder: scalar text and count fields, optional lists
 * of SerieVo, HistoryBo and GuessYouLikeVo, and two AdVo slots.
 */
package com.qualeren.cool_video.core.data.pojo.video

import com.qualeren.cool_video.core.data.pojo.home.GuessYouLikeVo
import com.qualeren.cool_video.core.data.pojo.home.HistoryBo
import com.qualeren.cool_video.core.data.pojo.home.SerieVo
import com.qualeren.cool_video.core.data.pojo.home.recommend.AdVo

import java.io.Serializable

/**
 * Only id, tid and addTime lack defaults, so a Kotlin constructor call must pass them, even as
 * null. Text fields default to empty, hit to "0" and counts to 0. Java serialization also requires
 * the nested lists and ads to be serializable whenever they are non-null.
 */
data class VideoDetailVo(
    var id: Int?,
    var name: String = "",
    var tid: Int?,
    var pic: String = "",
    var spic: String = "",
    var hit: String = "0",
    var star: String = "",
    var actor: String = "",
    var director: String = "",
    var year: String = "",
    var area: String = "",
    var note: String = "",
    var letter: String = "",
    var pinyin: String = "",
    var shareTitle: String = "",
    var shareText: String = "",
    var addTime: Int?,
    var content: String = "",
    var comment: Int = 0,
    var agree: Int = 0,
    var isfav: Boolean = false,
    var list: List<SerieVo>? = null,
    var ad: AdVo? = null,
    var payerAd: AdVo? = null,
    var share: String = "",
    var tag: List<HistoryBo>? = null,
    var like: List<GuessYouLikeVo>? = null,
    var label: String = "",
) : Serializable
