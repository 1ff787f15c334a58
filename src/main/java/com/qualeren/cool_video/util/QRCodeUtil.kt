/*
 * Saves a bitmap as a full-quality JPEG in the app folder and asks the media scanner to index it,
 * draws a logo over the center of a QR bitmap, and captures a cropped screenshot of an activity.
 * drawLogoCenterOf decodes a resource, scales it, and passes the result to createBitmap, which
 * paints both bitmaps onto a new ARGB_8888 canvas. screenShot reads the decor view's drawing
 * cache, crops it by display metrics, then frees the cache.
 */
package com.qualeren.cool_video.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.media.ThumbnailUtils
import android.net.Uri
import android.util.DisplayMetrics
import java.io.File
import java.io.FileOutputStream

object QRCodeUtil {

    @Throws(Exception::class)
    fun saveQRCode(context: Context, bitmap: Bitmap, fileName: String): String {
        val file = FileHelper.createFile(File(FileHelper.APP_FOLDER, fileName), false)
        if (file.exists()) {
            file.delete()// 删除已存在的同名文件
        }
        val outputStream = FileOutputStream(file)
        // Quality 100 is the highest JPEG setting. The stream is flushed and closed before the
        // scan broadcast, so the file is complete when the scanner reads it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.flush()
        outputStream.close()

        val uri = Uri.fromFile(file)
        context.sendBroadcast( Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        return file.absolutePath
    }

    /*
    * 在二维码中间添加Logo图案
    */
    fun drawLogoCenterOf(context: Context, res: Int, logo: Bitmap, scale: Float = 1f): Bitmap? {
        val src = BitmapFactory.decodeResource(context.resources, res)// 这个地方就是 取得的二维码Bitmap

        if (src != null) {
            val width = src.width
            val height = src.height

            if (width == 0 || height == 0) {
                return null
            }
            // 按比例缩放二维码图片
            val scaledCode = ThumbnailUtils.extractThumbnail(
                    src, (width * scale).toInt(), (height * scale).toInt(),
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT)

            // ThumbnailUtils.extractThumbnail resizes the decoded code. For example, 400×400 at
            // scale 0.5 becomes 200×200. OPTIONS_RECYCLE_INPUT recycles src, so only scaledCode is
            // used from here.
            return createBitmap(scaledCode, logo, scale)
        }

        return null
    }

    /**
     * Returns null for a missing or zero-sized source. Returns the source itself, unchanged, when
     * the logo is missing or empty. Otherwise returns a new bitmap.
     */
    fun createBitmap(source: Bitmap?, logo: Bitmap?, scale: Float = 1f): Bitmap? {

        if (source == null) {
            return null
        }
        val width = source.width
        val height = source.height
        if (width == 0 || height == 0) {
            return null
        }

        if (logo == null) {
            return source
        }
        val logoWidth = logo.width
        val logoHeight = logo.height
        if (logoWidth == 0 || logoHeight == 0) {
            return source
        }

        // Integer division centers the logo: a 201-wide source with a 50-wide logo gives left 75.
        // A logo larger than the source gives a negative offset, and its edges are clipped.
        val left = ((width - logoWidth) / 2).toFloat() // 居中
        val top = ((height - logoHeight) / 2).toFloat()

        val bitmap: Bitmap? = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        if (bitmap == null)
            return null

        try {
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(source, 0f, 0f, null)
            canvas.drawBitmap(logo, left, top, null)
            canvas.save()
            canvas.restore()
        } catch (e: Exception) {
            e.stackTrace
        }

        return bitmap
    }

    /**
     * 获取指定Activity的屏幕截图（去掉底部80dp）
     *
     * @param activity
     * @param isDeleteStatusBar 是否去掉状态栏
     * @return Bitmap
     */
    fun screenShot(activity: Activity, isDeleteStatusBar: Boolean): Bitmap? {

        val decorView = activity.window.decorView
        // Enabling the cache makes drawingCache return the rendered window as a bitmap.
        decorView.isDrawingCacheEnabled = true
        decorView.setWillNotCacheDrawing(false)
        var bmp = decorView.drawingCache
        if (bmp != null) {

            val metrics = DisplayMetrics()
            val wm = activity.windowManager
            wm.defaultDisplay.getMetrics(metrics)
            val bottomHeight = DisplayUtil.dp2px(activity, 80f)

            // The crop's height is the display height minus the bottom 80dp, and minus the status
            // bar if requested. For example, 1920 − 72 − 240 leaves 1608 rows, starting at y = 72.
            if (isDeleteStatusBar) {
                // 获取状态栏高度
                val resourceId = activity.resources
                        .getIdentifier("status_bar_height",
                                "dimen", "android")
                val statusBarHeight = activity.resources
                        .getDimensionPixelSize(resourceId)
                // 去掉状态栏 截取部分截屏图
                bmp = Bitmap.createBitmap(bmp, 0, statusBarHeight, metrics.widthPixels, metrics.heightPixels - statusBarHeight - bottomHeight)
            } else {
                // 保留状态栏 截取部分截屏图
                bmp = Bitmap.createBitmap(bmp, 0, 0, metrics.widthPixels, metrics.heightPixels - bottomHeight)
            }
            // The cache is destroyed only after the crop, because createBitmap reads its pixels.
            decorView.destroyDrawingCache()
        } else {
            return null
        }

        return bmp
    }

}
