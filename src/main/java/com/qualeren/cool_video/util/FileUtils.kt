package com.qualeren.cool_video.util

import android.content.Context
import android.os.Environment
import com.qualeren.cool_video.App
import java.io.File
import java.util.UUID

/**
 * Download targets, under the app's external files dir (or its files dir when there is no
 * external storage).
 */
object FileUtils {

    private fun dir(context: Context, name: String): File =
            context.getExternalFilesDir(name) ?: File(context.filesDir, name).apply { mkdirs() }

    private fun fileName(url: String) = url.substringBefore('?').substringAfterLast('/').ifEmpty { "${url.hashCode()}.apk" }

    /** The update APK. */
    fun downloadFilePath(context: Context, url: String): File = File(dir(context, Environment.DIRECTORY_DOWNLOADS), fileName(url))

    /** An advertised APK. */
    fun downloadAdFilePath(context: Context, url: String): File = File(dir(context, "ad"), fileName(url))

    /** A new file for one cached (m3u8) video; without a context, the App's. */
    fun downloadCacheFilePath(context: Context?): String = File(dir(context ?: App.instance(), "video"), "${UUID.randomUUID()}.mp4").absolutePath

    @JvmStatic
    fun formatFileSizeToString(size: Long): String = FileHelper.size(size)

    fun deleteFile(file: File) = FileHelper.deleteFile(file)
}
