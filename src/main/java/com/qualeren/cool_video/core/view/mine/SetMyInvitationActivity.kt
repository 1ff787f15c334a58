/*
 * Shows the signed-in user's invitation list as a pull-to-refresh, load-more list, with an empty
 * state when there is nothing to show. configViews wires the list and the refresh layout to this
 * activity and starts the first load as a refresh. Every refresh or load-more gesture calls
 * http_loadData, which asks the injected view model for 10 items and observes the result. On
 * success, bindData replaces or appends the adapter's data, and updateRefreshStatus stops the
 * matching spinner; on error, the empty state is shown instead. The invite button opens
 * SetInviteActivity.
 */
package com.qualeren.cool_video.core.view.mine

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.more.HotMyinvitationVo
import com.qualeren.cool_video.core.view.mineadapter.MyinvitationAdapter
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel
import com.qualeren.cool_video.util.SPFUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import javax.inject.Inject

class SetMyInvitationActivity : BaseActivity(), View.OnClickListener, OnRefreshListener,
        OnLoadMoreListener {

    companion object {
        /**
         * Starts this screen from any context with no extra intent data or launch options.
         */
        fun jumpActivity(context: Context) {
            ContextCompat.startActivity(context,
                    Intent(context, SetMyInvitationActivity::class.java), null)
        }
    }

    private var title = "我的邀请"
    override val layoutId: Int by lazy { R.layout.activity_set_myinvitation }
    @Inject
    lateinit var mViewModel: MoreCenterViewModel
    private var token: String = ""
    override val isInject: Boolean = true
    /**
     * The adapter starts with null data, so the list stays empty until the first successful load
     * calls setNewData.
     */
    private val mAdapter: MyinvitationAdapter by lazy { MyinvitationAdapter(this, null) }
    /**
     * Set to -1 and never reassigned in this class, so the null checks in onRefresh and onLoadMore
     * let the load go ahead.
     */
    private var categoryId: Int? = -1

    override fun configViews() {
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(title)

        findViewById<RecyclerView>(R.id.rcvMyinvitationOut).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rcvMyinvitationOut).adapter = mAdapter
        findViewById<SmartRefreshLayout>(R.id.srlMyinvitationTopic).setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.srlMyinvitationTopic).setOnLoadMoreListener(this)
        // Listeners are attached before this first load, and the load runs as a refresh, so the
        // count text and empty state are set on entry.
        http_loadData(true)
        findViewById<TextView>(R.id.tv_myinvitation_qyqhy).setOnClickListener(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(R.id.common_toolbar)
                .init()
    }

    override fun initData() {

    }

    override fun onRefresh(refreshLayout: RefreshLayout?) {
        categoryId?.let {
            http_loadData(true)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        categoryId?.let {
            http_loadData(false)
        }
    }

    private fun http_loadData(isRefresh: Boolean) {
        // The session token is read again on each load, so a token changed in preferences is
        // picked up by the next request; a missing value becomes an empty string.
        token = SPFUtil.instance?.getString("session_token") ?: ""
        val liveData = mViewModel.requestHotMyInvitationTask(token = token,
                limit = 10,
                isRefresh = isRefresh)
        // Each load creates a new LiveData and observer tied to this activity's lifecycle.
        liveData.observe(this, ResourceObserver<HotMyinvitationVo>(this,
                onSuccess = {
                    it?.let {
                        // Runs only for non-null data, so a null success result leaves the spinner
                        // running and the views unchanged.
                        updateRefreshStatus(isRefresh)
                        bindData(it, isRefresh)

                        findViewById<ImageView>(R.id.iv_my_zwhyiv).visibility = View.GONE
                        findViewById<SmartRefreshLayout>(R.id.srlMyinvitationTopic).visibility = View.VISIBLE
                    }

                    if (isRefresh && mAdapter.data.size == 0) {
                        findViewById<ImageView>(R.id.iv_my_zwhyiv).visibility = View.VISIBLE
                        findViewById<SmartRefreshLayout>(R.id.srlMyinvitationTopic).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_myinvitation_qyqhy).text = "邀请好友"
                        findViewById<TextView>(R.id.tv_my_cgyq).text = "您暂时没有邀请好友"
                    }
                },
                onError = {
                    // 更新刷新状态
                    updateRefreshStatus(isRefresh)
                    findViewById<ImageView>(R.id.iv_my_zwhyiv).visibility = View.VISIBLE
                    findViewById<SmartRefreshLayout>(R.id.srlMyinvitationTopic).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_myinvitation_qyqhy).text = "邀请好友"
                    findViewById<TextView>(R.id.tv_my_cgyq).text = "您暂时没有邀请好友"
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }))
    }

    private fun bindData(invitationVo: HotMyinvitationVo, isRefresh: Boolean) {
        // A refresh replaces the whole list and rewrites the count from num, while load-more only
        // appends. A null list on load-more adds nothing.
        if (isRefresh) {
            mAdapter.setNewData(invitationVo.list)
            findViewById<TextView>(R.id.tv_myinvitation_qyqhy).text = "继续邀请"
            findViewById<TextView>(R.id.tv_my_cgyq).text = "您已成功邀请${invitationVo.num}人"
        } else {
            invitationVo.list?.let {
                mAdapter.addData(it)
            }
        }
    }

    /**
     * Stops only the gesture that started the load: finishRefresh(true) for a refresh,
     * finishLoadMore otherwise.
     */
    private fun updateRefreshStatus(isRefresh: Boolean) {
        if (isRefresh) {
            findViewById<SmartRefreshLayout>(R.id.srlMyinvitationTopic).finishRefresh(true)
        } else {
            findViewById<SmartRefreshLayout>(R.id.srlMyinvitationTopic).finishLoadMore()
        }
    }

    override fun onClick(v: View?) {
        // Only the invite button has this activity registered as its click listener, so other ids
        // fall through with no action.
        when (v?.id) {
            R.id.tv_myinvitation_qyqhy -> {
                //分享邀请好友
                SetInviteActivity.jumpActivity(this)
            }
        }
    }
}
