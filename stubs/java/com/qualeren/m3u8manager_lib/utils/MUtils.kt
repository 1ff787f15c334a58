// Replacement for the app's own library module com.qualeren.m3u8manager_lib (not in the checkout):
// reads an m3u8 playlist over HTTP and joins the downloaded segments into one file.
package com.qualeren.m3u8manager_lib.utils

import com.qualeren.m3u8manager_lib.bean.M3U8
import com.qualeren.m3u8manager_lib.bean.M3U8Ts
import java.io.File
import java.io.IOException
import java.net.URL

object MUtils {
    /** The #EXTINF segments of the playlist at [url]; a master playlist is followed to its first variant. */
    @JvmStatic
    @Throws(IOException::class)
    fun parseIndex(url: String): M3U8 {
        val ts = ArrayList<M3U8Ts>()
        var inf = false
        var variant: String? = null
        for (line in URL(url).readText().lines().map { it.trim() }) {
            when {
                line.startsWith("#EXTINF") -> inf = true
                line.isEmpty() || line.startsWith("#") -> {}
                inf -> {
                    ts.add(M3U8Ts(line, URL(URL(url), line).toString(), String.format("%05d.ts", ts.size)))
                    inf = false
                }
                variant == null -> variant = line
            }
        }
        if (ts.isEmpty() && variant != null) return parseIndex(URL(URL(url), variant).toString())
        return M3U8(url.substringBefore('?').substringBeforeLast('/') + "/", ts)
    }

    /** Concatenates the segment files of [m3u8] found in [dir], in order, into [tempFile]. */
    @JvmStatic
    @Throws(IOException::class)
    fun merge(m3u8: M3U8, tempFile: String, dir: String) {
        File(tempFile).apply { parentFile?.mkdirs() }.outputStream().use { out ->
            for (ts in m3u8.tsList) File(dir, ts.fileName).inputStream().use { it.copyTo(out) }
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun moveFile(from: String, to: String) {
        val src = File(from)
        val dst = File(to).apply { parentFile?.mkdirs() }
        if (!src.renameTo(dst)) {
            src.copyTo(dst, true)
            src.delete()
        }
    }

    /** Deletes everything inside [dir]; the directory itself stays. */
    @JvmStatic
    fun clearDir(dir: File) {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
