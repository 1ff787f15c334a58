/*
 * Wraps SearchRepository callbacks in LiveData: each request makes a new holder, gives the
 * repository a CallBack that posts Resource success or error through postValue, and returns the
 * holder before any result arrives. The only state kept between calls is the result page number.
 */
package com.qualeren.cool_video.core.vm.search

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.search.SearchResultBody
import com.qualeren.cool_video.core.data.pojo.search.VideoRankingVo
import com.qualeren.cool_video.core.data.source.search.SearchRepository
import com.qualeren.cool_video.di.Scopes
import javax.inject.Inject

@Scopes.Activity
class SearchViewModel @Inject constructor(private val repository: SearchRepository) : ViewModel() {

    /**
     * Last page of search results asked for, shared by every requestSearchResultList call on this
     * instance.
     */
    private var page = 1

    fun requestSearchHotWords(idCategory: Int): LiveData<Resource<List<VideoRankingVo>>> {
        val data = MutableLiveData<Resource<List<VideoRankingVo>>>()
        repository.asyncSearchHotWords(idCategory, object : CallBack<List<VideoRankingVo>> {
            override fun onNext(t: List<VideoRankingVo>) {
                data.postValue(Resource.success(t))

            }

            override fun onError(e: Throwable) {
                data.postValue(Resource.error(e))
            }
        })
        return data
    }

    fun requestSearchResultList(keyword: String, limit: Int, isRefresh: Boolean): LiveData<Resource<SearchResultBody>> {
        // The page moves before the request is sent, so refresh and then two more loads ask for
        // pages 1, 2 and 3.
        if (isRefresh) page = 1 else page++
        val data = MutableLiveData<Resource<SearchResultBody>>()
        repository.asyncSearchResultList(keyword, page, limit, object : CallBack<SearchResultBody> {
            override fun onNext(t: SearchResultBody) {
                data.postValue(Resource.success(t))
            }

            override fun onError(e: Throwable) {
                data.postValue(Resource.error(e))
            }
        })
        return data
    }

}
