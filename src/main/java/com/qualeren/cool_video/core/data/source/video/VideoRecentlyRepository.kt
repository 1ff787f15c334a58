/*
 * Deletes one watch-history entry through ApiService.removePlayLog and reports the outcome to a
 * CallBack as an Int result code. Errors go to onError, and the subscription is handed to
 * addSubscribe from BaseRepository.
 */
package com.qualeren.cool_video.core.data.source.video

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoRecentlyRepository @Inject constructor(private val apiService: ApiService) : BaseRepository() {
    /**
     * 异步：删除历史观看记录，回调返回结果码
     */
    fun asyncDeleteVideoRecently(token: String, id: String, listener: CallBack<Int>) {
        val disposable = apiService.removePlayLog(token, id)
            .parse()
            .io_main()
            .map {
                // The response body is not used, so only the code reaches the listener.
                it.code()
            }
            .subscribe({
                it?.let {
                    listener.onNext(it)
                }
            }, {
                listener.onError(it)
            })
        addSubscribe(disposable)
    }
}
