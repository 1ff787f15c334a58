/*
 * Stores one series item, with its URL, selection and download flags and local file path, as an
 * ObjectBox row.
 */
package com.qualeren.cool_video.core.data.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

/**
 * An id of 0 makes ObjectBox assign a new id on put.
 */
@Entity
data class SeriesVo(
    @Id
    var id: Long = 0,
    var videoId: Int = 0,
    var videoName: String = "",
    var name: String = "",
    var thumbImage: String = "",
    var url: String = "",
    var number: String = "",
    var isSelected: Boolean = false,
    var isStartDownload: Boolean = false,
    var isCached: Boolean = false,
    var localFilePath: String = ""
) : Serializable
