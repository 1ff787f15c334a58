// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by Maven Central):
// the media type and image format constants the app passes.
package com.luck.picture.lib.config

object PictureMimeType {
    const val JPEG = ".JPEG"

    fun ofImage() = 1
}
