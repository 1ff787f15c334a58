/*
 * Holds one danmaku entry: its text and an integer time, both defaulted.
 */
package com.qualeren.cool_video.core.view.video

data class DanmakuEntity(
        val content:String ="",
        val time:Int = 0
)
