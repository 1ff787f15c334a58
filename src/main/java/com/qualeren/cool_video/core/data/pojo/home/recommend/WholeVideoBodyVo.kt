/*
 * Wraps a nullable list of WholeVideoVo; the null default allows a no-argument constructor.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

import com.qualeren.cool_video.core.data.pojo.home.WholeVideoVo

data class WholeVideoBodyVo(
    var list: List<WholeVideoVo>? = null
)
