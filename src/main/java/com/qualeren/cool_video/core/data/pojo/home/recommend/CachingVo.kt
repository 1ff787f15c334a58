/*
 * Name and preview with a nullable id that has no default.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

data class CachingVo(var id:Int?, var name:String = "", var preview:String = "")
