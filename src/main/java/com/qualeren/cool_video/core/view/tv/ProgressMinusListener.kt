package com.qualeren.cool_video.core.view.tv

import android.view.View

/**
 * Mirror of the add button on the activity: steps currProgress back by 15000, then seeks.
 */
class ProgressMinusListener(val activity: ForScreenActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.currProgress <= 0) {
            activity.currProgress = 0
        }
        activity.currProgress -= 15000
        activity.setProgressSeek(activity.currProgress)
    }
}
