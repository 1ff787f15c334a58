/*
 * Mutable data holder in which number must be passed, and msg and time default to empty.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

data class MoneyVo(
	var msg: String = "",
	var number: Int?,
	var time: String = ""
)
