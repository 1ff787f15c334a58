/*
 * Exposes three MoreExchange repository calls to the UI as LiveData: one fetch of HotExchangeVo by
 * token, and two Int-returning calls keyed by token and id. Each request builds its own
 * MutableLiveData and hands the repository a CallBack that posts a success or error Resource into
 * it. The LiveData is returned at once, before any result exists. The repository is shared by all
 * three calls and gets unSubscribe when the ViewModel is cleared.
 */
package com.qualeren.cool_video.core.vm.more

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.more.HotExchangeVo
import com.qualeren.cool_video.core.data.source.more.MoreExchange
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class MoreExchangeViewModel @Inject constructor(private val repository: MoreExchange)
    : ViewModel() {

    /**
     * Callers must observe the returned LiveData, because every call makes a new one and observers
     * of an earlier call never see a later result.
     */
    fun requestHotExchange(token: String): LiveData<Resource<HotExchangeVo>> {
        val data = MutableLiveData<Resource<HotExchangeVo>>()
        repository.asyncExchange(token, object : CallBack<HotExchangeVo>{
            override fun onNext(t: HotExchangeVo) {
                // postValue may be called from any thread and hands the value to the main thread
                // later. Even a callback that runs synchronously is delivered after this method
                // has returned data.
                data.postValue(Resource.success(t))
            }

            override fun onError(e: Throwable) {
                data.postValue(Resource.error(e))
            }
        })
        return data
    }

    fun requestHotExchangeAffirm(token: String, id: Int): LiveData<Resource<Int>> {
        val data = MutableLiveData<Resource<Int>>()
        repository.asyncExchangeaffirm(token, id, object : CallBack<Int>{
            override fun onNext(t: Int) {
                data.postValue(Resource.success(t))
            }

            override fun onError(e: Throwable) {
                data.postValue(Resource.error(e))
            }
        })
        return data
    }

    /**
     * This has the same shape as the affirm request, but goes through requestIsForScreen, and the
     * Int from the repository is passed on unchanged.
     */
    fun requestIsForScreen(token: String, id: Int): LiveData<Resource<Int>> {
        val data = MutableLiveData<Resource<Int>>()
        repository.requestIsForScreen(token, id, object : CallBack<Int>{
            override fun onNext(t: Int) {
                data.postValue(Resource.success(t))
            }

            override fun onError(e: Throwable) {
                data.postValue(Resource.error(e))
            }
        })
        return data
    }


    /**
     * After this point the repository has been told to unSubscribe, so no further request should
     * be started on this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }
}
