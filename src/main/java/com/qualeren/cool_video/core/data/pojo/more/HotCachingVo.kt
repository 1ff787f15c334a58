/*
 * Wraps a nullable CachingVo list; with no default, callers must pass it explicitly.
 */
package com.qualeren.cool_video.core.data.pojo.more

import com.qualeren.cool_video.core.data.pojo.home.recommend.CachingVo

data class HotCachingVo(
    var list: List<CachingVo>?
)
