/*
 * Holds a recently-viewed entry; every field has a default, so a no-argument constructor works.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

data class RecentlyVo(var id:Int? = null, var name:String = "", var preview:String = "", var per:Int? = 0, var index:Int? = 1, var playertime:Int? = 0, var isChecked:Boolean = false,var isShow:Boolean = false)
