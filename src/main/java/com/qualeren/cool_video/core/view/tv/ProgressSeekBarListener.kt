/*
 * Seeks the renderer when the user lets go of a seek bar: the bar's value becomes currProgress, is
 * written back to mSeekProgress and is sent through setProgressSeek, while dragging itself sends
 * nothing.
 */
package com.qualeren.cool_video.core.view.tv

import android.widget.SeekBar

class ProgressSeekBarListener(val activity: ForScreenActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.currProgress = seekBar.progress
        activity.mSeekProgress?.progress = activity.currProgress
        activity.setProgressSeek(activity.currProgress)
    }

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

}
