/*
 * Each invoke creates a new CommentAdapter, passing null to its constructor.
 */
package com.qualeren.cool_video.core.view.video

internal object VideoDetailHotAdapterLambda : Function0<CommentAdapter> {
    override fun invoke() = CommentAdapter(null)
}
