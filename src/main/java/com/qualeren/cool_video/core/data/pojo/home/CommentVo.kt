package com.qualeren.cool_video.core.data.pojo.home

import java.io.Serializable

/**
 * Every field type is serializable; a field added later must be too, or serialization fails.
 */
data class CommentVo(
    var id:Int?,//评论id
    var uid:Int?,//谁的评论id
    var vId:Int? = null,//评论某个视频
    var name:String = "",//用户名
    var avatar:String = "",//头像
    var msg:String = "",//评论内容
    var agree:Int = 0,//点赞量,默认 = 0
    var isAgree:Boolean = false,//是否被点赞过
    var time:String = "",//发布时间
    var reply:Int = 0//回复量
):Serializable
