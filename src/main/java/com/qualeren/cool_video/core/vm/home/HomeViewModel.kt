/*
 * Supplies the home screen data as LiveData of Resource: title categories, the whole-video type
 * list, banners, changed videos, a recommended list and a filtered video index. Every request
 * method creates its own MutableLiveData and starts the matching HomeRepository call with a
 * CallBack that posts Resource.success or Resource.error. It returns the LiveData before the
 * answer comes back. Two of the lists are paged: pageHomeList and pageVideoIndex reset to 1 on
 * refresh and are otherwise increased before each request. Clearing the ViewModel calls
 * unSubscribe on the repository.
 */
package com.qualeren.cool_video.core.vm.home

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.pojo.home.BannerVo
import com.qualeren.cool_video.core.data.pojo.home.ChangeVideoVo
import com.qualeren.cool_video.core.data.pojo.home.ItemSelectedVo
import com.qualeren.cool_video.core.data.pojo.home.TitleCategoryVo
import com.qualeren.cool_video.core.data.pojo.home.recommend.RecommendVo
import com.qualeren.cool_video.core.data.pojo.home.recommend.WholeVideoBodyVo
import com.qualeren.cool_video.core.data.source.home.HomeRepository
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class HomeViewModel @Inject constructor(private val repository: HomeRepository) : ViewModel() {

    /**
     * These are the page numbers for requestHomeList and requestVideoIndexList. Both start at 1,
     * so a first call without refresh requests page 2.
     */
    private var pageHomeList = 1
    private var pageVideoIndex = 1

    /**
     * Unpaged requests like this one keep no state between calls. Each call returns a new
     * LiveData, which must be observed separately.
     */
    fun requestHomeTitleCategory(): MutableLiveData<Resource<TitleCategoryVo>> {
        val result: MutableLiveData<Resource<TitleCategoryVo>> = MutableLiveData()
        repository.asyncHomeTitleCategory(object : CallBack<TitleCategoryVo> {
            // If two values are posted before the main thread runs, observers see only the last
            // one.
            override fun onNext(data: TitleCategoryVo) {
                result.postValue(Resource.success(data))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error(e))
            }
        })
        return result
    }

    fun requestWholeVideoTypeList(): MutableLiveData<Resource<ItemSelectedVo>> {
        val result: MutableLiveData<Resource<ItemSelectedVo>> = MutableLiveData()
        repository.asyncWholeVideoTypeList(object : CallBack<ItemSelectedVo> {
            override fun onNext(data: ItemSelectedVo) {
                result.postValue(Resource.success(data))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error(e))
            }
        })
        return result
    }

    /**
     * categoryId is passed straight to the repository without any check here.
     */
    fun requestBannerCategory(categoryId: Int): MutableLiveData<Resource<BannerVo>> {
        val result: MutableLiveData<Resource<BannerVo>> = MutableLiveData()
        repository.asyncBannerCategory(categoryId, object : CallBack<BannerVo> {
            override fun onNext(data: BannerVo) {
                result.postValue(Resource.success(data))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error(e))
            }
        })
        return result
    }

    /**
     * size goes to the repository along with the category. The page counters are not involved.
     */
    fun requestChangeVideo(categoryId: Int, size: Int): MutableLiveData<Resource<ChangeVideoVo>> {
        val result: MutableLiveData<Resource<ChangeVideoVo>> = MutableLiveData()
        repository.asyncChangeVideo(categoryId, size, object : CallBack<ChangeVideoVo> {
            override fun onNext(data: ChangeVideoVo) {
                result.postValue(Resource.success(data))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error(e))
            }
        })
        return result
    }

    /**
     * isRefresh has no default and comes after limit. A caller relying on limit = 2 must therefore
     * pass isRefresh by name, as in requestHomeList(id, isRefresh = true).
     */
    fun requestHomeList(idCategory: Int, limit: Int = 2, isRefresh: Boolean): LiveData<Resource<RecommendVo>> {
        // Changing idCategory does not reset the counter. Moving to another category without
        // isRefresh = true continues from the old page, so page 3 of the previous category is
        // followed by page 4 of the new one.
        if (isRefresh) {
            pageHomeList = 1
        } else {
            pageHomeList++
        }
        val data = MutableLiveData<Resource<RecommendVo>>()
        repository.asyncHomeList(idCategory, pageHomeList, limit, object : CallBack<RecommendVo> {
            override fun onNext(datum: RecommendVo) {
                data.postValue(Resource.success(datum))
            }

            override fun onError(e: Throwable) {
                data.postValue(Resource.error(e))
            }
        })
        return data
    }

    /**
     * The four filter strings are forwarded as given. Changing a filter needs isRefresh = true,
     * because otherwise the counter keeps counting from the previous filter's pages.
     */
    fun requestVideoIndexList(area: String, type: String, year: String,
                              sort: String, limit: Int, isRefresh: Boolean): LiveData<Resource<WholeVideoBodyVo>> {
        if (isRefresh) {
            pageVideoIndex = 1
        } else {
            pageVideoIndex++
        }
        val data = MutableLiveData<Resource<WholeVideoBodyVo>>()
        repository.asyncVideoIndexList(area, type, year, sort, pageVideoIndex, limit, object : CallBack<WholeVideoBodyVo> {
            override fun onNext(datum: WholeVideoBodyVo) {
                data.postValue(Resource.success(datum))
            }

            override fun onError(e: Throwable) {
                data.postValue(Resource.error(e))
            }
        })
        return data
    }

    /**
     * This public override of onCleared calls unSubscribe on the repository after the base call.
     */
    public override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }
}
