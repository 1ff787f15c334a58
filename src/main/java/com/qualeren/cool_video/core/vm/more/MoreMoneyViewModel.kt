/*
 * Pages through two HotMoneyVo lists from MoreMoney by token and limit, each with its own counter
 * held in this ViewModel. A call resets its counter on refresh or increments it otherwise, then
 * requests that page. The result arrives through a CallBack that posts a success or error Resource
 * into a LiveData created for that call. Because the counters persist between calls, the page sent
 * depends on the whole history of refreshes and load-mores. The repository gets unSubscribe when
 * the ViewModel is cleared.
 */
package com.qualeren.cool_video.core.vm.more

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.more.HotMoneyVo
import com.qualeren.cool_video.core.data.source.more.MoreMoney
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class MoreMoneyViewModel @Inject constructor(private val repository: MoreMoney) : ViewModel() {

    /**
     * Each counter is changed only by its own request method.
     */
    private var pageMoney = 1
    private var pageMoneyOutList = 1

    fun requestHotMoney(token: String, limit: Int, isRefresh: Boolean)
            : LiveData<Resource<HotMoneyVo>> {
        // The counter is incremented even when the request later fails. For example, refresh sends
        // 1, load-more sends 2, and if page 2 errors, the next load-more sends 3.
        if (isRefresh) {
            pageMoney = 1
        } else {
            pageMoney++
        }
        val data = MutableLiveData<Resource<HotMoneyVo>>()
        repository.asyncMoney(token, pageMoney, limit,
                object : CallBack<HotMoneyVo> {
                    override fun onNext(t: HotMoneyVo) {
                        data.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        data.postValue(Resource.error(e))
                    }
                })
        return data
    }

    fun requestMoneyOutList(token: String, limit: Int, isRefresh: Boolean)
            : LiveData<Resource<HotMoneyVo>> {
        // pageMoneyOutList is stepped here alone, so paging the outlist leaves pageMoney where it
        // was.
        if (isRefresh) {
            pageMoneyOutList = 1
        } else {
            pageMoneyOutList++
        }
        val data = MutableLiveData<Resource<HotMoneyVo>>()
        repository.asyncMoneyOutList(token, pageMoneyOutList, limit,
                object : CallBack<HotMoneyVo> {
                    override fun onNext(t: HotMoneyVo) {
                        data.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        data.postValue(Resource.error(e))
                    }
                })
        return data
    }


    /**
     * This ends the ViewModel's use of the repository by calling unSubscribe.
     */
    override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }
}
