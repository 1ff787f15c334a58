// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by Maven Central):
// the gallery is the system image picker, started for the request code; the builder options are kept by nobody.
package com.luck.picture.lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class PictureSelector private constructor(private val activity: Activity) {
    fun openGallery(mimeType: Int) = PictureSelectionModel(activity)

    companion object {
        /** Used to copy a content:// pick into a file, since the app reads a file path. */
        private var appContext: Context? = null

        fun create(activity: Activity): PictureSelector {
            appContext = activity.applicationContext
            return PictureSelector(activity)
        }

        /** The picked image as a file path: a file:// uri's own, or a content:// uri copied to the cache dir. */
        fun obtainMultipleResult(data: Intent?): List<LocalMedia> {
            val uri = data?.data
            val path = when (uri?.scheme) {
                null -> return emptyList()
                "content" -> appContext!!.run {
                    val file = File(cacheDir, "pick_" + System.currentTimeMillis() + ".jpg")
                    contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                    file.path
                }
                else -> uri.path!!
            }
            return listOf(LocalMedia(path))
        }
    }
}

class PictureSelectionModel(private val activity: Activity) {
    fun theme(styleId: Int) = this
    fun maxSelectNum(num: Int) = this
    fun selectionMode(mode: Int) = this
    fun previewImage(enable: Boolean) = this
    fun imageFormat(suffix: String) = this
    fun sizeMultiplier(multiplier: Float) = this
    fun isZoomAnim(zoom: Boolean) = this
    fun enableCrop(enable: Boolean) = this
    fun circleDimmedLayer(enable: Boolean) = this
    fun withAspectRatio(x: Int, y: Int) = this
    fun hideBottomControls(hide: Boolean) = this
    fun freeStyleCropEnabled(enable: Boolean) = this
    fun openClickSound(enable: Boolean) = this
    fun rotateEnabled(enable: Boolean) = this
    fun scaleEnabled(enable: Boolean) = this
    fun showCropFrame(show: Boolean) = this
    fun showCropGrid(show: Boolean) = this
    fun previewEggs(enable: Boolean) = this

    fun forResult(requestCode: Int) {
        activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode)
    }
}
