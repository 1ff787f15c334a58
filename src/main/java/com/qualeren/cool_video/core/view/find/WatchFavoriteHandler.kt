/*
 * Declares the click callback that receives a favorite video's id.
 */
package com.qualeren.cool_video.core.view.find

interface WatchFavoriteHandler {
    fun startFavoriteVideoOnClick(id:Int)
}
