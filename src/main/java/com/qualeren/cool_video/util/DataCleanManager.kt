package com.qualeren.cool_video.util

import android.content.Context
import android.os.Environment
import android.os.StatFs
import java.io.File

/**
 * Cache size and cleaning: the app's cache dirs (internal and external) and its own cache and temp
 * folders (FileHelper).
 */
object DataCleanManager {

    private fun cacheDirs(context: Context) = listOf(context.cacheDir, context.externalCacheDir)

    fun getTotalCacheSize(context: Context): String =
            FileUtils.formatFileSizeToString((cacheDirs(context) + appDirs()).sumOf { FileHelper.fileSize(it) })

    /** Empties the cache dirs, keeping the dirs themselves. */
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir?.listFiles()?.forEach { FileHelper.deleteFile(it) } }
    }

    /** Deletes the app's own cache and temp folders; true when nothing is left of them. */
    @Suppress("UNUSED_PARAMETER")
    fun cleanApplicationData(context: Context): Boolean {
        appDirs().forEach { FileHelper.deleteFile(it) }
        return appDirs().none { it.exists() }
    }

    private fun appDirs(): List<File> = listOf(FileHelper.CACHE_FOLDER, FileHelper.TEMP_FOLDER)

    /** Free space on the external storage, formatted. */
    fun getAvailableMemorySize(): String =
            FileUtils.formatFileSizeToString(StatFs(Environment.getExternalStorageDirectory().path).availableBytes)
}
