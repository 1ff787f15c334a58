/*
 * Mutable data holder of a title and a checked flag, both with defaults.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

data class FeedbackVo(
	var title: String = "",
	var isChecked: Boolean = false
)
