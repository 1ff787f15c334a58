/*
 * Sends the seek bar's value as the new volume only when the user releases the bar; currVolume is
 * not updated here, and dragging sends nothing.
 */
package com.qualeren.cool_video.core.view.tv

import android.widget.SeekBar

class VolumeSeekBarListener(val activity: ForScreenActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        activity.setVolumeSeek(seekBar!!.progress)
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
