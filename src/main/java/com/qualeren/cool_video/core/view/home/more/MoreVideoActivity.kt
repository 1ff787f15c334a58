/*
 * Shows a three-column grid of videos for the id passed in the launching intent, loading pages of
 * 20 through MoreVideoViewModel. First load, retry and pull-to-refresh all call loadData with
 * refresh set, which replaces the adapter list; load-more passes false and appends. Each response
 * first stops the matching refresh or load-more indicator, then switches the load-state container
 * to empty, success or error. Taps on a cell come back through MoreVideoHandler and open the video
 * detail screen.
 */
package com.qualeren.cool_video.core.view.home.more

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.widget.Toast

import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.KeepTitleLoadSirActivity
import com.qualeren.cool_video.callback.loadsir.EmptyCallback
import com.qualeren.cool_video.callback.loadsir.ErrorCallback
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.more.ViewMoreVideoVo
import com.qualeren.cool_video.core.view.video.VideoDetailActivity
import com.qualeren.cool_video.core.vm.more.MoreVideoViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_more_video.*

import javax.inject.Inject

class MoreVideoActivity : KeepTitleLoadSirActivity(), MoreVideoHandler, OnRefreshListener, OnLoadMoreListener {
    @Inject
    lateinit var mViewModel: MoreVideoViewModel
    /**
     * Stays -1 when the intent has no id, and that value is still sent to the request.
     */
    private var moreId: Int = -1
    private var title: String = ""
    private val mAdapter by lazy { MoreVideoAdapter(this, null) }

    companion object {
        private const val MORE_ID = "more_id"
        private const val MORE_TITLE = "more_title"

        /**
         * With the default empty title, the toolbar title is set to empty text.
         */
        fun jumpActivity(context: Context, id: Int, title: String = "") {
            val intent = Intent(context, MoreVideoActivity::class.java)
            intent.putExtra(MORE_ID, id)
            intent.putExtra(MORE_TITLE, title)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    override val isInject: Boolean by lazy { true }
    override val contentResId: Int = R.id.loadViewContainer
    override val layoutId: Int by lazy { R.layout.activity_more_video }

    override fun initToolBar() {
        moreId = intent.getIntExtra(MORE_ID, -1)
        title = intent.getStringExtra(MORE_TITLE)
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(title)
    }

    override fun onNetReload(v: View?) {
        loadData(moreId, true)
    }

    override fun configViews() {
        srlMoreVideo.setOnRefreshListener(this)
        srlMoreVideo.setOnLoadMoreListener(this)
        // Three cells per row; each cell's view comes from MoreVideoAdapter.
        rcvMoreVideo.layoutManager = GridLayoutManager(this, 3)
        rcvMoreVideo.adapter = mAdapter
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(R.id.common_toolbar).init()
    }

    override fun initData() {
        loadData(moreId, true)
    }

    override fun videoOnClick(id: Int) {
        VideoDetailActivity.jumpActivity(this, id)
    }

    override fun onRefresh(refreshLayout: RefreshLayout?) {
        loadData(moreId, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        loadData(moreId, false)
    }


    /**
     * Each call observes a newly returned LiveData. The isRefresh flag picks replace or append in
     * bindData and which indicator to stop.
     */
    private fun loadData(id: Int, isRefresh: Boolean) {
        mViewModel.requestViewMoreVideo(id, 20, isRefresh)
                .observe(this, ResourceObserver(this, onSuccess = { it: ViewMoreVideoVo? ->
                    updateRefreshStatus(isRefresh)
                    if (it != null) {
                        bindData(it, isRefresh)
                    }
                    if (isRefresh && 0 == mAdapter.data.size) {
                        mLoadService?.showCallback(EmptyCallback::class.java)
                    } else {
                        mLoadService?.showSuccess()
                    }
                }, onError = {
                    updateRefreshStatus(isRefresh)
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                    mLoadService?.showCallback(ErrorCallback::class.java)
                }))
    }

    /**
     * A refresh replaces the whole list with the response. Load-more appends, and a null list adds
     * nothing.
     */
    private fun bindData(moreVo: ViewMoreVideoVo, isRefresh: Boolean) {
        if (isRefresh) {
            mAdapter.setNewData(moreVo.list)
        } else {
            moreVo.list?.let {
                mAdapter.addData(it)
            }
        }
    }

    /**
     * Stops only the indicator matching the request type, so the other gesture's state is left
     * untouched.
     */
    private fun updateRefreshStatus(isRefresh: Boolean) {
        if (isRefresh) {
            srlMoreVideo.finishRefresh(true)
        } else {
            srlMoreVideo.finishLoadMore()
        }
    }
}
