/*
 * Drives the "mine" profile screen. On each resume it reads the session token from SPFUtil; when a
 * token is present it asks MoreRecentlyViewModel for the recently watched videos and SetModel for
 * the user profile, then binds the results into a horizontal list, the avatar image and the name
 * label. With no token it shows the login/register panel instead. The token field, refreshed in
 * onResume, is the shared state that most click handlers check to choose between a feature screen
 * and LoginActivity. The name and avatar from the profile response are kept so the edit screen can
 * be opened with them.
 */
package com.qualeren.cool_video.core.view.main.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseFragment
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.home.recommend.RecentlyVo
import com.qualeren.cool_video.core.data.pojo.set.SetUserinfoVo
import com.qualeren.cool_video.core.view.find.WatchRecentlyMineHandler
import com.qualeren.cool_video.core.view.mine.LoginActivity
import com.qualeren.cool_video.core.view.mine.MineSetActivity
import com.qualeren.cool_video.core.view.mine.RegisterActivity
import com.qualeren.cool_video.core.view.mine.SetCachingActivity
import com.qualeren.cool_video.core.view.mine.SetCenterActivity
import com.qualeren.cool_video.core.view.mine.SetExchangeActivity
import com.qualeren.cool_video.core.view.mine.SetFavoriteActivity
import com.qualeren.cool_video.core.view.mine.SetInviteActivity
import com.qualeren.cool_video.core.view.mine.SetMoneyActivity
import com.qualeren.cool_video.core.view.mine.SetRecentlyActivity
import com.qualeren.cool_video.core.view.mine.SpotNewsActivity
import com.qualeren.cool_video.core.view.mineadapter.RecentlyhrAdapter
import com.qualeren.cool_video.core.view.video.VideoDetailActivity
import com.qualeren.cool_video.core.vm.more.MoreRecentlyViewModel
import com.qualeren.cool_video.core.vm.set.SetModel
import com.qualeren.cool_video.di.Injectable
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.zxing.client.ZXing

import kotlinx.android.synthetic.main.fragment_mine.*

import javax.inject.Inject

/**
 *Description:我的界面
 */
class MineFragment : BaseFragment(), Injectable, WatchRecentlyMineHandler {
    internal lateinit var intent: Intent
    override val layoutResId: Int by lazy {
        R.layout.fragment_mine
    }

    @Inject
    lateinit var mViewModel: SetModel

    @Inject
    lateinit var vViewModel: MoreRecentlyViewModel

    /**
     * Created on first access, which is in configViews. The fragment passes itself as the first
     * argument; it implements WatchRecentlyMineHandler, whose startRecentlyMineVideoOnClick opens
     * the player for a tapped item.
     */
    private val vAdapter: RecentlyhrAdapter by lazy {
        RecentlyhrAdapter(this, null)
    }

    val isInject: Boolean = true

    /**
     * Filled only by bindData(SetUserinfoVo). Until a profile response arrives these stay "", and
     * that is what onSetClick forwards.
     */
    private var name = ""
    private var avatar = ""
    /**
     * Re-read in every onResume. An empty value counts as logged out for every check in this
     * class.
     */
    private var token = ""

    override fun configViews() {
        // activity!! throws if the fragment is not attached when its views are configured.
        rv_recently.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        rv_recently.adapter = vAdapter
        initListener()
    }

    override fun lazyLoad() {

    }

    /**
     * 二维码扫描按钮点击事件
     */
    @SuppressLint("CheckResult")
    private fun onQrCodeClick() {
        ZXing.with(activity)
                .scan()
                .io_main()
                .subscribe { t ->
                    val msg = t.result
                    // The scanned text is only shown in a short toast; nothing else in this class
                    // uses it.
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show()
                }
    }

    /**
     * 信息按钮点击事件
     */
    private fun onEmailClick() {
        // A non-empty token opens the message screen; otherwise the user is sent to log in first.
        if (token.length > 0) {
            SpotNewsActivity.jumpActivity(activity!!)
        } else {
            LoginActivity.jumpActivity(activity!!)
        }
    }


