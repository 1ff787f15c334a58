// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by Maven Central):
// re-encodes an image as JPEG (long side at most 1280 px, quality 60) into the cache dir.
package com.luck.picture.lib.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

class Luban private constructor(private val context: Context) {
    companion object {
        fun with(context: Context) = Luban(context)
    }

    fun load(path: String) = this

    /** Compresses the image at [path]; an undecodable file is returned as it is. */
    fun get(path: String): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return File(path)
        val out = File(context.cacheDir, "luban_" + System.currentTimeMillis() + ".jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
        return out
    }
}
