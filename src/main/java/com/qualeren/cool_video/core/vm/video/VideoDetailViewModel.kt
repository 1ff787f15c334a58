/*
 * Bridges a callback-based video detail repository to LiveData. Each request method creates a new
 * MutableLiveData, passes its arguments straight to one repository call with an anonymous
 * CallBack, and returns the holder at once. Later the callback posts Resource.success with the
 * value from onNext, or Resource.error with the throwable from onError. No holder is cached, so
 * callers must observe the instance returned by that call. The only state kept between calls is
 * the comment page counter, and onCleared hands teardown to the repository.
 */
package com.qualeren.cool_video.core.vm.video

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.core.data.db.SeriesVo
import com.qualeren.cool_video.core.data.pojo.video.CacheNumVo
import com.qualeren.cool_video.core.data.pojo.video.CommentBodyVo
import com.qualeren.cool_video.core.data.pojo.video.VideoDetailVo
import com.qualeren.cool_video.core.data.source.video.VideoDetailRepository
import com.qualeren.cool_video.core.view.video.DanmakuEntity
import com.qualeren.cool_video.di.Scopes

import javax.inject.Inject

@Scopes.Activity
class VideoDetailViewModel @Inject constructor(private val repository: VideoDetailRepository) : ViewModel() {

    /**
     * Page number for the new/hot comment list, starting at 1. It is one field for all videos,
     * sorts and types, so changing any of them without a refresh keeps counting from the old page.
     */
    private var pageCommentNewOrHot = 1

