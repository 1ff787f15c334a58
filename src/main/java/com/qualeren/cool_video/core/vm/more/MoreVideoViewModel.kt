/*
 * Fetches a category's video list page by page, keeping the page number between calls. Each
 * request returns a new LiveData, which the repository callback fills with a success or error
 * Resource. Clearing the ViewModel calls the repository's unSubscribe.
 */
package com.qualeren.cool_video.core.vm.more

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.more.ViewMoreVideoVo
import com.qualeren.cool_video.core.data.source.more.MoreRepository
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class MoreVideoViewModel
@Inject
constructor(private val repository: MoreRepository) : ViewModel() {

    // This is the next page to request. A refresh resets it to 1, and any other call increments it
    // before requesting, so after a refresh two load-more calls ask for pages 2 then 3, whatever
    // the outcome of each request.
    private var page = 1

    fun requestViewMoreVideo(idCategory: Int, limit: Int = 2, isRefresh: Boolean)
            : LiveData<Resource<ViewMoreVideoVo>> {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        val data: MutableLiveData<Resource<ViewMoreVideoVo>> = MutableLiveData()
        repository.asyncViewMoreVideo(idCategory, page, limit,
                object : CallBack<ViewMoreVideoVo> {

                    override fun onNext(t: ViewMoreVideoVo) {
                        data.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        data.postValue(Resource.error(e))
                    }
                })
        return data
    }

    override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }
}
