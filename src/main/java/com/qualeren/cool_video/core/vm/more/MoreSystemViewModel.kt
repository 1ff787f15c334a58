/*
 * Pages through HoSystemVo results from MoreSystem using a single counter kept in this ViewModel.
 * Each request resets or advances that counter and sends it with token and size to the repository.
 * The repository's CallBack posts a success or error Resource into a LiveData made for that call.
 * The repository gets unSubscribe when the ViewModel is cleared.
 */
package com.qualeren.cool_video.core.vm.more

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.home.recommend.HoSystemVo
import com.qualeren.cool_video.core.data.source.more.MoreSystem
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class MoreSystemViewModel @Inject constructor(private val repository: MoreSystem) : ViewModel() {

    private var pageSystem = 1

    /**
     * size is passed to the repository as the given String, unlike the Int page.
     */
    fun requestHotSystem(token: String, size: String, isRefresh: Boolean): LiveData<Resource<HoSystemVo>> {
        // A refresh sends page 1, and each later call with isRefresh false sends one more (2, 3,
        // ...), whether or not the previous page succeeded.
        if (isRefresh) {
            pageSystem = 1
        } else {
            pageSystem++
        }
        val data = MutableLiveData<Resource<HoSystemVo>>()
        repository.asyncSystem(token, pageSystem, size, object : CallBack<HoSystemVo> {
            override fun onNext(t: HoSystemVo) {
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
