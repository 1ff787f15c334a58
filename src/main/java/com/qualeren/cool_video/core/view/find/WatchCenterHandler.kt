/*
 * Declares the click callback that receives a center video's id.
 */
package com.qualeren.cool_video.core.view.find

interface WatchCenterHandler {
    fun startCenterVideoOnClick(id:Int)
}
