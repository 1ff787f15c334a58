/*
 * Requests hot recommendations for an id and a size and exposes them as LiveData, keeping no state
 * between calls. Every call returns a fresh LiveData that its own callback sets to a success or
 * error Resource, so one call's result never reaches the LiveData of another call.
 */
package com.qualeren.cool_video.core.vm.more

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.more.HotRecommendVo
import com.qualeren.cool_video.core.data.source.more.RecommendDetails
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class ViewingRecommendViewModel
@Inject
constructor(private val repository: RecommendDetails) : ViewModel() {

    fun requestHotRecommend(id: Int, size: Int)
            : LiveData<Resource<HotRecommendVo>> {
        val data: MutableLiveData<Resource<HotRecommendVo>> = MutableLiveData()
        repository.asyncViewing(id, size,
                object : CallBack<HotRecommendVo> {

                    override fun onNext(t: HotRecommendVo) {
                        data.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        data.postValue(Resource.error(e))
                    }
                })
        // The LiveData is returned right after the request is handed to the repository, and it
        // holds no value until a Resource posted by onNext or onError is dispatched.
        return data
    }

    override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }
}
