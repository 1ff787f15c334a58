/*
 * Callback from the downloading list adapter to its fragment, used to remove a task.
 */
package com.qualeren.cool_video.core.view.cache

import com.qualeren.cool_video.core.data.pojo.video.DownloadTask

interface CachingHandler {
    fun removeCaching(task: DownloadTask)
}
