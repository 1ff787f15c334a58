/*
 * Callback run when a RecentlyVo item in a recent list is clicked.
 */
package com.qualeren.cool_video.core.view.find

import com.qualeren.cool_video.core.data.pojo.home.recommend.RecentlyVo

interface WatchRecentlyHandler {
    fun startRecentlyVideoOnClick(item: RecentlyVo)
}
