/*
 * Downloads one file through Aria, mirrors its progress in a notification and toasts, and can open
 * an installer when it finishes. start packs a DownloadInfo into the intent, and onStartCommand
 * unpacks it, creates the notification and registers this service with Aria before starting the
 * task. Aria then invokes the annotated handlers, which update the notification. onDestroy
 * unregisters the service.
 */
package com.qualeren.update

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.widget.Toast

import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTask

import org.jetbrains.anko.runOnUiThread

class DownloadService : Service() {

    companion object {
        private const val DOWNLOAD_INFO = "DOWNLOAD_INFO"
        private const val DOWNLOAD_START = "开始下载..."
        private const val DOWNLOAD_COMPLETE = "下载成功"
        private const val DOWNLOAD_ERROR = "下载失败"

        /**
         * A null downloadInfo still starts the service, but onStartCommand then finds no extra and
         * begins no download.
         */
        fun start(context: Context, downloadInfo: DownloadInfo?){
            val intent = Intent(context, DownloadService::class.java)
            if (downloadInfo != null){
                intent.putExtra(DOWNLOAD_INFO, downloadInfo)
            }
            context.startService(intent)
        }
    }

    /**
     * Assigned only in startDownload, so the handlers that use it rely on a download having been
     * started first; each new start replaces it.
     */
    private lateinit var mNotification: DownloadNotification
    private var downloadInfo: DownloadInfo? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.hasExtra(DOWNLOAD_INFO)){
            downloadInfo = intent.getSerializableExtra(DOWNLOAD_INFO) as DownloadInfo
            startDownload(downloadInfo)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        Aria.download(this).unRegister()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun startDownload(downloadInfo: DownloadInfo?) {
        if (downloadInfo != null) {
            mNotification = DownloadNotification(applicationContext, downloadInfo.icon, downloadInfo.title)
            // Registering before start lets this service's annotated handlers receive the task's
            // events.
            Aria.download(this).register()
            Aria.download(this).load(downloadInfo.downloadUrl).setFilePath(downloadInfo.targetFile).start()
        }
    }

    private fun toast(msg: String) {
        // runOnUiThread posts the toast to the main thread, whichever thread the handler was
        // called on.
        runOnUiThread { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    }

    @Download.onTaskStart
    fun onTaskStart(task: DownloadTask) {
        mNotification.next(0, DOWNLOAD_START)
        toast(DOWNLOAD_START)
    }

    @Download.onNoSupportBreakPoint
    fun onNoSupportBreakPoint(task: DownloadTask) {

    }

    @Download.onTaskFail
    fun onTaskFail(task: DownloadTask) {
        mNotification.error(DOWNLOAD_ERROR)
        toast(DOWNLOAD_ERROR)
    }

    @Download.onTaskStop
    fun onTaskStop(task: DownloadTask) {

    }

    @Download.onTaskCancel
    fun onTaskCancel(task: DownloadTask) {

    }

    @Download.onTaskComplete
    fun onTaskComplete(task: DownloadTask) {
        mNotification.complete(DOWNLOAD_COMPLETE)
        toast(DOWNLOAD_COMPLETE)
        // Reads the field rather than the task, so the most recently started request's targetFile
        // and install flag decide whether the installer opens.
        downloadInfo?.apply {
            if (install) {
                InstallApkActivity.start(this@DownloadService, this.targetFile)
            }
        }
    }

    @Download.onTaskRunning
    fun onTaskRunning(task: DownloadTask) {
        task.apply {
            val progress = getProgress(this)
            mNotification.next(progress, "$progress%")
        }
    }

    fun getProgress(task: DownloadTask):Int{
        // A size of zero or less yields 0 instead of being divided by; otherwise, for example,
        // 2500 of 10000 bytes gives 25.
        return if (task.fileSize <= 0)
            0
        else
            (task.currentProgress.toFloat() * 100 / task.fileSize).toInt()
    }
}
