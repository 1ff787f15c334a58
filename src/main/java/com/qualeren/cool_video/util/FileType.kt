/*
 * Lists the supported image types; for PNG, mimeType is "image/png" and suffix is ".png", both
 * built from subType.
 */
package com.qualeren.cool_video.util

enum class FileType(val type: String, val subType: String, val extension: String = subType) {

    JPEG("image", "jpeg"),
    JPG("image", "jpg"),
    PNG("image", "png"),
    GIF("image", "gif");

    val mimeType = type + DELIMITER + subType
    val suffix = SUFFIX_POINT + subType
}
