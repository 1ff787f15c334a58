/*
 * Pairs a banner tag with its entries; list defaults to null rather than empty, so readers must
 * null-check it.
 */
package com.qualeren.cool_video.core.data.pojo.home

data class BannerVo(
    //轮播标签
    val cateId:String = "",
    //轮播实体列表
    val list: List<BannerItem>?=null
)
