/*
 * Requests viewing details for an id using a token and a size, and exposes the result as LiveData.
 * Each call creates its own LiveData, which the repository callback fills with a success or error
 * Resource, so callers must observe the instance returned by that call. Clearing the ViewModel
 * calls the repository's unSubscribe.
 */
package com.qualeren.cool_video.core.vm.more

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.more.ViewingDetailsVo
import com.qualeren.cool_video.core.data.source.more.ViewingDetails
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class ViewingDetailsViewModel
@Inject
constructor(private val repository: ViewingDetails) : ViewModel() {

    fun requestHotViewing(token: String, id: Int, size: Int)
            : LiveData<Resource<ViewingDetailsVo>> {
        val data: MutableLiveData<Resource<ViewingDetailsVo>> = MutableLiveData()
        repository.asyncViewing(token, id, size,
                object : CallBack<ViewingDetailsVo> {

                    override fun onNext(t: ViewingDetailsVo) {
                        // postValue can be called from any thread, and LiveData delivers the value
                        // to observers on the main thread.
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
