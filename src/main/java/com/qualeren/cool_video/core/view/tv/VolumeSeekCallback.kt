/*
 * Logs under the activity's tag whether a volume command succeeded or failed, leaving the response
 * unread and the activity state unchanged.
 */
package com.qualeren.cool_video.core.view.tv

import android.util.Log

import com.tv.forscreen.control.callback.ControlCallback
import com.tv.forscreen.entity.IResponse

class VolumeSeekCallback(val activity: ForScreenActivity) : ControlCallback<IResponse<Any?>?> {
    override fun success(response: IResponse<IResponse<Any?>?>?) {
        Log.e(activity.TAG, "volume success")
    }

    override fun fail(response: IResponse<IResponse<Any?>?>?) {
        Log.e(activity.TAG, "volume fail")
    }
}
