/*
 * Plain class, not a data class, holding a nullable SystemVo list that defaults to null.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

class HoSystemVo(
	var list: List<SystemVo>?=null
)
