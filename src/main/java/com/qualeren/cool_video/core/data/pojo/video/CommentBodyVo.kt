/*
 * Pairs a required list of comments with an optional hot list, which defaults to null.
 */
package com.qualeren.cool_video.core.data.pojo.video

import com.qualeren.cool_video.core.data.pojo.home.CommentVo

data class CommentBodyVo(
    var list: MutableList<CommentVo>,
    var hot: MutableList<CommentVo>? = null
)