    /**
     * 请求数据
     */
    @SuppressLint("CheckResult")
    private fun http_loadData() {
        // Observed with the fragment as lifecycle owner, like the user info request below.
        vViewModel.requestHotRecently(token).observe(this, ResourceObserver(activity!!,
                onSuccess = { t ->
                    t?.let {
                        // Only a non-null list reaches the adapter. A null success result leaves
                        // the previous items in place.
                        bindData(it)
                    }

                }, onFailure = {
            Toast.makeText(getActivity(), it, Toast.LENGTH_SHORT).show()
        }))
    }

    /**
     * 开始绑定数据
     * @param result List<RecentlyVo>
     */
    private fun bindData(result: List<RecentlyVo>) {
        vAdapter.setNewData(result)
    }

    private fun http_userinfo() {
        // This request decides the visible layout. Success shows the name and the recent list and
        // hides the login panel. Failure shows the message in a toast and switches back to the
        // same logged-out layout that onResume uses when there is no token.
        mViewModel.requestSet(token).observe(this, ResourceObserver(activity!!,
                onSuccess = { t ->
                    t?.let {
                        // Kotlin picks the bindData overload from the static type of the result. A
                        // null result skips both the binding and the layout switch, so the earlier
                        // visibility stays.
                        bindData(it)
                        tv_mine_set_name.visibility = View.VISIBLE
                        rl_login_register.visibility = View.GONE
                        rv_recently.visibility = View.VISIBLE
                    }

                }, onFailure = {
            Toast.makeText(getActivity(), it, Toast.LENGTH_SHORT).show()
            tv_mine_set_name.visibility = View.GONE
            rl_login_register.visibility = View.VISIBLE
            rv_recently.visibility = View.GONE
        }))
    }

    /**
     * 开始绑定数据
     * @param bean SetUserinfoVo
     */
    private fun bindData(bean: SetUserinfoVo) {

        // centerCrop fills iv_mine_set_tx, and the launcher icon is shown until the avatar loads.
        Glide.with(activity!!).load(bean.avatar).apply(RequestOptions().centerCrop().placeholder(R.mipmap.ic_launcher)).into(iv_mine_set_tx)
        tv_mine_set_name.text = bean.name
        // Stored for onSetClick; a missing avatar or name is stored as "".
        avatar = bean.avatar ?: ""
        name = bean.name ?: ""
    }


    /**
     * 看过
     * @param vo RecentlyVo
     */
    override fun startRecentlyMineVideoOnClick(vo: RecentlyVo) {
        // Missing fields fall back to defaults before the call: id 0, per 0, index 1 and
        // playertime 0. An item with only id 42 set therefore opens as (42, 0, 1, 0).
        VideoDetailActivity.jumpActivity(activity!!, vo.id ?: 0, vo.per ?: 0, vo.index ?: 1, vo.playertime
                ?: 0)
    }

    override fun onResume() {
        super.onResume()
        // A null SPFUtil instance and a missing key both collapse to "", which takes the
        // logged-out branch.
        token = SPFUtil.getInstance()?.getString("session_token") ?: ""
        if (token.length > 0) {
            // Both requests run on every resume while a token exists. Returning from login, the
            // edit screen or any other screen opened here refreshes the list and the profile.
            http_loadData()
            http_userinfo()
        } else {
            tv_mine_set_name.visibility = View.GONE
            rl_login_register.visibility = View.VISIBLE
            rv_recently.visibility = View.GONE
            // Starts a new avatar request with the launcher icon as placeholder, replacing any
            // earlier request on iv_mine_set_tx.
            Glide.with(activity!!).load(" ").apply(RequestOptions().centerCrop().placeholder(R.mipmap.ic_launcher)).into(iv_mine_set_tx)
        }
    }

