/*
 * Callback the grid adapter uses to report a tapped video id.
 */
package com.qualeren.cool_video.core.view.home.more

interface MoreVideoHandler {
    fun videoOnClick(id: Int)
}
