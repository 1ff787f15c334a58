package com.qualeren.cool_video.core.data.pojo.home

import com.qualeren.cool_video.core.data.pojo.home.recommend.MoreVideoVo

/**
 * 推荐 换一批接口
 */
class ChangeVideoVo(
    var id: Int?,
    var name: String? = "",
    var list: MutableList<MoreVideoVo>? = null
)
