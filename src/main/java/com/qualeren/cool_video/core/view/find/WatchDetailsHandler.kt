/*
 * Declares the click callback that receives a details item's video id.
 */
package com.qualeren.cool_video.core.view.find

interface WatchDetailsHandler {

    fun startDetailsVideoOnClick(id:Int)
}
