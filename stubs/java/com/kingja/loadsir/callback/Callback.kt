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

    internal fun createView(context: Context, listener: OnReloadListener?): View =
        View.inflate(context, onCreateView(), null).apply { setOnClickListener { listener?.onReload(it) } }
}
