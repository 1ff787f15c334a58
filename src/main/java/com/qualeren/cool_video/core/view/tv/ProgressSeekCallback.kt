/*
 * Logs under the activity's tag whether a seek command succeeded or failed; the response is not
 * read, and no activity state changes.
 */
package com.qualeren.cool_video.core.view.tv

import android.util.Log

import com.tv.forscreen.control.callback.ControlCallback
import com.tv.forscreen.entity.IResponse

class ProgressSeekCallback(private val activity: ForScreenActivity) :
    ControlCallback<IResponse<Any?>?> {

    override fun success(response: IResponse<IResponse<Any?>?>?) {
        Log.e(activity.TAG, "seek success")
    }

    override fun fail(response: IResponse<IResponse<Any?>?>?) {
        Log.e(activity.TAG, "seek fail")
    }
}
