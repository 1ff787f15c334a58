/*
 * Mutable data holder in which id and day must be passed, while the other fields have defaults.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

data class ExchangeListVo(
	var id: Int?,
	var title: String = "",
	var coin: Int? = 0,
	var day: Int?,
	var text: String = "",
	var isBuy: Boolean = false,
	var isOpen: Boolean = false
)
