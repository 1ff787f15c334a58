// Stand-in for Anko 0.10.x (org.jetbrains.anko), not served by Maven Central: the few helpers the app calls.
package org.jetbrains.anko

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import java.io.Serializable

fun bundleOf(vararg params: Pair<String, Any?>): Bundle = Bundle().apply {
    for ((key, value) in params) when (value) {
        // Parcelable and other non-Serializable values throw here, where Anko stores them with
        // their own typed put calls.
        null, is Serializable -> putSerializable(key, value as Serializable?)
        else -> throw IllegalArgumentException("Unsupported bundle component (${value.javaClass})")
    }
}

fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() === Looper.myLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}

var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setImageResource(v)

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)
