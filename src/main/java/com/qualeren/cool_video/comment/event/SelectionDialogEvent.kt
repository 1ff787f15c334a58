/*
 * Pairs a SerieVo with an isView flag; both fields decide equality.
 */
package com.qualeren.cool_video.comment.event

import com.qualeren.cool_video.core.data.pojo.home.SerieVo

data class SelectionDialogEvent(val vo: SerieVo, val isView: Boolean)
