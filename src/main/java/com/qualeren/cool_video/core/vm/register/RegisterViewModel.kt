/*
 * Sends three kinds of request to the repository: a registration, a validation for a phone and
 * type, and a retrieval with a new password. Each method returns a fresh MutableLiveData that its
 * callback fills with Resource states, starting with loading where the callback reports it and
 * then success or error. The two Int requests treat 0 as success and post nothing for other codes.
 * Clearing the ViewModel calls the repository's unSubscribe.
 */
package com.qualeren.cool_video.core.vm.register

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.register.RegisterVo
import com.qualeren.cool_video.core.data.source.register.RegisterRepository
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class RegisterViewModel
@Inject
constructor(private val repository: RegisterRepository) : ViewModel() {

    fun requestRegister(phone: String, verification: String, password: String, qid: Int)
            : MutableLiveData<Resource<RegisterVo>> {
        val result: MutableLiveData<Resource<RegisterVo>> = MutableLiveData()
        repository.asyncRegister(phone, verification, password, qid,
                object : CallBack<RegisterVo> {

                    // A loading state is posted first, so observers can react before the outcome
                    // arrives.
                    override fun onLoading() {
                        result.postValue(Resource.loading())
                    }

                    override fun onNext(t: RegisterVo) {
                        result.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        result.postValue(Resource.error(e))
                    }
                })
        return result
    }

    fun requestValidate(phone: String, type: String)
            : MutableLiveData<Resource<Int>> {
        val result: MutableLiveData<Resource<Int>> = MutableLiveData()
        repository.asyncValidate(phone, type,
                object : CallBack<Int> {

                    override fun onNext(t: Int) {
                        // Only code 0 counts as success. Any other code posts neither success nor
                        // error, so a result of 1, for example, leaves the LiveData empty.
                        if (t == 0) {
                            result.postValue(Resource.success(t))
                        }
                    }

                    override fun onError(e: Throwable) {
                        result.postValue(Resource.error(e))
                    }
                })
        return result
    }

    fun requestRetrieve(phone: String, verification: String, password: String)
            : MutableLiveData<Resource<Int>> {
        val result: MutableLiveData<Resource<Int>> = MutableLiveData()
        repository.asyncRetrieve(phone, verification, password,
                object : CallBack<Int> {

                    override fun onLoading() {
                        result.postValue(Resource.loading())
                    }

                    override fun onNext(t: Int) {
                        // The same rule as in requestValidate applies: 0 becomes success, and
                        // other codes leave the last posted state in place, which may be the
                        // loading state posted above.
                        if (t == 0) {
                            result.postValue(Resource.success(t))
                        }
                    }

                    override fun onError(e: Throwable) {
                        result.postValue(Resource.error(e))
                    }
                })
        return result
    }

    // This is declared public, so callers outside the ViewModel lifecycle can also invoke it to
    // reach the repository's unSubscribe.
    public override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }
}
