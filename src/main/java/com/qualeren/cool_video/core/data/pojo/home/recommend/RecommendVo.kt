/*
 * Wraps the RecommendItem list, which stays null unless a value is given.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

data class RecommendVo(
    var list: List<RecommendItem>? = null
)
