/*
 * Shows the series whose download has finished in a recycler list and switches the LoadSir view
 * between loading, empty, error and success to match the result. The list is requested on lazy
 * load, on reload, and on each RefreshCompleteListEvent received while the fragment is started.
 * The adapter calls back through CacheCompleteHandler either to delete an item's file and record
 * or to open it for offline play. A successful delete requests the list again.
 */
package com.qualeren.cool_video.core.view.cache

import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast

import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.DefaultLoadSirFragment
import com.qualeren.cool_video.callback.loadsir.EmptyCallback
import com.qualeren.cool_video.callback.loadsir.ErrorCallback
import com.qualeren.cool_video.callback.loadsir.LoadingCallback
import com.qualeren.cool_video.comment.event.RefreshCompleteListEvent
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.db.SeriesVo
import com.qualeren.cool_video.core.view.mineadapter.CachingAdapter
import com.qualeren.cool_video.core.view.video.offline.OfflineVideoActivity
import com.qualeren.cool_video.core.vm.more.MoreCachingViewModel
import com.qualeren.cool_video.di.Injectable
import com.qualeren.cool_video.util.FileUtils

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_cache_complete.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CacheCompleteFragment : DefaultLoadSirFragment(), Injectable, CacheCompleteHandler {
    override val layoutResId: Int by lazy { R.layout.fragment_cache_complete }
    /**
     * The loading view is shown before the request, so the error view is replaced while waiting
     * for the result.
     */
    override fun onNetReload(v: View?) {
        mLoadService?.showCallback(LoadingCallback::class.java)
        requestCacheData()
    }

    /**
     * The fragment passes itself as the handler, so item deletes and clicks come back to
     * deleteLocalFile and onItemClick.
     */
    private val mAdapter: CachingAdapter by lazy { CachingAdapter(this, null) }

    @Inject
    lateinit var mViewModel: MoreCachingViewModel

    override fun configViews() {
        rcvCacheComplete.layoutManager = LinearLayoutManager(activity)
        rcvCacheComplete.itemAnimator = DefaultItemAnimator()
        rcvCacheComplete.adapter = mAdapter
    }

    override fun lazyLoad() {
        requestCacheData()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * The subscription is active only between onStart and onStop, so events posted while the
     * fragment is stopped are not received here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCompleteListEvent(refreshCompleteListEvent: RefreshCompleteListEvent) {
        requestCacheData()
    }

    private fun requestCacheData() {
        // Each call observes the result of requestCached, bound to this fragment's lifecycle. A
        // null list returns early and leaves the current view state unchanged.
        mViewModel.requestCached().observe(this, ResourceObserver(activity!!, onSuccess = { list: List<SeriesVo>? ->
            list ?: return@ResourceObserver
            mAdapter.setNewData(list)
            if (mAdapter.data.size == 0) {
                mLoadService?.showCallback(EmptyCallback::class.java)
            } else {
                mLoadService?.showSuccess()
            }
        }, onFailed = {
            Toast.makeText(getActivity(), it, Toast.LENGTH_SHORT).show()
            mLoadService?.showCallback(ErrorCallback::class.java)
        }))
    }

    override fun deleteLocalFile(item: SeriesVo) {
        // The file is deleted first. The list reloads only after the view model reports that the
        // record deletion succeeded.
        FileUtils.deleteFile(File(item.localFilePath))
        mViewModel.requestDeleteCacheVideo(item).observe(this, ResourceObserver(activity!!, onSuccess = {
            requestCacheData()
        }))
    }

    override fun onItemClick(item: SeriesVo) {
        OfflineVideoActivity.jumpActivity(activity!!, item)
    }

}
