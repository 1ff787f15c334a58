package com.qualeren.cool_video.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.security.MessageDigest

object StringUtil {
    /** Lower-case hex MD5 of the UTF-8 bytes. */
    fun MD5(text: String): String? =
            MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Puts [text] on the clipboard. */
    fun copy(text: String, context: Context) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
