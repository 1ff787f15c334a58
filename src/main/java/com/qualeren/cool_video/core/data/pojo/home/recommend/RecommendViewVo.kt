/*
 * Holds view details; id, hit and star have no defaults and must be passed.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

data class RecommendViewVo(var name:String = "",var id:Int?,var preview:String = "",var hit:Int?,var star:Int?,var note:String = "",var content :String = "")
