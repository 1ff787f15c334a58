/*
 * Groups an id and a name with a MoreVideoVo list that defaults to null.
 */
package com.qualeren.cool_video.core.data.pojo.more

import com.qualeren.cool_video.core.data.pojo.home.MoreVideoVo

data class ViewMoreVideoVo(
    //id
    var id: Int?,
    //名称
    var name:String?="",
    //视频列表
    var list:List<MoreVideoVo>?=null
)
