package com.qualeren.update.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.qualeren.update.InstallApkActivity
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.concurrent.thread

/**
 * Downloads an advertised APK to the given file on a worker thread, then opens the installer.
 */
class AdDownloadService : Service() {

    companion object {
        private const val DOWNLOAD_URL = "DOWNLOAD_URL"
        private const val TARGET_FILE = "TARGET_FILE"

        fun start(context: Context, downloadUrl: String, targetFilePath: String) {
            context.startService(Intent(context, AdDownloadService::class.java)
                    .putExtra(DOWNLOAD_URL, downloadUrl)
                    .putExtra(TARGET_FILE, targetFilePath))
        }
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra(DOWNLOAD_URL)
        val target = intent?.getStringExtra(TARGET_FILE)
        if (url == null || target == null) {
            stopSelf(startId)
        } else thread {
            try {
                val part = File("$target.part").apply { parentFile?.mkdirs() }
                URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                part.renameTo(File(target))
                InstallApkActivity.start(this, target)
            } catch (e: IOException) {
                Log.e("AdDownloadService", "download failed: $url", e)
            }
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }
}
