/*
 * Holds one DownloadTask as its only field; data class equality compares that task.
 */
package com.qualeren.cool_video.comment.event

import com.qualeren.cool_video.core.data.pojo.video.DownloadTask

data class CompleteDownloadVideoEvent(val task: DownloadTask)
