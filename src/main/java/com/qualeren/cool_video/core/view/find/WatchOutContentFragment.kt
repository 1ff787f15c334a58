/*
 * Shows one category's video list with pull-to-refresh and load-more, and opens a video's detail
 * screen. The category id travels in the fragment arguments written by getInstance and is read
 * back in configViews. lazyLoad, onRefresh and onLoadMore then pass it to loadData, which requests
 * the list from FindViewModel. Each result stops the indicator, then bindData replaces or extends
 * the OutAdapter's list, and the LoadSir page reflects the outcome; errors are also shown as a
 * toast. The fragment passes itself to OutAdapter and implements WatchOutHandler, whose
 * startPlayVideoOnClick opens the detail screen.
 */
package com.qualeren.cool_video.core.view.find

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast

import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.DefaultLoadSirFragment
import com.qualeren.cool_video.callback.loadsir.EmptyCallback
import com.qualeren.cool_video.callback.loadsir.ErrorCallback
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.find.WatchOutBodyVo
import com.qualeren.cool_video.core.view.mineadapter.OutAdapter
import com.qualeren.cool_video.core.view.video.VideoDetailActivity
import com.qualeren.cool_video.core.vm.find.FindViewModel
import com.qualeren.cool_video.di.Injectable
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_watch_out_content.*

import javax.inject.Inject

class WatchOutContentFragment : DefaultLoadSirFragment(), WatchOutHandler,
    Injectable, OnRefreshListener, OnLoadMoreListener{

    @Inject
    lateinit var mViewModel: FindViewModel

    /**
     * Starts at -1 and is overwritten in configViews. It becomes null only when the fragment has
     * no arguments; a missing key in present arguments gives 0, since Bundle.getInt defaults to 0.
     * While it is null, every load is skipped.
     */
    private var categoryId:Int? = -1
    /**
     * Built on first use with this fragment as its first argument; configViews attaches this
     * instance and bindData fills it.
     */
    private val mAdapter:OutAdapter by lazy {
        OutAdapter(this, null)
    }
    override val layoutResId = R.layout.fragment_watch_out_content

    override fun onNetReload(v: View?) {}

    override fun configViews() {
        srlWatchOut.setOnRefreshListener(this)
        srlWatchOut.setOnLoadMoreListener(this)
        rcvWatchOut.layoutManager = LinearLayoutManager(activity)
        rcvWatchOut.adapter = mAdapter
        // This must run before lazyLoad, or the first load would send the initial -1.
        categoryId = arguments?.getInt(WATCH_OUT)
    }

    override fun lazyLoad() {
        // The first load takes the refresh path, so its result replaces the list.
        categoryId?.let { loadData(it, true) }
    }

    override fun onRefresh(refreshLayout: RefreshLayout?) {
        categoryId?.let { loadData(it, true) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        categoryId?.let { loadData(it, false) }
    }

    /**
     * On success, a refresh that leaves zero items shows the empty page, while an empty load-more
     * keeps the success page. On error the message is toasted and the error page is shown, even
     * after earlier pages have loaded.
     */
    private fun loadData(categoryId: Int, isRefresh: Boolean){
        mViewModel.requestWatchOutList(categoryId, 10, isRefresh)
            .observe(this,
                ResourceObserver(
                    activity!!,
                    success = {
                        updateRefreshStatus(isRefresh)
                        it?.let {
                            bindData(it, isRefresh)
                        }
                        if (isRefresh && mAdapter.data.size == 0)
                            mLoadService?.showCallback(EmptyCallback::class.java)
                        else
                            mLoadService?.showSuccess()
                    },
                    error = {
                        updateRefreshStatus(isRefresh)
                        Toast.makeText(getActivity(), it, Toast.LENGTH_SHORT).show()
                        mLoadService?.showCallback(ErrorCallback::class.java)
                    }
                )
            )
    }

    /**
     * Opens VideoDetailActivity for the given id. activity!! throws if the fragment is detached.
     */
    override fun startPlayVideoOnClick(id: Int) {
        VideoDetailActivity.jumpActivity(activity!!, id)
    }

    /**
     * A refresh replaces the list with the page's list. A load-more appends the page's list only
     * when it is non-null.
     */
    private fun bindData(bodyVo: WatchOutBodyVo, isRefresh: Boolean){
        if (isRefresh){
            mAdapter.setNewData(bodyVo.list)
        }else{
            bodyVo.list?.let {
                mAdapter.addData(it)
            }
        }
    }

    /**
     * Called on both success and error, so the indicator for this kind of request always stops.
     */
    private fun updateRefreshStatus(isRefresh: Boolean){
        if (isRefresh)
            srlWatchOut.finishRefresh(true)
        else
            srlWatchOut.finishLoadMore()
    }

    companion object{
        /**
         * Bundle key shared by getInstance, which writes the category id, and configViews, which
         * reads it.
         */
        private const val WATCH_OUT = "watch_out"

        /**
         * Storing the id in the arguments keeps it available when the system re-creates the
         * fragment.
         */
        fun getInstance(categoryId:Int):WatchOutContentFragment{
            return WatchOutContentFragment().apply {
                arguments = Bundle().apply {
                    putInt(WATCH_OUT, categoryId)
                }
            }
        }
    }
}
