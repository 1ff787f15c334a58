/*
 * A second click callback for RecentlyVo, separate from WatchRecentlyHandler's method.
 */
package com.qualeren.cool_video.core.view.find

import com.qualeren.cool_video.core.data.pojo.home.recommend.RecentlyVo

interface WatchRecentlyMineHandler {
    fun startRecentlyMineVideoOnClick(vo: RecentlyVo)
}
