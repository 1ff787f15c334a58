/*
 * Mutable data holder in which only id must be passed, and the strings and flags default to empty
 * or false.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

data class FavoriteVo(
	var id: Int?,
	var name: String = "",
	var preview: String = "",
	var isChecked: Boolean = false,
	var isShow: Boolean = false
)
