// Replacement for the app's own library module com.qualeren.m3u8manager_lib (not in the checkout):
// formats byte counts.
package com.qualeren.m3u8manager_lib.utils

class NetSpeedUtils {
    /** For example 512B, 1.50KB, 3.20MB, 1.05GB. */
    fun displayFileSize(size: Long): String = when {
        size < 1024 -> "${size}B"
        size < 1024 * 1024 -> String.format("%.2fKB", size / 1024.0)
        size < 1024 * 1024 * 1024 -> String.format("%.2fMB", size / 1048576.0)
        else -> String.format("%.2fGB", size / 1073741824.0)
    }

    companion object {
        @JvmStatic
        val instance = NetSpeedUtils()
    }
}
