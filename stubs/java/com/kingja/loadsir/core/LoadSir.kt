// Stand-in for LoadSir 1.3.x (com.kingja.loadsir), not served by Maven Central: holds the registered callbacks and wraps
// a target (an Activity's content, a View in its parent, or a parentless Fragment root) in a LoadLayout.
package com.kingja.loadsir.core

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor(private val builder: Builder) {

    @JvmOverloads
    fun register(target: Any?, onReloadListener: Callback.OnReloadListener? = null): LoadService<Any> {
        val content = if (target is Activity) target.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) else target as View
        val parent = content.parent as ViewGroup?
        val index = parent?.indexOfChild(content) ?: 0
        val params = content.layoutParams
        parent?.removeView(content)
        val loadLayout = LoadLayout(content.context, content, builder.callbacks, onReloadListener)
        if (parent != null) parent.addView(loadLayout, index, params)
        loadLayout.show(builder.defaultCallback)
        return LoadService(loadLayout)
    }

    class Builder internal constructor() {
        internal val callbacks = ArrayList<Callback>()
        internal var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback): Builder = apply { callbacks.add(callback) }

        fun setDefaultCallback(defaultCallback: Class<out Callback>): Builder = apply { this.defaultCallback = defaultCallback }

        fun commit() {
            default = LoadSir(this)
        }
    }

    companion object {
        private var default: LoadSir? = null

        @JvmStatic
        fun getDefault(): LoadSir = default ?: LoadSir(Builder()).also { default = it }

        @JvmStatic
        fun beginBuilder(): Builder = Builder()
    }
}
