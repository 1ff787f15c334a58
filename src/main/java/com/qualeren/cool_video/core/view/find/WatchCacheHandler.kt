/*
 * Declares the click callback that receives a cached item as a CacheVo.
 */
package com.qualeren.cool_video.core.view.find

import com.qualeren.cool_video.core.data.pojo.home.recommend.CacheVo

interface WatchCacheHandler {
    fun startCacheOnClick(item : CacheVo)
}
