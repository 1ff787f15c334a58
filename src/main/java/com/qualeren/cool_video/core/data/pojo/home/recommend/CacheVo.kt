/*
 * Name and id pair, both strings that default to empty.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

data class CacheVo(var name:String = "", var id:String="")
