/*
 * Groups a required UserMyinvitation nav with a nullable num and a nullable MyinvitationVo list.
 */
package com.qualeren.cool_video.core.data.pojo.more

import com.qualeren.cool_video.core.data.pojo.home.recommend.MyinvitationVo

data class HotMyinvitationVo(
    var nav: UserMyinvitation,
    var num: Int?,
    var list: List<MyinvitationVo>?
)