    fun requestVideoDetail(token: String, id: Int): MutableLiveData<Resource<VideoDetailVo>> {
        // A new holder is made for each call. postValue may be called from any thread, and the
        // value reaches main-thread observers later, after this method has already returned the
        // empty holder.
        val result = MutableLiveData<Resource<VideoDetailVo>>()
        repository.asyncVideoDetail(token, id, object : CallBack<VideoDetailVo> {
            override fun onNext(t: VideoDetailVo) {
                result.postValue(Resource.success<VideoDetailVo>(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error<VideoDetailVo>(e))
            }
        })
        return result
    }

    fun requestVideoUseCache(token: String, num: Int): MutableLiveData<Resource<CacheNumVo>> {
        val result = MutableLiveData<Resource<CacheNumVo>>()
        repository.asyncVideoUseCache(token, num, object : CallBack<CacheNumVo> {
            override fun onNext(t: CacheNumVo) {
                result.postValue(Resource.success<CacheNumVo>(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error<CacheNumVo>(e))
            }
        })
        return result
    }

    fun requestAddVideoHit(id: Int): MutableLiveData<Resource<Int>> {
        val result = MutableLiveData<Resource<Int>>()
        // This request takes no token, unlike most others here.
        repository.asyncAddVideoHit(id, object : CallBack<Int> {
            override fun onNext(t: Int) {
                result.postValue(Resource.success<Int>(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error<Int>(e))
            }
        })
        return result
    }

    fun requestPraiseOrCancel(token: String, id: Int, status: Int): MutableLiveData<Resource<Int>> {
        val result = MutableLiveData<Resource<Int>>()
        // status is passed through as given; this method neither checks its value nor tracks the
        // current praise state.
        repository.asyncPraiseOrCancel(token, id, status, object : CallBack<Int> {
            override fun onNext(t: Int) {
                result.postValue(Resource.success<Int>(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error<Int>(e))
            }
        })
        return result
    }

    fun requestCollectOrCancel(token: String, id: String, type: String): MutableLiveData<Resource<Int>> {
        val result = MutableLiveData<Resource<Int>>()
        // Unlike the praise call, id and type are strings here, matching the repository method's
        // parameters.
        repository.asyncCollectOrCancel(token, id, type, object : CallBack<Int> {
            override fun onNext(t: Int) {
                result.postValue(Resource.success<Int>(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error<Int>(e))
            }
        })
        return result
    }

    fun requestAddVideoComment(token: String, videoId: Int, rid: Int, msg: String, type: Int): MutableLiveData<Resource<Int>> {
        val result = MutableLiveData<Resource<Int>>()
        // msg is forwarded untouched; it is not trimmed or checked for emptiness here.
        repository.asyncAddVideoComment(token, videoId, rid, msg, type, object : CallBack<Int> {
            override fun onNext(t: Int) {
                result.postValue(Resource.success<Int>(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error<Int>(e))
            }
        })
        return result
    }

    fun requestNewOrHotComment(token: String, videoId: Int, rid: Int, limit: Int, type: Int, sort: Int, isRefresh: Boolean): LiveData<Resource<CommentBodyVo>> {
        // A refresh resets the counter to page 1; any other call advances it first, so the page
        // sent is the new value. For example, a refresh sends 1, then two load-more calls send 2
        // and 3. onError does not restore the counter, and a refresh is the only way back to page
        // 1.
        if (isRefresh) {
            pageCommentNewOrHot = 1
        } else {
            pageCommentNewOrHot++
        }
        // Returned as read-only LiveData, unlike the other methods, so callers cannot post into
        // it.
        val data = MutableLiveData<Resource<CommentBodyVo>>()
        repository.asyncNewOrHotCommentList(token, videoId, rid, pageCommentNewOrHot, limit, type, sort, object : CallBack<CommentBodyVo> {
            override fun onNext(t: CommentBodyVo) {
                data.postValue(Resource.success<CommentBodyVo>(t))
            }

            override fun onError(e: Throwable) {
                data.postValue(Resource.error<CommentBodyVo>(e))
            }
        })
        return data
    }

    fun requestSavePlayRecord(token: String, videoId: Int, progress: Int, index: Int, time: Int): MutableLiveData<Resource<Int>> {
        val result = MutableLiveData<Resource<Int>>()
        // progress, index and time are forwarded as plain Ints; no unit or range is checked here.
        repository.asyncSavePlayRecord(token, videoId, progress, index, time, object : CallBack<Int> {
            override fun onNext(t: Int) {
                result.postValue(Resource.success<Int>(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error<Int>(e))
            }
        })
        return result
    }

    // ------- 下载 --------------
    fun requestVideoCacheSeries(videoId: Int): MutableLiveData<Resource<List<SeriesVo>>> {
        // The SeriesVo list for videoId is posted as delivered, so an empty list arrives as a
        // success, not an error.
        val result = MutableLiveData<Resource<List<SeriesVo>>>()
        repository.asyncVideoCacheSeries(videoId, object : CallBack<List<SeriesVo>> {
            override fun onNext(t: List<SeriesVo>) {
                result.postValue(Resource.success<List<SeriesVo>>(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error<List<SeriesVo>>(e))
            }
        })
        return result
    }

    fun requestVideoSelDownload(item: SeriesVo): MutableLiveData<Resource<Long>> {
        val result = MutableLiveData<Resource<Long>>()
        // Hands one SeriesVo to the repository's single-item download call; the Long it reports is
        // passed through without interpretation.
        repository.asyncVideoSelDownload(item, object : CallBack<Long> {
            override fun onNext(t: Long) {
                result.postValue(Resource.success<Long>(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error<Long>(e))
            }
        })
        return result
    }

    fun requestVideoAllSelDownload(list: List<SeriesVo>): MutableLiveData<Resource<Unit>> {
        // With a Unit payload, success carries no data; observers learn only that onNext fired,
        // nothing per item.
        val result = MutableLiveData<Resource<Unit>>()
        repository.asyncVideoAllDownload(list, object : CallBack<Unit> {
            override fun onNext(t: Unit) {
                result.postValue(Resource.success<Unit>(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error<Unit>(e))
            }
        })
        return result
    }

    // 弹幕
    fun requestSendDanmuku(token: String, vid: Int, index: Int, time: Int, content: String): MutableLiveData<Resource<Int>> {
        // content is not checked for emptiness before it is forwarded.
        val result = MutableLiveData<Resource<Int>>()
        repository.asyncSendVideoDanmuku(token, vid, index, time, content, object : CallBack<Int> {
            override fun onNext(t: Int) {
                result.postValue(Resource.success<Int>(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error<Int>(e))
            }
        })
        return result
    }

    fun requestGetDanmuku(token: String, vid: Int, index: Int): MutableLiveData<Resource<List<DanmakuEntity>>> {
        // This method keeps no page state, so repeated calls with the same vid and index make the
        // same request.
        val result = MutableLiveData<Resource<List<DanmakuEntity>>>()
        repository.asyncGetVideoDanmuku(token, vid, index, object : CallBack<List<DanmakuEntity>> {
            override fun onNext(t: List<DanmakuEntity>) {
                result.postValue(Resource.success<List<DanmakuEntity>>(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error<List<DanmakuEntity>>(e))
            }
        })
        return result
    }

    // ------ share ----
    fun requestSetShareCallbackSuccess(token: String, vid: Int, index: Int): MutableLiveData<Resource<Int>> {
        // Forwards vid and index to the repository's share-success call; nothing here checks that
        // a share took place.
        val result = MutableLiveData<Resource<Int>>()
        repository.asyncSetShareCallbackSuccess(token, vid, index, object : CallBack<Int> {
            override fun onNext(t: Int) {
                result.postValue(Resource.success<Int>(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error<Int>(e))
            }
        })
        return result
    }

    fun requestUploadVideoErrorUrl(videoErrorUrl: String): MutableLiveData<Resource<Int>> {
        // The only request with neither a token nor an id: just the URL string is sent, with no
        // encoding or checks applied here.
        val result = MutableLiveData<Resource<Int>>()
        repository.asyncVideoErrorUrl(videoErrorUrl, object : CallBack<Int> {
            override fun onNext(t: Int) {
                result.postValue(Resource.success<Int>(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error<Int>(e))
            }
        })
        return result
    }

    override fun onCleared() {
        // super.onCleared runs first, then repository.unSubscribe. This is the one place the class
        // releases repository work, and it covers requests from every method above because they
        // share the same repository.
        super.onCleared()
        repository.unSubscribe()
    }
}
