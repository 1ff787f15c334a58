/*
 * Callbacks from the cached-list adapter to its fragment, used to delete an item's local copy or
 * to play it.
 */
package com.qualeren.cool_video.core.view.cache

import com.qualeren.cool_video.core.data.db.SeriesVo

interface CacheCompleteHandler {
    /**
     * 删除本地文件
     */
    fun deleteLocalFile(item: SeriesVo)

    /**
     * 直接播放本地文件
     */
    fun onItemClick(item: SeriesVo)
}
