/*
 * Loads hot topics and a watch-out list page by page, and exposes each response as LiveData
 * wrapped in Resource. Each list keeps its own page counter. A refresh resets that counter to 1,
 * and any other call advances it by one before the repository request is made. The page, limit and
 * id go to FindRepository with a CallBack that posts success or error into a LiveData created for
 * that call. unSubscribe is called on the repository when the ViewModel is cleared.
 */
package com.qualeren.cool_video.core.vm.find

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.find.HotTopicVo
import com.qualeren.cool_video.core.data.pojo.find.WatchOutBodyVo
import com.qualeren.cool_video.core.data.source.find.FindRepository
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class FindViewModel @Inject constructor(private val repository: FindRepository) : ViewModel() {

    /**
     * These hold the last page requested for each list. Both start at 1, so a first call without
     * isRefresh asks for page 2.
     */
    private var pageHotTopic = 1
    private var pageWatchOutList = 1

    /**
     * Example: a refresh gives page 1, then two more calls give pages 2 and 3. The counter moves
     * before the request and the callbacks never change it, so it stays advanced even when the
     * request ends in an error.
     */
    fun requestHotTopic(limit: Int, isRefresh: Boolean): LiveData<Resource<HotTopicVo>> {
        if (isRefresh) {
            pageHotTopic = 1
        } else {
            pageHotTopic++
        }
        val data = MutableLiveData<Resource<HotTopicVo>>()
        repository.asyncHotTopic(pageHotTopic, limit, object : CallBack<HotTopicVo> {
            override fun onNext(datum: HotTopicVo) {
                data.postValue(Resource.success(datum))
            }

            override fun onError(e: Throwable) {
                data.postValue(Resource.error(e))
            }
        })
        return data
    }

    /**
     * This counter is separate from requestHotTopic's, and id plays no part in paging. Switching
     * id without isRefresh continues from the previous page number.
     */
    fun requestWatchOutList(id: Int, limit: Int, isRefresh: Boolean): LiveData<Resource<WatchOutBodyVo>> {
        if (isRefresh) {
            pageWatchOutList = 1
        } else {
            pageWatchOutList++
        }
        val data = MutableLiveData<Resource<WatchOutBodyVo>>()
        repository.asyncWatchOutList(id, pageWatchOutList, limit, object : CallBack<WatchOutBodyVo> {
            override fun onNext(datum: WatchOutBodyVo) {
                data.postValue(Resource.success(datum))
            }

            override fun onError(e: Throwable) {
                data.postValue(Resource.error(e))
            }
        })
        return data
    }

    public override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }
}
