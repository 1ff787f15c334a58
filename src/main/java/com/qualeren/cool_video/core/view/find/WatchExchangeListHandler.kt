/*
 * Declares the click callback that receives an exchange item's id, coin amount and title.
 */
package com.qualeren.cool_video.core.view.find

interface WatchExchangeListHandler {
    fun startExchangeListVideoOnClick(id:Int,coin:Int,title:String)
}
