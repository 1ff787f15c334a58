/*
 * Pairs a name and value with an optional, nullable list of selections.
 */
package com.qualeren.cool_video.core.data.pojo.home

data class TwoTypeSelectedVo(var name:String = "", var value:String = "", var twoType:List<ItemTypeSelectedVo>? = null)
