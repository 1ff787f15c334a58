/*
 * Loads two separately paged HotFavoriteVo lists from MoreFavorite for a token and id. Each list
 * keeps its own page counter, so paging one never moves the other. A request first resets or
 * advances its counter, then passes the page with the limit to the repository. The repository's
 * CallBack posts a success or error Resource into a LiveData made for that call alone. The
 * counters last as long as the ViewModel, so isRefresh = true is the only way back to page 1. The
 * repository gets unSubscribe on clear.
 */
package com.qualeren.cool_video.core.vm.more

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.more.HotFavoriteVo
import com.qualeren.cool_video.core.data.source.more.MoreFavorite
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class MoreFavoriteViewModel @Inject constructor(private val repository: MoreFavorite) : ViewModel() {

    /**
     * This is the page number that the next asyncFavorite call will send; it starts at 1.
     */
    private var pageFavorite = 1
    private var pageFavoriteOutList = 1

    fun requestHotFavorite(token: String, id: Int, limit: Int, isRefresh: Boolean)
            : LiveData<Resource<HotFavoriteVo>> {
        // The counter moves before the request and is not rolled back on error. From 1, two
        // load-mores send pages 2 and 3, a refresh sends 1 again, and after a failed load-more the
        // next one asks for the page after it.
        if (isRefresh) {
            pageFavorite = 1
        } else {
            pageFavorite++
        }
        val data = MutableLiveData<Resource<HotFavoriteVo>>()
        repository.asyncFavorite(token, id, pageFavorite, limit,
                object : CallBack<HotFavoriteVo> {
                    override fun onNext(t: HotFavoriteVo) {
                        data.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        data.postValue(Resource.error(e))
                    }
                })
        return data
    }

    fun requestFavoriteOutList(token: String, id: Int, limit: Int, isRefresh: Boolean)
            : LiveData<Resource<HotFavoriteVo>> {
        // This follows the same rule as pageFavorite but touches only pageFavoriteOutList, so the
        // outlist pages independently of the favorite list.
        if (isRefresh) {
            pageFavoriteOutList = 1
        } else {
            pageFavoriteOutList++
        }
        val data = MutableLiveData<Resource<HotFavoriteVo>>()
        repository.asyncFavoriteOutList(token, id, pageFavoriteOutList, limit,
                object : CallBack<HotFavoriteVo> {
                    override fun onNext(t: HotFavoriteVo) {
                        data.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        data.postValue(Resource.error(e))
                    }
                })
        return data
    }


    /**
     * After this the repository has been told to unSubscribe, and both page counters are discarded
     * with the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }
}
