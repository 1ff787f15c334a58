// Stand-in for LoadSir 1.3.x (com.kingja.loadsir), not served by Maven Central: switches a registered target between
// its content and the callbacks' views, on the main thread.
package com.kingja.loadsir.core

import android.os.Looper
import com.kingja.loadsir.callback.Callback

class LoadService<T> internal constructor(val loadLayout: LoadLayout) {
    fun showCallback(callback: Class<out Callback>) = show(callback)

    fun showSuccess() = show(null)

    private fun show(callback: Class<out Callback>?) {
        if (Looper.myLooper() == Looper.getMainLooper()) loadLayout.show(callback) else loadLayout.post { loadLayout.show(callback) }
    }
}
