package com.qualeren.cool_video.core.data.pojo.home.recommend

/***
 * 首页邀请数据 Vo
 */
data class MyinvitationVo (
    var name: String = "",
    var avatar: String = "",
    var time: String = ""
)
