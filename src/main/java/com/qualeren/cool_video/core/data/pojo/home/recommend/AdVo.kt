/*
 * Ad record; id is nullable, other fields default to empty strings.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

data class AdVo(var id: Int?,var name: String = "", var preview: String = "", var link: String = "", val downloadUrl:String = "")
