/*
 * Each invoke returns a new SeriesAdapter constructed with a null argument.
 */
package com.qualeren.cool_video.core.view.video

internal object VideoDetailSeriesAdapterLambda : Function0<SeriesAdapter> {
    override fun invoke() = SeriesAdapter(null)
}
