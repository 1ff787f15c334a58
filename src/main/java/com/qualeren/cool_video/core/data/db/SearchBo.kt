/*
 * Stores one search text as an ObjectBox row; id 0 means unsaved.
 */
package com.qualeren.cool_video.core.data.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SearchBo(
    @Id
    var id: Long = 0,
    val content: String? = ""
)
