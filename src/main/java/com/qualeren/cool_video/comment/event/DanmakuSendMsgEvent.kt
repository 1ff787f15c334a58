/*
 * Holds one message string; two instances are equal when their strings match.
 */
package com.qualeren.cool_video.comment.event

data class DanmakuSendMsgEvent(val msg: String)
