package com.qualeren.cool_video.callback

interface RxCountDownCallBack {
    /** Called when the countdown after a sent SMS code starts. */
    fun onSendMsg()
}
