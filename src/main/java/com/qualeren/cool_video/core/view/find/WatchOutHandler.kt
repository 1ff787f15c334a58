/*
 * Callback that starts playing a video chosen by its integer id.
 */
package com.qualeren.cool_video.core.view.find

interface WatchOutHandler {
    fun startPlayVideoOnClick(id: Int)
}
