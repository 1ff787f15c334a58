/*
 * Holds one Int position; data class equality and copy work on it.
 */
package com.qualeren.cool_video.comment.event

data class JumpMainActivityEvent(val pos: Int)
