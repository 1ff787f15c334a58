/*
 * Supplies the empty-state layout that LoadSir shows for this callback.
 */
package com.qualeren.cool_video.callback.loadsir

import com.kingja.loadsir.callback.Callback
import com.qualeren.cool_video.R

class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.loadsir_empty
}
