/*
 * Declares the callback that opens a hot topic's detail by its id.
 */
package com.qualeren.cool_video.core.view.find

interface HotToPicHandler {
    fun hotTopicDetail(id:Int)
}
