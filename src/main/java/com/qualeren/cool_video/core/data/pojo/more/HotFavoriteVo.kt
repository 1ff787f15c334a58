/*
 * Wraps a nullable FavoriteVo list; with no default, construction needs an argument.
 */
package com.qualeren.cool_video.core.data.pojo.more

import com.qualeren.cool_video.core.data.pojo.home.recommend.FavoriteVo

data class HotFavoriteVo(
    var list: List<FavoriteVo>?
)
