package com.qualeren.cool_video.core.data.pojo.find

import com.qualeren.cool_video.core.data.pojo.home.recommend.PicVo

/**
 * Pojo. 热门话题 page body.
 */
data class HotTopicVo(
    var list: MutableList<PicVo>? = null
)
