/*
 * Wraps the repository's center, center-task and invitation-list calls as LiveData of Resource,
 * using a new MutableLiveData per call that the CallBack fills with success or error. Only the
 * invitation list keeps state: the ViewModel tracks which page to ask for next, so refresh and
 * load-more calls share that counter. onCleared tells the repository to unSubscribe.
 */
package com.qualeren.cool_video.core.vm.more

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.more.HotCenterVo
import com.qualeren.cool_video.core.data.pojo.more.HotMyinvitationVo
import com.qualeren.cool_video.core.data.source.more.MoreCenter
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class MoreCenterViewModel @Inject constructor(private val repository: MoreCenter) : ViewModel() {
    /**
     * Page number of the last invitation request, starting at 1; only requestHotMyInvitationTask
     * reads or changes it.
     */
    private var pageMyInvitation = 1
    fun requestHotCenter(token: String): LiveData<Resource<HotCenterVo>> =
            MutableLiveData<Resource<HotCenterVo>>().also { data ->
                repository.asyncCenter(token, object : CallBack<HotCenterVo> {
                    override fun onNext(t: HotCenterVo) {
                        data.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        data.postValue(Resource.error(e))
                    }

                })
            }

    /**
     * The id and token pass straight through; the Int reported by the repository is wrapped
     * without checks.
     */
    fun requestHotCenterTask(token: String, id: Int): LiveData<Resource<Int>> =
            MutableLiveData<Resource<Int>>().also { data ->
                repository.asyncCenterTask(token, id, object : CallBack<Int> {
                    override fun onNext(t: Int) {
                        data.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        data.postValue(Resource.error(e))
                    }
                })
            }

    /**
     * The page is chosen before the request is sent: a refresh resets it to 1, otherwise it grows
     * by one, so from the start value a first non-refresh call asks for page 2, and the next asks
     * for page 3. The counter moves whether or not the request succeeds.
     */
    fun requestHotMyInvitationTask(token: String, limit: Int, isRefresh: Boolean): LiveData<Resource<HotMyinvitationVo>> =
            MutableLiveData<Resource<HotMyinvitationVo>>().also { data ->
                pageMyInvitation = if (isRefresh) 1 else pageMyInvitation + 1
                repository.asyncMyInvitationTask(token, pageMyInvitation, limit, object : CallBack<HotMyinvitationVo> {
                    override fun onNext(t: HotMyinvitationVo) {
                        data.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        data.postValue(Resource.error(e))
                    }
                })
            }

    /**
     * Tells the repository to unSubscribe when the ViewModel is cleared; the page counter is
     * simply dropped with the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }
}
