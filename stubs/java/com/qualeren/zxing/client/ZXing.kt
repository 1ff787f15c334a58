// Replacement for the app's own library module com.qualeren.zxing.client (not in the checkout):
// QR codes made with com.google.zxing:core; scanning needs a camera, which this stand-in has not.
package com.qualeren.zxing.client

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.qualeren.zxing.client.entity.QRCreateResult
import com.qualeren.zxing.client.entity.QRScanResult
import io.reactivex.Observable

class ZXing private constructor(private val activity: FragmentActivity?) {
    companion object {
        fun with(activity: FragmentActivity?) = ZXing(activity)
    }

    /** A [width] x [height] QR code of [content], made on subscription, with the drawable [logoRes] (if not 0) in the centre. */
    fun create(content: String, width: Int, height: Int, logoRes: Int): Observable<QRCreateResult> = Observable.fromCallable {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H)
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        if (logoRes != 0) activity?.let { ContextCompat.getDrawable(it, logoRes) }?.run {
            setBounds(width * 2 / 5, height * 2 / 5, width * 3 / 5, height * 3 / 5)
            draw(Canvas(bitmap))
        }
        QRCreateResult(bitmap)
    }

    /** No camera here: the scan never yields a result. */
    fun scan(): Observable<QRScanResult> = Observable.empty()
}
