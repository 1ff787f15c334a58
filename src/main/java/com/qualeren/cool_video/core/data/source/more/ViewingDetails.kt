/*
 * Fetches viewing details for a token, id and size from ApiService and hands a ViewingDetailsVo to
 * a CallBack. The response passes through parse and io_main and is unwrapped with data(). Success
 * lands in listener.onNext and failure in listener.onError.
 */
package com.qualeren.cool_video.core.data.source.more

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.more.ViewingDetailsVo
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewingDetails @Inject constructor(private val apiService: ApiService) : BaseRepository() {

	fun asyncViewing(token: String, id: Int, size: Int, listener: CallBack<ViewingDetailsVo>) {
		val disposable = apiService.getViewing(token, id, size)
				.parse()
				.io_main()
				.map { it.data() }
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe({
					           // A null payload never gets here: map turns it into a
					           // NullPointerException for onError.
					           it?.also(listener::onNext)
				           }, listener::onError)
		// The Disposable is handed to BaseRepository.addSubscribe so that this repository keeps a
		// reference to the running request.
		disposable?.let { addSubscribe(it) }
	}
}
