/*
 * Holds a nullable id, a name defaulting to empty, and a required nullable RecommendViewVo list.
 */
package com.qualeren.cool_video.core.data.pojo.more

import com.qualeren.cool_video.core.data.pojo.home.recommend.RecommendViewVo

data class HotRecommendVo(
    var id: Int?,
    var name: String = "",
    var list: List<RecommendViewVo>?
)
