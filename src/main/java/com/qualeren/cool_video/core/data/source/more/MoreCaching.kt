/*
 * Reads and updates the download state of SeriesVo entities in an ObjectBox store, each method
 * wrapping one query or write in an Observable that passes through io_main and reports to a
 * CallBack. Two flags carry the state: isStartDownload marks a series whose download has begun,
 * and isCached marks a finished one. asyncSetCached moves a series from the first flag to the
 * second, while the remove and delete methods clear both. Every subscription is handed to
 * addSubscribe from BaseRepository.
 */
package com.qualeren.cool_video.core.data.source.more

import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.db.SeriesVo
import com.qualeren.cool_video.core.data.db.SeriesVo_
import com.qualeren.cool_video.core.data.pojo.video.DownloadTask
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import io.objectbox.BoxStore
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MoreCaching
@Inject
constructor(
    private val apiService: ApiService,
    private val box: BoxStore
) : BaseRepository() {

    // async query the tasks that have started downloading
    fun asyncCaching(listener: CallBack<List<SeriesVo>>) {
        // The query is built inside create, so it runs only at subscription, under whatever
        // scheduling io_main applies, and not directly when asyncCaching is called.
        val observable = Observable.create<List<SeriesVo>> {
            // find returns an empty list when no series matches, so the listener still gets onNext
            // with an empty list rather than no call.
            it.onNext(
                box.boxFor(SeriesVo::class.java)
                    .query()
                    .equal(SeriesVo_.isStartDownload, true)
                    .build()
                    .find()
            )
            it.onComplete()
        }
        val disposable = observable.io_main()
            .subscribe({ if (it != null) listener.onNext(it) }, { listener.onError(it) })
        disposable?.let { addSubscribe(it) }
    }

    // async query all cached tasks
    fun asyncCached(listener: CallBack<List<SeriesVo>>) {
        val observable = Observable.create<List<SeriesVo>> {
            it.onNext(
                box.boxFor(SeriesVo::class.java)
                    .query()
                    .equal(SeriesVo_.isCached, true)
                    .build()
                    .find()
            )
            it.onComplete()
        }
        val disposable = observable.io_main()
            .subscribe({ if (it != null) listener.onNext(it) }, { listener.onError(it) })
        disposable?.let { addSubscribe(it) }
    }

    // set the task cached
    fun asyncSetCached(task: DownloadTask, listener: CallBack<Long>) {
        val observable = Observable.create<Long> {
            val seriesBox = box.boxFor(SeriesVo::class.java)
            // Matching is by url, so every SeriesVo sharing the task's url gets updated; with no
            // matches an empty list reaches put and 0 is still emitted.
            val matches = seriesBox.query().equal(SeriesVo_.url, task.url).build().find()
            matches.forEach {
                it.isStartDownload = false
                it.isCached = true
                // Stores the task's saveFilePath as this series' file location alongside the flag
                // change.
                it.localFilePath = task.saveFilePath
            }
            // The changes live only in the fetched objects until this single put writes the whole
            // list back.
            seriesBox.put(matches)
            // The emitted 0 is a fixed value, not a count of updated series.
            it.onNext(0)
            it.onComplete()
        }
        val disposable = observable.io_main()
            .subscribe({ if (it != null) listener.onNext(it) }, { listener.onError(it) })
        disposable?.let { addSubscribe(it) }

    }

    // mark the task as no longer cached
    fun asyncRemoveTaskCached(task: DownloadTask, listener: CallBack<Long>) {
        val observable = Observable.create<Long> {
            val seriesBox = box.boxFor(SeriesVo::class.java)
            val matches = seriesBox.query().equal(SeriesVo_.url, task.url).build().find()
            matches.forEach {
                it.isStartDownload = false
                // Unlike asyncSetCached, this leaves localFilePath unchanged.
                it.isCached = false
            }
            seriesBox.put(matches)
            it.onNext(0)
            it.onComplete()
        }

        val disposable = observable.io_main()
            .subscribe({ if (it != null) listener.onNext(it) }, { listener.onError(it) })
        disposable?.let { addSubscribe(it) }
    }

    // mark the video as no longer cached
    fun asyncDeleteCacheVideo(deleteItem: SeriesVo, listener: CallBack<Boolean>) {
        val observable = Observable.create<Boolean> {
            val seriesBox = box.boxFor(SeriesVo::class.java)
            // The caller's own deleteItem instance is changed, so it shows both flags cleared even
            // before the write, and only these flags change here.
            deleteItem.isStartDownload = false
            deleteItem.isCached = false
            // put updates the stored entity that has deleteItem's id, or inserts a new one when
            // that id is 0.
            seriesBox.put(deleteItem)
            it.onNext(true)
            it.onComplete()
        }
        val disposable = observable.io_main()
            .subscribe({ if (it != null) listener.onNext(it) }, { listener.onError(it) })
        disposable?.let { addSubscribe(it) }
    }
}
