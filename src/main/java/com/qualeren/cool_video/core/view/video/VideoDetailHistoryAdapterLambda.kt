/*
 * Each invoke returns a new HistoryAdapter from the search package, constructed with null.
 */
package com.qualeren.cool_video.core.view.video

import com.qualeren.cool_video.core.view.search.HistoryAdapter

internal object VideoDetailHistoryAdapterLambda: Function0<HistoryAdapter> {
    override fun invoke() = HistoryAdapter(null)
}
