/*
 * Exposes five repository operations as LiveData of Resource: listing caching and cached series,
 * deleting a cached video, and two DownloadTask calls that report a Long. Every request method
 * builds a new MutableLiveData, passes the repository a CallBack that posts success or error into
 * it, and returns it before the repository answers. The ViewModel keeps no state of its own
 * between calls, so callers must observe the LiveData returned by each call, since an earlier one
 * never receives later results. onCleared tells the shared repository to unSubscribe.
 */
package com.qualeren.cool_video.core.vm.more

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.db.SeriesVo
import com.qualeren.cool_video.core.data.pojo.video.DownloadTask
import com.qualeren.cool_video.core.data.source.more.MoreCaching
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class MoreCachingViewModel @Inject constructor(private val repository: MoreCaching) : ViewModel() {
    /**
     * Unlike login, no onLoading is overridden here, so this LiveData never holds a loading
     * Resource; it stays empty until onNext or onError posts.
     */
    fun requestCaching(): LiveData<Resource<List<SeriesVo>>> =
            MutableLiveData<Resource<List<SeriesVo>>>().also { data ->
                repository.asyncCaching(object : CallBack<List<SeriesVo>> {
                    override fun onNext(t: List<SeriesVo>) {
                        data.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        data.postValue(Resource.error(e))
                    }

                })
            }

    /**
     * Same shape as requestCaching but backed by asyncCached; the list is forwarded unchanged, so
     * an empty list arrives as a success with no items.
     */
    fun requestCached(): LiveData<Resource<List<SeriesVo>>> =
            MutableLiveData<Resource<List<SeriesVo>>>().also { data ->
                repository.asyncCached(object : CallBack<List<SeriesVo>> {

                    override fun onNext(t: List<SeriesVo>) {
                        data.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        data.postValue(Resource.error(e))
                    }
                })
            }

    /**
     * deleteItem goes to the repository unchanged, and whatever Boolean it reports is wrapped as
     * success, so a false result is still a success Resource, not an error.
     */
    fun requestDeleteCacheVideo(deleteItem: SeriesVo): LiveData<Resource<Boolean>> =
            MutableLiveData<Resource<Boolean>>().also { data ->
                repository.asyncDeleteCacheVideo(deleteItem, object : CallBack<Boolean> {

                    override fun onNext(t: Boolean) {
                        data.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        data.postValue(Resource.error(e))
                    }
                })
            }

    /**
     * The Long from the repository is passed through as is; this ViewModel gives it no meaning and
     * checks no range.
     */
    fun requestSetCached(task: DownloadTask): LiveData<Resource<Long>> =
            MutableLiveData<Resource<Long>>().also { data ->
                repository.asyncSetCached(task, object : CallBack<Long> {
                    override fun onNext(t: Long) {
                        data.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        data.postValue(Resource.error(e))
                    }

                })
            }

    /**
     * Mirrors requestSetCached with asyncRemoveTaskCached; only the repository call differs.
     */
    fun requestRemoveTaskCached(task: DownloadTask): LiveData<Resource<Long>> =
            MutableLiveData<Resource<Long>>().also { data ->
                repository.asyncRemoveTaskCached(task, object : CallBack<Long> {
                    override fun onNext(t: Long) {
                        data.postValue(Resource.success(t))
                    }

                    override fun onError(e: Throwable) {
                        data.postValue(Resource.error(e))
                    }

                })
            }

    /**
     * The only place the repository is told to unSubscribe, when the ViewModel is cleared.
     */
    public override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }
}
