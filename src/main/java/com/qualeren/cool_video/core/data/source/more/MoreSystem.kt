/*
 * Requests HoSystemVo data for a token, page number and size string from ApiService and passes the
 * result to a CallBack. The response goes through parse and io_main and is unwrapped with data().
 * It then reaches listener.onNext, while failures go to listener.onError.
 */
package com.qualeren.cool_video.core.data.source.more

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.home.recommend.HoSystemVo
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MoreSystem @Inject constructor(private val apiService: ApiService) : BaseRepository() {

	fun asyncSystem(token: String, page: Int, size: String, listener: CallBack<HoSystemVo>) {
		val disposable = apiService.getSystem(token, page, size)
				.parse()
				.io_main()
				.map { it.data() }
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe({
					           // Null data never gets here: map turns it into a
					           // NullPointerException for onError.
					           it?.also(listener::onNext)
				           }, listener::onError)
		disposable?.let { addSubscribe(it) }
	}
}
