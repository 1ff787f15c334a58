/*
 * Each invoke builds a new GuessYouLikeAdapter, passing null to its constructor.
 */
package com.qualeren.cool_video.core.view.video

internal object VideoDetailGuessYouLikeAdapterLambda: Function0<GuessYouLikeAdapter> {
    override fun invoke() = GuessYouLikeAdapter(null)
}
