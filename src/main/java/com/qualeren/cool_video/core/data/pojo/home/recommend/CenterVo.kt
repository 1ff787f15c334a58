/*
 * Holds title, message, coin and two flags; coin must be passed.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

data class CenterVo(var id: Int? = null, var title:String = "", var msg:String = "",   var coin:Int?,var dayTask:Boolean = false , var status:Boolean = false)
