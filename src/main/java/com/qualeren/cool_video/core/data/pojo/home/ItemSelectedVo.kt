/*
 * Groups area, type, year and order option lists, each null until supplied.
 */
package com.qualeren.cool_video.core.data.pojo.home

data class ItemSelectedVo(
    var area: List<ItemTypeSelectedVo>? = null,
    var type: List<TwoTypeSelectedVo>? = null,
    var year: List<ItemTypeSelectedVo>? = null,
    var order: List<ItemTypeSelectedVo>? = null

)
