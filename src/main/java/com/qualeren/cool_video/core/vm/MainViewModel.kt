/*
 * Turns three callback-based repository requests (app update check, splash ad and Tj) into
 * LiveData that the UI can observe. Each request method creates a new MutableLiveData and passes
 * the repository an anonymous CallBack that posts Resource.success or Resource.error into it. The
 * method returns that LiveData at once, before any result arrives. The injected repository gets
 * its unSubscribe call when the ViewModel is cleared.
 */
package com.qualeren.cool_video.core.vm

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.VersionVo
import com.qualeren.cool_video.core.data.pojo.home.SplashAdVo
import com.qualeren.cool_video.core.data.source.MainRepository
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class MainViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {

    /**
     * Callers must observe the object this returns. It holds no value until the callback fires,
     * and each call creates a new one, so observers of an earlier call see nothing from this one.
     */
    fun requestAppUpdate(): MutableLiveData<Resource<VersionVo>> {
        val result: MutableLiveData<Resource<VersionVo>> = MutableLiveData()
        repository.asyncCheckAppUpdate(object : CallBack<VersionVo> {
            // postValue lets the callback run on any thread, and LiveData delivers the value to
            // observers on the main thread.
            override fun onNext(data: VersionVo) {
                result.postValue(Resource.success(data))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error(e))
            }
        })
        return result
    }

    fun requestSplashAd(): MutableLiveData<Resource<SplashAdVo>> {
        val result: MutableLiveData<Resource<SplashAdVo>> = MutableLiveData()
        repository.asyncSplashAd(object : CallBack<SplashAdVo> {
            override fun onNext(data: SplashAdVo) {
                result.postValue(Resource.success(data))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error(e))
            }
        })
        return result
    }

    /**
     * qid and mcode go to setTj unchanged, and the Int result is wrapped as it arrives.
     */
    fun requestTj(qid: Int, mcode: String): MutableLiveData<Resource<Int>> {
        val result: MutableLiveData<Resource<Int>> = MutableLiveData()
        repository.setTj(qid, mcode, object : CallBack<Int> {
            override fun onNext(data: Int) {
                result.postValue(Resource.success(data))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error(e))
            }
        })
        return result
    }

    /**
     * After the base class handling, calls unSubscribe on the repository once this ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }
}
