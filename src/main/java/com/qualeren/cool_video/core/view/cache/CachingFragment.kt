/*
 * Shows downloads in progress in a ListView. A background thread posts a
 * RefreshDownloadingListEvent once a second, and the main thread answers each one by redrawing the
 * adapter. When a download completes or fails, the view model records or removes the task. On
 * success, RefreshCompleteListEvent is posted so the completed list reloads. Event registration
 * and the ticking thread both start in onStart and stop in onStop.
 */
package com.qualeren.cool_video.core.view.cache

import android.util.Log
import android.view.View

import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseFragment
import com.qualeren.cool_video.comment.event.CompleteDownloadVideoEvent
import com.qualeren.cool_video.comment.event.ErrorDownLoadVideoEvent
import com.qualeren.cool_video.comment.event.RefreshCompleteListEvent
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.video.DownloadTask
import com.qualeren.cool_video.core.vm.more.MoreCachingViewModel
import com.qualeren.cool_video.di.Injectable

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_caching.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CachingFragment : BaseFragment(), Injectable, CachingHandler {
    override val layoutResId: Int by lazy { R.layout.fragment_caching }
    /**
     * Holds the ticking thread. It is replaced on each start and interrupted on each stop.
     */
    private var refreshListDataThread: Thread? = null

    @Inject
    lateinit var mViewModel: MoreCachingViewModel

    override fun configViews() {
        lvCaching.emptyView = view?.findViewById<View>(R.id.ll_empty_cache) as View
        lvCaching.adapter = DownloadingListAdapter(activity,this)
    }

    override fun lazyLoad() {}

    private fun startRefreshListDataThread() {
        // Interrupting any earlier thread first keeps two tickers from posting at once.
        stopRefreshListDataThread()
        refreshListDataThread = Thread(Runnable {
            // The loop exits only through an interrupted sleep. An interrupt that arrives during
            // post leaves the flag set, so the next sleep throws at once and the thread still
            // ends.
            while (true)
                try {
                    Thread.sleep(1000)
                    // This is posted from the background thread. The MAIN-mode subscriber moves
                    // the notifyDataSetChanged call onto the UI thread.
                    EventBus.getDefault().post(RefreshDownloadingListEvent())
                } catch (e: InterruptedException) {
                    break
                }
        })
        refreshListDataThread?.start()
    }

    private fun stopRefreshListDataThread() {
        try {
            refreshListDataThread?.interrupt()
        } catch (e: Exception) {
            Log.d("DownloadCenterActivity", "refreshListDataThread线程已中止, Pass")
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        // The thread starts after registration, so its first tick already has a subscriber.
        startRefreshListDataThread()
    }

    override fun onStop() {
        stopRefreshListDataThread()
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDownloadingListEvent(refreshDownloadingListEvent: RefreshDownloadingListEvent) {
        (lvCaching.adapter as DownloadingListAdapter).notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompleteDownloadVideoEvent(completeDownloadVideoEvent: CompleteDownloadVideoEvent) {
        // The task is recorded as cached first. Only when that succeeds is it finished in the
        // DownloadManager and the completed list told to reload.
        mViewModel.requestSetCached(completeDownloadVideoEvent.task)
            .observe(this, ResourceObserver(activity!!, onSuccess = {
                // A finished task is recorded now, so it leaves the downloading list.
                if ("success" == completeDownloadVideoEvent.task.status) {
                    // Only a status exactly equal to "success" finishes the task. Any other status
                    // still triggers the refresh below.
                    DownloadManager.getInstance().taskFinished(completeDownloadVideoEvent.task.taskId)
                }
                // 当数据更新后，触发ViewModel的请求
                EventBus.getDefault().post(RefreshCompleteListEvent())
            }))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onErrorDownloadVideoEvent(errorDownLoadVideoEvent: ErrorDownLoadVideoEvent) {
        // A failed task's record is removed, and on success the completed list reloads, the same
        // way as for a finished task.
        mViewModel.requestRemoveTaskCached(errorDownLoadVideoEvent.task)
            .observe(this, ResourceObserver(activity!!, onSuccess = {
                EventBus.getDefault().post(RefreshCompleteListEvent())
            }))

    }

    override fun removeCaching(task: DownloadTask) {
        mViewModel.requestRemoveTaskCached(task)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.onCleared()
    }
}
