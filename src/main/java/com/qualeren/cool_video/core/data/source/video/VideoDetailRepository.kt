/*
 * Connects video-detail requests to the network API and to a local ObjectBox store of SeriesVo
 * entries, and reports each outcome through a CallBack. Each method builds an RxJava Observable,
 * passes it through io_main, and subscribes so that a value goes to listener.onNext and a failure
 * goes to listener.onError. The resulting Disposable is then handed to addSubscribe. Network calls
 * run through parse() and keep either the payload from data() or only the response code from
 * code(). Write-style actions therefore report back an Int. The local methods wrap ObjectBox reads
 * and writes in Observable.create, so database work follows the same subscribe path.
 */
package com.qualeren.cool_video.core.data.source.video

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.db.SeriesVo
import com.qualeren.cool_video.core.data.db.SeriesVo_
import com.qualeren.cool_video.core.data.pojo.video.CacheNumVo
import com.qualeren.cool_video.core.data.pojo.video.CommentBodyVo
import com.qualeren.cool_video.core.data.pojo.video.VideoDetailVo
import com.qualeren.cool_video.core.view.video.DanmakuEntity
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse

import io.objectbox.BoxStore
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoDetailRepository @Inject
constructor(private val apiService:ApiService,
            private val box: BoxStore) : BaseRepository() {

    // Fetches the detail of video id with the user token, and only the data() part of the parsed
    // response reaches the listener.
    fun asyncVideoDetail(token:String,
                         id:Int,
                         listener: CallBack<VideoDetailVo>) {
        apiService
                .getVideoDetail(token,id)
                .parse().map { it.data() }
                .io_main()
                .subscribe({
                    // RxJava 2 streams carry no nulls, so a null from data() arrives at onError
                    // rather than being skipped by this check.
                    it?.let { listener.onNext(it) }
                },{
                    listener.onError(it)
                })?.let { addSubscribe(it) }
    }

    // Sends num with the token and delivers the CacheNumVo payload from data().
    fun asyncVideoUseCache(token:String, num:Int, listener: CallBack<CacheNumVo>) {
        apiService
                .getVideoUseCache(token,num)
                .parse().map { it.data() }
                .io_main()
                .subscribe({
                    it?.let { listener.onNext(it) }
                },{
                    listener.onError(it)
                })?.let { addSubscribe(it) }
    }

    // Sends no token, and the listener receives the response code instead of a payload.
    fun asyncAddVideoHit(id:Int, listener: CallBack<Int>) {
        apiService
                .addVideoHit(id)
                .parse().map { it.code() }
                .io_main()
                .subscribe({
                    it?.let { listener.onNext(it) }
                },{
                    listener.onError(it)
                })?.let { addSubscribe(it) }
    }

    /**
     * 获取最新和最热评论
     */
    fun asyncNewOrHotCommentList(token:String, videoId:Int, rid:Int, page:Int,
                                 size:Int, type:Int, sort:Int, listener: CallBack<CommentBodyVo>) {
        // All seven arguments are forwarded unchanged, with page and size paging the list and type
        // and sort passed through as given.
        apiService
                .getNewOrHotCommentList(token,videoId,rid,page,size,type,sort)
                .parse().map { it.data() }
                .io_main()
                .subscribe({
                    it?.let { listener.onNext(it) }
                },{
                    listener.onError(it)
                })?.let { addSubscribe(it) }
    }

    /**
     * 点赞
     */
    fun asyncPraiseOrCancel(token:String, id:Int, status:Int, listener: CallBack<Int>) {
        // The status value is forwarded as is, and the caller gets only the response code, not
        // updated counts.
        apiService
                .praiseOrCancel(token,id,status)
                .parse().map { it.code() }
                .io_main()
                .subscribe({
                    it?.let { listener.onNext(it) }
                },{
                    listener.onError(it)
                })?.let { addSubscribe(it) }
    }

    /**
     * 收藏
     */
    fun asyncCollectOrCancel(token:String, id:String, type:String, listener: CallBack<Int>) {
        // Unlike the other endpoints here, id and type are Strings and are forwarded without
        // conversion.
        apiService
                .collectOrCancel(token,id,type)
                .parse().map { it.code() }
                .io_main()
                .subscribe({
                    it?.let { listener.onNext(it) }
                },{
                    listener.onError(it)
                })?.let { addSubscribe(it) }
    }

    // The message text goes out with rid and type unchanged, and success is reported only as the
    // response code.
    fun asyncAddVideoComment(token:String, videoId:Int, rid:Int, msg:String, type:Int, listener: CallBack<Int>) {
        apiService
                .addVideoComment(token,videoId,rid, msg,type)
                .parse().map { it.code() }
                .io_main()
                .subscribe({
                    it?.let { listener.onNext(it) }
                },{
                    listener.onError(it)
                })?.let { addSubscribe(it) }
    }

    // Progress, index and time are sent as given, with no conversion or range check in this
    // method.
    fun asyncSavePlayRecord(token:String, videoId:Int, progress:Int, index:Int,  time:Int, listener: CallBack<Int>) {
        apiService
                .saveVideoPlayRecord(token,videoId,progress,index,time)
                .parse().map { it.code() }
                .io_main()
                .subscribe({
                    it?.let { listener.onNext(it) }
                },{
                    listener.onError(it)
                })?.let { addSubscribe(it) }
    }

    fun asyncVideoCacheSeries(videoId:Int, listener: CallBack<List<SeriesVo>>) {
        // Database reads run on the same io_main path as the network calls, and any exception
        // thrown inside create is passed to onError by RxJava.
        Observable.create<List<SeriesVo>> {
            // The Int videoId is widened with toLong() for the query, and when nothing matches,
            // find() returns an empty list that is still delivered to onNext.
            val result = box.boxFor(SeriesVo::class.java)
                    .query().equal(SeriesVo_.videoId,videoId.toLong()).build()
                    .find()
            it.onNext(result)
            it.onComplete()
        }.io_main().subscribe({
            it?.let { listener.onNext(it) }
        },{
           listener.onError(it)
        })?.let { addSubscribe(it) }
    }

    fun asyncVideoSelDownload(item: SeriesVo, listener: CallBack<Long>) {
        Observable.create<Long> {
            // ObjectBox put inserts or updates the entity and returns its id, which is emitted as
            // the Long result.
            it.onNext(box.boxFor(SeriesVo::class.java).put(item))
            it.onComplete()
        }.io_main().subscribe({
            it?.let { listener.onNext(it) }
        },{
            listener.onError(it)
        })?.let { addSubscribe(it) }
    }

    fun asyncVideoAllDownload(list:List<SeriesVo>, listener: CallBack<Unit>) {
        Observable.create<Unit> {
            // The whole list is stored in one put call, and the listener receives Unit only after
            // that call returns.
            box.boxFor(SeriesVo::class.java).put(list)
            it.onNext(Unit)
            it.onComplete()
        }.io_main().subscribe({
            it?.let { listener.onNext(it) }
        },{
            listener.onError(it)
        })?.let { addSubscribe(it) }
    }

    // The index, time and content values are sent as given, and the listener receives the response
    // code.
    fun asyncSendVideoDanmuku(token:String, vid:Int,index:Int,time:Int,content:String,listener: CallBack<Int>) {
        apiService
                .sendDanmu(token,vid,index,time,content)
                .parse().map { it.code() }
                .io_main()
                .subscribe({
                    it?.let { listener.onNext(it) }
                },{
                    listener.onError(it)
                })?.let { addSubscribe(it) }
    }

    // Delivers the DanmakuEntity list that data() yields for vid and index.
    fun asyncGetVideoDanmuku(token:String, vid:Int,index:Int,listener: CallBack<List<DanmakuEntity>>) {
        apiService
                .getDanmu(token,vid,index)
                .parse().map { it.data() }
                .io_main()
                .subscribe({
                    it?.let { listener.onNext(it) }
                },{
                    listener.onError(it)
                })?.let { addSubscribe(it) }
    }

    // Sends the token, vid and index, and returns only the response code.
    fun asyncSetShareCallbackSuccess(token:String, vid:Int,index:Int,listener: CallBack<Int>) {
        apiService
                .setShareCallbackSuccess(token,vid,index)
                .parse().map { it.code() }
                .io_main()
                .subscribe({
                    it?.let { listener.onNext(it) }
                },{
                    listener.onError(it)
                })?.let { addSubscribe(it) }
    }

    // Sends vErrorUrl without a token, and the listener receives the response code.
    fun asyncVideoErrorUrl(vErrorUrl:String,listener: CallBack<Int>) {
        apiService
                .videoError(vErrorUrl)
                .parse().map { it.code() }
                .io_main()
                .subscribe({
                    it?.let { listener.onNext(it) }
                },{
                    listener.onError(it)
                })?.let { addSubscribe(it) }
    }
}
