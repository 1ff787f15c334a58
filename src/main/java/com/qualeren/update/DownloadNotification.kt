/*
 * Shows a single download-progress notification whose builder is created on the first update and
 * reused for every later one. Callers drive it through next, complete and error. Each call posts
 * the shared builder's current state under the same fixed id, so the existing entry is replaced in
 * place rather than a new one being stacked. On Android O and later, the notification channel is
 * created when the builder is first made.
 */
package com.qualeren.update

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.support.v4.app.NotificationCompat

class DownloadNotification(private val context: Context, private val icon: Int, private val title: String) {


    /**
     * Null until the first next call; after that it keeps the title, text and progress between
     * updates.
     */
    private var mBuilder: NotificationCompat.Builder? = null
    private var mManager: NotificationManager

    companion object {
        private const val NOTIFY_ID = 0

        private const val CHANNEL_ID = "SHARE_CHANNEL_ID"
    }

    init {
        mManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * 创建通知栏
     */
    @SuppressLint("NewApi")
    private fun buildNotification(): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)

        val intent = Intent()
        val pendingIntent = PendingIntent
                .getActivity(context, 0, intent, 0)
        //设置通知主要内容
        builder.setAutoCancel(false)
        builder.setSmallIcon(icon)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, icon))
        builder.setContentIntent(pendingIntent)
        builder.setDefaults(Notification.DEFAULT_VIBRATE)
        builder.setDefaults(Notification.DEFAULT_LIGHTS)
        builder.setContentTitle(title)
        if (isO()) {
            val notificationChannel = NotificationChannel(CHANNEL_ID, "share_channel_name", NotificationManager.IMPORTANCE_HIGH)
            mManager.createNotificationChannel(notificationChannel)
        }

        return builder
    }

    private fun isO(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    fun complete(msg: String) {
        next(100, msg)
    }

    fun error(msg: String) {
        // Because -1 fails the progress >= 0 check in next, the notification is reposted with its
        // last text and progress, and msg is not shown.
        next(-1, msg)
    }

    fun next(progress: Int, msg: String) {
        if (mBuilder == null) {
            mBuilder = buildNotification()
        }
        if (progress >= 0) {
            mBuilder?.setContentText(msg)
            // The maximum is fixed at 100, so progress is treated as a percentage, and complete's
            // value of 100 fills the bar.
            mBuilder?.setProgress(100, progress, false)
        }
        mManager.notify(NOTIFY_ID, mBuilder?.build())
    }
}
