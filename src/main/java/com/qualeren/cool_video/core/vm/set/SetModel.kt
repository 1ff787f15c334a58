/*
 * Exposes three token-based user requests from SetUserinfoRepository as LiveData holding Resource
 * values. Each method creates a fresh MutableLiveData, passes the repository a CallBack that posts
 * success or error into it, and returns it at once, so observers see nothing until the callback
 * fires. Nothing is cached, and repeating a request yields a new holder. When the ViewModel is
 * cleared, the repository is told to unsubscribe.
 */
package com.qualeren.cool_video.core.vm.set

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.set.SetUsercodeVo
import com.qualeren.cool_video.core.data.pojo.set.SetUserinfoVo
import com.qualeren.cool_video.core.data.source.setpet.SetUserinfoRepository
import com.qualeren.cool_video.di.Scopes
import javax.inject.Inject

@Scopes.Activity
class SetModel @Inject constructor(private val repository:SetUserinfoRepository) : ViewModel() {


   /**
    * The holder gets the user info that setuserinfo hands back, or the error it reports.
    */
   fun requestSet(token:String): MutableLiveData<Resource<SetUserinfoVo>>{
       val result = MutableLiveData<Resource<SetUserinfoVo>>()
       repository.setuserinfo(token,object : CallBack<SetUserinfoVo> {
           override fun onNext(t: SetUserinfoVo) {
               result.postValue(Resource.success(t))
           }

           override fun onError(e: Throwable) {
               result.postValue(Resource.error(e))
           }
       })
       return result
   }

    fun requestCode(token:String): MutableLiveData<Resource<SetUsercodeVo>>{
        val result = MutableLiveData<Resource<SetUsercodeVo>>()
        repository.setusercode(token,object : CallBack<SetUsercodeVo> {
            override fun onNext(t: SetUsercodeVo) {
                result.postValue(Resource.success(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error(e))
            }
        })
        return result
    }


    /**
     * The success value here is the bare Int that setuserout delivers.
     */
    fun requestSetout(token:String): MutableLiveData<Resource<Int>>{
        val result = MutableLiveData<Resource<Int>>()
        repository.setuserout(token,object : CallBack<Int> {
            override fun onNext(t: Int) {
                result.postValue(Resource.success(t))
            }
            override fun onError(e: Throwable) {
                result.postValue(Resource.error(e))
            }
        })
        return result
    }


    /**
     * The only place repository.unSubscribe is called, once the ViewModel is no longer in use.
     */
    override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }


}
