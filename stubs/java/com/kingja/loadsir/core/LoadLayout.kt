// Stand-in for LoadSir 1.3.x (com.kingja.loadsir), not served by Maven Central: the FrameLayout that shows either the
// original content (success) or the view of one registered callback. The content stays attached (only hidden), so
// lookups by id into it keep working in every state.
package com.kingja.loadsir.core

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

class LoadLayout internal constructor(
    context: Context,
    private val successView: View,
    private val callbacks: List<Callback>,
    private val listener: Callback.OnReloadListener?
) : FrameLayout(context) {
    private val views = HashMap<Class<out Callback>, View>()

    init {
        addView(successView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    internal fun show(callback: Class<out Callback>?) {
        if (childCount > 1) removeViewAt(1)
        successView.visibility = if (callback == null) View.VISIBLE else View.INVISIBLE
        if (callback == null) return
        addView(views.getOrPut(callback) {
            (callbacks.firstOrNull { it.javaClass == callback } ?: throw IllegalArgumentException("$callback is not registered"))
                .createView(context, listener)
        }, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
}
