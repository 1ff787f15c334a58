package com.qualeren.cool_video.core.view.tv

import android.view.View

/**
 * Mirror of the add button on the activity: steps currProgress back by 15000, not below 0, then seeks.
 */
class ProgressMinusListener(val activity: ForScreenActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.currProgress -= 15000
        if (activity.currProgress <= 0) {
            activity.currProgress = 0
        }
        activity.setProgressSeek(activity.currProgress)
    }
}
