/*
 * Turns the repository's callback-based login into LiveData: requestLogin creates a fresh
 * MutableLiveData, gives the repository a CallBack that maps loading, success and error to
 * Resource values, and returns the LiveData at once, before any result arrives. Each call yields
 * its own LiveData, and onCleared tells the repository to unSubscribe.
 */
package com.qualeren.cool_video.core.vm.login

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.login.LoginVo
import com.qualeren.cool_video.core.data.source.login.LoginRepository
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class LoginViewModel @Inject constructor(private val repository: LoginRepository) : ViewModel() {
    fun requestLogin(phone: String, password: String): MutableLiveData<Resource<LoginVo>> =
            MutableLiveData<Resource<LoginVo>>().also { result ->
                repository.asyncLogin(phone, password, object : CallBack<LoginVo> {
                    override fun onNext(t: LoginVo) {
                        result.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        result.postValue(Resource.error(e))
                    }

                    // postValue can be called from any thread, but if success is posted before the
                    // main thread has delivered this loading value, only the later value reaches
                    // observers.
                    override fun onLoading() {
                        result.postValue(Resource.loading())
                    }
                })
            }

    /**
     * Runs once, when the ViewModel is cleared; it is the only place unSubscribe is called on the
     * repository.
     */
    public override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }
}
