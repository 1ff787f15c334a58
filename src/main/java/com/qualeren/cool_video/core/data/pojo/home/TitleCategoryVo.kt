/*
 * Wraps a nullable CategoryVo list that callers must pass explicitly.
 */
package com.qualeren.cool_video.core.data.pojo.home

data class TitleCategoryVo(
    var list: List<CategoryVo>?
)
