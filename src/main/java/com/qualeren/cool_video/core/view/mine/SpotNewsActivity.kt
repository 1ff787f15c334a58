/*
 * Shows system messages in a list that supports pull-to-refresh and load-more, using data from the
 * injected MoreSystemViewModel. configViews attaches a lazily built SystemAdapter to the
 * RecyclerView, registers this activity as both swipe listeners and starts the first load. Every
 * refresh, load-more and network reload goes through http_loadData, which reads the session token,
 * asks the view model and observes the result. On success the adapter's rows are replaced or
 * extended according to isRefresh, and the base class's load service then shows the empty or
 * content state. On failure the spinner stops and the error state appears.
 */
package com.qualeren.cool_video.core.view.mine

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast

import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.KeepTitleLoadSirActivity
import com.qualeren.cool_video.callback.loadsir.EmptyCallback
import com.qualeren.cool_video.callback.loadsir.ErrorCallback
import com.qualeren.cool_video.callback.loadsir.LoadingCallback
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.home.recommend.HoSystemVo
import com.qualeren.cool_video.core.view.mineadapter.SystemAdapter
import com.qualeren.cool_video.core.vm.more.MoreSystemViewModel
import com.qualeren.cool_video.util.SPFUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_spot_news.*

class SpotNewsActivity : KeepTitleLoadSirActivity(), OnRefreshListener, OnLoadMoreListener {
    // Id of the container view given to the base activity, where mLoadService swaps the loading,
    // empty, error and content states.
    override val contentResId: Int = R.id.rlSystemContainer
    override val isInject: Boolean = true
    override fun configViews() {
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(title)
        rcvSystemOut.apply {
            layoutManager = LinearLayoutManager(this@SpotNewsActivity)
            adapter = mAdapter
        }
        srlSystemTopic.setOnRefreshListener(this)
        srlSystemTopic.setOnLoadMoreListener(this)
        // The first load passes isRefresh true, so its result replaces whatever rows the adapter
        // holds.
        http_loadData(true)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(R.id.common_toolbar).init()
    }

    @Inject
    lateinit var mViewModel: MoreSystemViewModel

    private var title: String = "系统消息"

    /*活动layout*/
    override val layoutId: Int by lazy { R.layout.activity_spot_news }
    override fun initData() {}

    override fun onNetReload(v: View?) {
        /*改变展示布局为正在加载布局*/
        mLoadService?.showCallback(LoadingCallback::class.java)
        // categoryId starts at -1 and is never set to null here, so the reload always runs, and as
        // a refresh it rebuilds the list instead of appending to it.
        categoryId?.let {
            http_loadData(isRefresh = true)/*半途掉线，继续加载*/
        }
    }

    private var token: String = ""
    private val mAdapter: SystemAdapter by lazy { SystemAdapter(this, null) }
    private var categoryId: Int? = -1/*下拉刷新置为第一页，上拉加载下一页*/
    override fun onRefresh(refreshLayout: RefreshLayout?) {
        categoryId?.let { http_loadData(isRefresh = true) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        categoryId?.let { http_loadData(isRefresh = false) }
    }

    companion object {
        /*被其他页面跳转至此系统消息页*/
        fun jumpActivity(context: Context) {
            ContextCompat.startActivity(context, Intent(context, SpotNewsActivity::class.java), null)
        }
    }

    private fun http_loadData(isRefresh: Boolean) {
        // The token is read again on every call and falls back to an empty string when preferences
        // are unavailable or have no session_token.
        token = SPFUtil.getInstance()?.getString("session_token") ?: ""
        mViewModel.requestHotSystem(token, "10", isRefresh)
            .observe(this, ResourceObserver(this, onSuccess = {
                it?.also {
                    // This finishes the indicator that matches the gesture that started the load,
                    // because finishRefresh and finishLoadMore each stop only their own spinner.
                    updateRefreshStatus(isRefresh = isRefresh)/*停止刷新或加载更多*/
                    bindData(systemVo = it, isRefresh = isRefresh)
                }
                if (mAdapter.data.size == 0) {
                    mLoadService?.showCallback(EmptyCallback::class.java)
                } else {
                    mLoadService?.showSuccess()
                }
            }, onError = {
                updateRefreshStatus(isRefresh = isRefresh)
                mLoadService?.showCallback(ErrorCallback::class.java)
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()}))
    }

    private fun bindData(systemVo: HoSystemVo, isRefresh: Boolean) {
        // A refresh replaces the whole list with this page. A load-more appends this page and
        // skips the append when the list is null.
        if (isRefresh) {
            mAdapter.setNewData(systemVo.list)
        } else {
            systemVo.list?.let { mAdapter.addData(it) }
        }
    }

    private fun updateRefreshStatus(isRefresh: Boolean) {
        if (isRefresh) {
            srlSystemTopic.finishRefresh(true)
        } else {
            srlSystemTopic.finishLoadMore()
        }
    }
}
