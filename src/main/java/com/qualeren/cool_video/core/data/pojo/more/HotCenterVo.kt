/*
 * Pairs a required non-null UserCenter with a nullable list of CenterVo items.
 */
package com.qualeren.cool_video.core.data.pojo.more

import com.qualeren.cool_video.core.data.pojo.home.recommend.CenterVo

data class HotCenterVo(
    var user: UserCenter,
    var list: List<CenterVo>?
)
