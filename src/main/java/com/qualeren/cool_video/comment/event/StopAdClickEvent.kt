/*
 * Has no fields, so only its type marks this signal.
 */
package com.qualeren.cool_video.comment.event

class StopAdClickEvent
