/*
 * Groups one OneBigVideoVo, a MoreVideoVo list and an AdVo; each defaults to null.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

data class RecommendItem(var id:Int?, var name:String = "",var first: OneBigVideoVo? = null,var list: List<MoreVideoVo>? = null,var ad:AdVo? = null)
