/*
 * Fetches one page of a "view more" video list for an id, page and limit from ApiService and
 * delivers the payload to a CallBack. The response passes through parse and io_main and is reduced
 * to its data(). Success then goes to listener.onNext, and any error in the chain goes to
 * listener.onError.
 */
package com.qualeren.cool_video.core.data.source.more

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.more.ViewMoreVideoVo
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MoreRepository @Inject constructor(private val apiService: ApiService) : BaseRepository() {

	fun asyncViewMoreVideo(
			id: Int, page: Int, limit: Int, listener: CallBack<ViewMoreVideoVo>
	) {
		val disposable = apiService.getViewMoreVideo(id, page, limit)
				.parse()
				.io_main()
				.map { it.data() }
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe({
					           // A null payload never gets here: map turns it into a
					           // NullPointerException for onError.
					           it?.also(listener::onNext)
				           }, listener::onError)
		// The Disposable is passed to BaseRepository.addSubscribe rather than left unreferenced
		// once this method returns.
		disposable?.let { addSubscribe(it) }
	}
}
