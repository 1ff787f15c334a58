// Replacement for the app's own library module com.qualeren.zxing.client (not in the checkout):
// QR codes made and read with com.google.zxing:core. There is no camera here, so a scan reads a picture taken from
// the host's image picker instead; a cancel, or a picture without a code, yields nothing (as a camera seeing no code).
package com.qualeren.zxing.client

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.qualeren.zxing.client.entity.QRCreateResult
import com.qualeren.zxing.client.entity.QRScanResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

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

    /** Asks the image picker for a picture (on the main thread) and emits the text of the QR code in it, if any. */
    fun scan(): Observable<QRScanResult> = Observable.create<QRScanResult> { emitter ->
        val pick = PickFragment()
        pick.onPicked = { uri ->
            uri?.let { decode(it) }?.let { emitter.onNext(QRScanResult(it)) }
            emitter.onComplete()
        }
        activity!!.supportFragmentManager.beginTransaction().add(pick, "zxing_scan").commitNow()
    }.subscribeOn(AndroidSchedulers.mainThread())

    private fun decode(uri: Uri): String? = try {
        val bitmap = activity!!.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    } catch (e: Exception) {
        null
    }

    /** A headless fragment of the scanning activity: starts the picker and hands its answer on. */
    class PickFragment : Fragment() {
        var onPicked: ((Uri?) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1)
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            onPicked?.invoke(if (resultCode == Activity.RESULT_OK) data?.data else null)
        }
    }
}
