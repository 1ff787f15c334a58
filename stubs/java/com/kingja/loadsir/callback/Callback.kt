// Stand-in for LoadSir 1.3.x (com.kingja.loadsir), not served by Maven Central: one page state (loading, empty, error...)
// whose view is the layout returned by onCreateView(); a click on it asks the OnReloadListener to reload.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.View

abstract class Callback {
    fun interface OnReloadListener {
        fun onReload(v: View?)
    }

    protected abstract fun onCreateView(): Int

    /** Return true to consume the click, so that no reload happens (e.g. for a loading state). */
    protected open fun onReloadEvent(context: Context?, view: View?): Boolean = false

    internal fun createView(context: Context, listener: OnReloadListener?): View =
        View.inflate(context, onCreateView(), null).apply {
            setOnClickListener { if (!onReloadEvent(context, it)) listener?.onReload(it) }
        }
}