    /**
     * Wired once from configViews. Every handler below reads token at click time, so it sees the
     * value from the latest onResume.
     */
    @SuppressLint("CheckResult")
    private fun initListener() {
        iv_mine_information.setOnClickListener { onEmailClick() }
        iv_mine_set_code.setOnClickListener { onQrCodeClick() }
        tv_mine_set_login.setOnClickListener { onLoginClick() }
        tv_mine_set_register.setOnClickListener { onRegisterClick() }
        rl_mine_money.setOnClickListener { onMoneyRecordClick() }
        rl_mine_center.setOnClickListener { onTaskCenterClick() }
        rl_mine_exchange.setOnClickListener { onExchangeCenterClick() }
        rl_mine_friends.setOnClickListener { onInviteFriendClick() }
        rl_mine_recently.setOnClickListener { onRecentlyClick() }
        rl_mine_caching.setOnClickListener { onOfflineCacheClick() }
        rl_mine_favorite.setOnClickListener { onCollectClick() }
        rl_mine_redeem.setOnClickListener { onRedeemClick() }//兑换
        rl_mine_set.setOnClickListener { onSetClick() }
    }

    /**
     * 编辑信息按钮点击事件 -> 跳转至编辑信息界面
     */
    private fun onSetClick() {
        // Opens with no token check, passing whatever name and avatar the last profile response
        // stored, or "" if none arrived.
        MineSetActivity.jumpActivity(activity!!, name, avatar)
    }

    /**
     * 兑换按钮点击事件
     */
    private fun onRedeemClick() {

    }

    /**
     * 收藏按钮点击事件 -> 跳转至收藏界面
     */
    private fun onCollectClick() {
        // This is the same gate as the other feature entries: a non-empty token opens favorites,
        // and an empty one opens LoginActivity instead.
        if (token.length > 0)
            SetFavoriteActivity.jumpActivity(activity!!)
        else
            LoginActivity.jumpActivity(activity!!)
    }

    /**
     * 离线缓存按钮点击事件 -> 跳转至离线缓存设置界面
     */
    private fun onOfflineCacheClick() {
        // An empty token sends the user to log in instead of the offline cache screen.
        if (token.length > 0)
            SetCachingActivity.jumpActivity(activity!!)
        else
            LoginActivity.jumpActivity(activity!!)
    }

    /**
     * 最近看按钮点击事件 -> 跳转至最近看界面
     */
    private fun onRecentlyClick() {
        // An empty token sends the user to log in instead of the recently watched screen.
        if (token.length > 0)
            SetRecentlyActivity.jumpActivity(activity!!)
        else
            LoginActivity.jumpActivity(activity!!)
    }

    /**
     * 邀请朋友按钮点击事件 -> 跳转至邀请朋友界面
     */
    private fun onInviteFriendClick() {
        // Unlike the neighbouring entries, invite opens with no token check.
        SetInviteActivity.jumpActivity(activity!!)
    }

    /**
     * 兑换中心按钮点击事件 -> 跳转至兑换中心界面
     */
    private fun onExchangeCenterClick() {
        // An empty token sends the user to log in instead of the exchange center.
        if (token.length > 0)
            SetExchangeActivity.jumpActivity(activity!!)
        else
            LoginActivity.jumpActivity(activity!!)
    }

    /**
     * 任务中心按钮点击事件 -> 跳转至任务中心界面
     */
    private fun onTaskCenterClick() {
        // An empty token sends the user to log in instead of the task center.
        if (token.length > 0)
            SetCenterActivity.jumpActivity(activity!!)
        else
            LoginActivity.jumpActivity(activity!!)
    }

    /**
     * 金额记录按钮点击事件 -> 跳转至金额记录界面
     */
    private fun onMoneyRecordClick() {
        // An empty token sends the user to log in instead of the money record screen.
        if (token.length > 0)
            SetMoneyActivity.jumpActivity(activity!!)
        else
            LoginActivity.jumpActivity(activity!!)
    }


    /**
     * 注册按钮点击事件
     */
    private fun onRegisterClick() {
        // Opens directly, with no token check.
        RegisterActivity.jumpActivity(activity!!)
    }

    /**
     * 登录按钮点击事件
     */
    private fun onLoginClick() {
        // Opens the same LoginActivity that the gated handlers fall back to.
        LoginActivity.jumpActivity(activity!!)
    }


}
