// Stand-in for Aria 3.x core (com.arialyy.aria, not served by Maven Central at this API): HTTP downloads
// to a file on a background thread. Events go, on the main thread, to the listener proxy of the registered
// object: the class "<object class>$$DownloadListenerProxy", as Aria's annotation processor would generate.
package com.arialyy.aria.core

import android.os.Handler
import android.os.Looper
import com.arialyy.aria.core.download.DownloadTask
import com.arialyy.aria.core.inf.AbsNormalEntity
import com.arialyy.aria.core.scheduler.AbsSchedulerListener
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

object Aria {
    internal val proxies = HashMap<Any, AbsSchedulerListener<DownloadTask, AbsNormalEntity>>()

    fun download(obj: Any) = DownloadReceiver(obj)
}

class DownloadReceiver(private val obj: Any) {
    @Suppress("UNCHECKED_CAST")
    fun register() {
        val proxy = Class.forName(obj.javaClass.name + "\$\$DownloadListenerProxy").newInstance() as AbsSchedulerListener<DownloadTask, AbsNormalEntity>
        proxy.setListener(obj)
        Aria.proxies[obj] = proxy
    }

    fun unRegister() {
        Aria.proxies.remove(obj)
    }

    fun load(url: String) = DownloadTarget(obj, url)
}

class DownloadTarget(private val obj: Any, private val url: String) {
    private var filePath = ""

    fun setFilePath(path: String) = apply { filePath = path }

    fun start() {
        val task = DownloadTask(url, filePath)
        Thread {
            try {
                val conn = URL(url).openConnection() as HttpURLConnection
                if (conn.responseCode !in 200..299) throw java.io.IOException("HTTP " + conn.responseCode)
                task.fileSize = conn.contentLengthLong
                post { it.onTaskStart(task) }
                var last = 0L
                // The file is always written again from its first byte, with no Range request,
                // unlike Aria, which can resume a partly downloaded file.
                File(filePath).apply { parentFile?.mkdirs() }.outputStream().use { out ->
                    conn.inputStream.use { input ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            task.currentProgress += n
                            if (System.currentTimeMillis() - last >= 1000) {
                                last = System.currentTimeMillis()
                                post { it.onTaskRunning(task) }
                            }
                        }
                    }
                }
                post { it.onTaskComplete(task) }
            } catch (e: Exception) {
                post { it.onTaskFail(task, e) }
            }
        }.start()
    }

    private fun post(event: (AbsSchedulerListener<DownloadTask, AbsNormalEntity>) -> Unit) {
        Handler(Looper.getMainLooper()).post { Aria.proxies[obj]?.let(event) }
    }
}
