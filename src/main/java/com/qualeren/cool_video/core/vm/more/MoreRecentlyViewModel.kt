/*
 * Fetches one unpaged list of RecentlyVo for a token from MoreRecently. The request returns a
 * fresh LiveData immediately, and the repository's CallBack later posts a success or error
 * Resource into it. The repository gets unSubscribe when the ViewModel is cleared.
 */
package com.qualeren.cool_video.core.vm.more

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.home.recommend.RecentlyVo
import com.qualeren.cool_video.core.data.source.more.MoreRecently
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class MoreRecentlyViewModel @Inject constructor(private val repository: MoreRecently) : ViewModel() {

    /**
     * There is no paging state here, so repeated calls issue the same request, and each returns
     * its own LiveData.
     */
    fun requestHotRecently(token: String): LiveData<Resource<List<RecentlyVo>>>{
        val data = MutableLiveData<Resource<List<RecentlyVo>>>()
        repository.asyncRecently(token, object : CallBack<List<RecentlyVo>> {
            override fun onNext(t: List<RecentlyVo>) {
                // An empty list still arrives as success; only onError yields an error Resource.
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
