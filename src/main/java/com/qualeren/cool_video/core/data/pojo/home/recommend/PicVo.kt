/*
 * Holds a picture record whose id must be passed, possibly null.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

data class PicVo(var id:Int?,var name:String="",var preview:String  = "",var addtime:String = "")
