/*
 * Each of the three requests creates its own LiveData, hands the repository a CallBack made by
 * callBack, and returns the LiveData at once for the screen to observe. The callback turns the
 * repository's loading, result and error calls into Resource values. When the ViewModel is
 * cleared, the repository is unsubscribed.
 */
package com.qualeren.cool_video.core.vm.setpet

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.source.setpet.SetRepository
import com.qualeren.cool_video.di.Scopes
import javax.inject.Inject

@Scopes.Activity
class SetPetModel @Inject constructor(private val repository: SetRepository) : ViewModel() {

    /** 修改昵称 */
    fun requestSet(name: String, token: String): MutableLiveData<Resource<Int>> {
        val result = MutableLiveData<Resource<Int>>()
        repository.setpet(name, token, callBack(result))
        // Returned before the request completes; values arrive later through postValue.
        return result
    }

    /** 填写邀请码 */
    fun requestCode(code: String, token: String): MutableLiveData<Resource<Int>> {
        val result = MutableLiveData<Resource<Int>>()
        repository.setcode(code, token, callBack(result))
        return result
    }

    /** 意见反馈 */
    fun requestSetFeedback(text: String, qq: String, mail: String, title: String, token: String, videoId: Int): MutableLiveData<Resource<Int>> {
        val result = MutableLiveData<Resource<Int>>()
        repository.setpetfeedback(text, qq, mail, title, token, videoId, callBack(result))
        return result
    }

    /**
     * postValue makes these callbacks usable from any thread, but values posted in quick
     * succession are merged: if loading and success are both posted before the main thread runs,
     * observers see only success.
     */
    private fun callBack(result: MutableLiveData<Resource<Int>>) = object : CallBack<Int> {
        override fun onLoading() {
            result.postValue(Resource.loading())
        }

        override fun onNext(t: Int) {
            result.postValue(Resource.success(t))
        }

        override fun onError(e: Throwable) {
            result.postValue(Resource.error(e))
        }
    }

    /**
     * Unsubscribing here stops repository work whose results would otherwise be posted for a
     * ViewModel that is gone.
     */
    override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }
}
