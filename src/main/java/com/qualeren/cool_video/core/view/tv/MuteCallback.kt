/*
 * Logs under the activity's tag whether a mute command succeeded or failed, without reading the
 * response.
 */
package com.qualeren.cool_video.core.view.tv

import android.util.Log

import com.tv.forscreen.control.callback.ControlCallback
import com.tv.forscreen.entity.IResponse

class MuteCallback(val activity: ForScreenActivity) : ControlCallback<IResponse<Any?>?> {
    override fun success(response: IResponse<IResponse<Any?>?>?) {
        Log.e(activity.TAG, "setMute success")
    }

    override fun fail(response: IResponse<IResponse<Any?>?>?) {
        Log.e(activity.TAG, "setMute fail")
    }
}
