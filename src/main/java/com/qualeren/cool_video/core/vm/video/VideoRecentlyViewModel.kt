/*
 * One request deletes watch-history entries and reports the outcome as a Resource in a new
 * LiveData. Only success and error are posted, and the repository is unsubscribed when the
 * ViewModel is cleared.
 */
package com.qualeren.cool_video.core.vm.video

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.source.video.VideoRecentlyRepository
import com.qualeren.cool_video.di.Scopes
import javax.inject.Inject

@Scopes.Activity
class VideoRecentlyViewModel @Inject constructor(private val repository: VideoRecentlyRepository) : ViewModel() {

    /** 删除观看记录: vid is one id or several joined with commas. */
    fun requestDeleteVideoRecently(token: String, vid: String): MutableLiveData<Resource<Int>> {
        val result = MutableLiveData<Resource<Int>>()
        // onLoading is not overridden, so CallBack's no-op default applies; this LiveData never
        // carries LOADING, and an observer's onLoading never fires for this request.
        repository.asyncDeleteVideoRecently(token, vid, object : CallBack<Int> {
            override fun onNext(t: Int) {
                result.postValue(Resource.success(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error(e))
            }
        })
        // Handed back at once and empty; it gets a value only when the repository calls back.
        return result
    }

    override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }
}
