/*
 * Combines a required, non-null TopicViewingDetails with a nullable MzBeanVo list.
 */
package com.qualeren.cool_video.core.data.pojo.more

import com.qualeren.cool_video.core.data.pojo.home.MzBeanVo

data class ViewingDetailsVo(
    //topic
    var topic:TopicViewingDetails,
    //list
    var list:List<MzBeanVo>?
)
