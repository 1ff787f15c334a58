/*
 * Separators used to build the mimeType and suffix strings of FileType.
 */
@file:JvmName("FileTypeKt")

package com.qualeren.cool_video.util

const val DELIMITER = "/"
const val SUFFIX_POINT = "."
