// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), not served by Maven Central: makes the status bar translucent
// and pads the given title bar by the status bar height so it is not covered.
package com.gyf.barlibrary

import android.app.Activity
import android.view.View
import android.view.WindowManager

class ImmersionBar private constructor(private val activity: Activity) {
    private var titleBarId = 0

    fun titleBar(viewId: Int): ImmersionBar = apply { titleBarId = viewId }

    fun init() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val res = activity.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) res.getDimensionPixelSize(id) else 0
        activity.findViewById<View>(titleBarId)?.run {
            layoutParams?.let { if (it.height > 0) it.height += height }
            setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): ImmersionBar = ImmersionBar(activity)
    }
}
