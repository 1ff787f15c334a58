/*
 * Mutable category record extending BaseVo; every field is nullable with no default, so each must
 * be passed explicitly.
 */
package com.qualeren.cool_video.core.data.pojo.home

import com.qualeren.cool_video.core.data.pojo.BaseVo

data class CategoryVo(
    var id: Int?,
    var name: String?,
    var en_name: String?
) : BaseVo()
