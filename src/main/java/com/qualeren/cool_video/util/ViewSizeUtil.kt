/*
 * Reads a view's measured width and height by registering a one-shot global layout listener that
 * copies both sizes into the ViewMeasureBo already handed back to the caller.
 */
package com.qualeren.cool_video.util

import android.view.View
import android.view.ViewTreeObserver

import com.qualeren.cool_video.core.data.pojo.ViewMeasureBo

object ViewSizeUtil {

    fun getViewMeasureSize(view: View): ViewMeasureBo {
        val viewMeasureBo = ViewMeasureBo()
        // The returned object is filled in only after the next layout pass
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first means later layout passes cannot overwrite the sizes
                // again.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewMeasureBo.measureWidth = view.measuredWidth
                viewMeasureBo.measureHeight = view.measuredHeight
            }
        })
        return viewMeasureBo
    }
}
