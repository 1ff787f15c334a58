package com.qualeren.cool_video.core.data.pojo.find

import com.qualeren.cool_video.core.data.pojo.home.recommend.OutVo

/**
 * Pojo. 看点 page body.
 */
data class WatchOutBodyVo(
    var list: MutableList<OutVo>? = null
)
