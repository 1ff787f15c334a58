/*
 * Task-center screen that loads a task list plus the user's invitation, coin and sign-in counters
 * through MoreCenterViewModel, keyed by the stored session token. Each load re-reads the token
 * into a field, and the task click handler later uses that field to choose between acting and
 * sending the user to login. Completing task type 1 calls the task endpoint, then reloads the
 * whole screen and shows a reward toast. A TaskRefreshEvent from the event bus also triggers a
 * full reload.
 */
package com.qualeren.cool_video.core.view.mine

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import android.widget.Toast

import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.comment.event.JumpMainActivityEvent
import com.qualeren.cool_video.comment.event.TaskRefreshEvent
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.more.HotCenterVo
import com.qualeren.cool_video.core.view.find.WatchCenterHandler
import com.qualeren.cool_video.core.view.mineadapter.CenterAdapter
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel
import com.qualeren.cool_video.util.SPFUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_set_center.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 任务中心
 *
 */
class SetCenterActivity : BaseActivity(), WatchCenterHandler, View.OnClickListener {

    @Inject
    lateinit var mViewModel:MoreCenterViewModel
    private var title = "任务中心"
    override val layoutId: Int by lazy { R.layout.activity_set_center }

    override val isInject = true
    override val isHasBus = true
    /**
     * Stays empty until the first load reads the preference; an empty value is treated as logged
     * out.
     */
    private var token = ""
    /**
     * The adapter is given the activity itself, which implements WatchCenterHandler, and starts
     * with no data until the first load fills it.
     */
    private val mAdapter: CenterAdapter by lazy { CenterAdapter(this, null) }

    override fun initData() {

    }

    override fun configViews() {
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(title)
        rcvCenterOut.layoutManager = LinearLayoutManager(this)
        rcvCenterOut.adapter = mAdapter
        // The first load runs as a refresh, so the list is replaced and the refresh indicator
        // finished rather than load-more.
        http_loadData(true)
        rl_center_invitation.setOnClickListener(this)
        rl_center_exchange.setOnClickListener(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(R.id.common_toolbar).init()
    }

    private fun http_loadData(isRefresh: Boolean) {
        // A missing preference or missing SPFUtil instance both collapse to an empty token.
        token = SPFUtil.getInstance()?.getString("session_token") ?: ""
        mViewModel
            .requestHotCenter(token)
            .observe(
                this,
                ResourceObserver<HotCenterVo>(
                    this,
                    onSuccess = { centervo ->
                        if (centervo != null) {
                            // Only a non-null result finishes the indicator here; a successful
                            // null result leaves it as it was.
                            updateRefreshStatus(isRefresh)
                            bindData(centervo, isRefresh)
                        }
                    },
                    onError = {
                        updateRefreshStatus(isRefresh)
                        Toast.makeText(this@SetCenterActivity,it, Toast.LENGTH_SHORT).show()
                    }
                )
            )

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTokenInvalid(event: TaskRefreshEvent) {
        // Skips the network call when the screen is already closing.
        if (isFinishing) {
            return
        }
        http_loadData(true)
    }

    private fun http_task(task:Int) {
        token = SPFUtil.getInstance()?.getString("session_token") ?: ""
        mViewModel
            .requestHotCenterTask(token,task)
            .observe(
                this,
                ResourceObserver<Int>(
                    this,
                    onSuccess = { center ->
                        if (center!=null){
                            // Reloads as a refresh after the task succeeds, so the list and the
                            // three counters show the new values.
                            http_loadData(true)
                            //弹窗
                            showSignInRewardToast()
                        }
                    },
                    onError = {
                        Toast.makeText(this@SetCenterActivity,it, Toast.LENGTH_SHORT).show()
                    }
                )
            )

    }


    /**
     * On refresh, the list is replaced and each counter gets a unit suffix, e.g. coin 30 becomes
     * "30个". Otherwise only the list is appended, skipped when null, and the counters keep their
     * old text.
     */
    private fun bindData(centervo: HotCenterVo, isRefresh: Boolean) {
        if (isRefresh) {
            mAdapter.setNewData(centervo.list )

            tv_conter_yyq_rs.text = "${centervo.user.invitation}人"
            tv_conter_xyb_rs.text = "${centervo.user.coin}个"
            tv_conter_qd_rs.text = "${centervo.user.sign}天"
        }  else {
            centervo.list?.let {
                mAdapter.addData(it)
            }
        }
    }

    private fun updateRefreshStatus(isRefresh: Boolean) {
        if (isRefresh) {
            // Refresh and load-more are finished separately, so the flag must match how the load
            // was started.
            srlCenterTopic.finishRefresh(true)
        } else {
            srlCenterTopic.finishLoadMore()
        }
    }

    private fun showSignInRewardToast() {
        // The application context is used so the toast does not depend on this activity, shown
        // centered with the long duration.
        val toast = Toast.makeText(applicationContext, "签到成功,+10咸鱼币", Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }


    override fun onClick(v: View?) {
        // A null view or any other id is ignored.
        when (v?.id) {
            R.id.rl_center_invitation -> {
                SetMyInvitationActivity.jumpActivity(this)
            }
            R.id.rl_center_exchange -> {
                SetExchangeActivity.jumpActivity(this)
            }
        }
    }

    /**
     * Type 1 runs the task request whether or not a token is present. Type 2 opens the invite
     * screen. Types 3, 4, 5 and 7 post JumpMainActivityEvent(0) and close this screen. Types 2 to
     * 5 and 7 open login when the token is empty, and any other type does nothing.
     */
    override fun startCenterVideoOnClick(type: Int) {
        if (type == 1) {
            http_task(type)
        }else if (type == 2){
            if (token!=""){
                SetInviteActivity.jumpActivity(this)
            }else{
                LoginActivity.jumpActivity(this)
            }
        }else if (type == 3){
            if (token!=""){
                EventBus.getDefault().post(JumpMainActivityEvent(0))
                finish()
            }else{
                LoginActivity.jumpActivity(this)
            }
        }else if (type == 4){
            if (token!=""){
                EventBus.getDefault().post(JumpMainActivityEvent(0))
                finish()
            }else{
                LoginActivity.jumpActivity(this)
            }
        }else if (type == 5){
            if (token!=""){
                EventBus.getDefault().post(JumpMainActivityEvent(0))
                finish()
            }else{
                LoginActivity.jumpActivity(this)
            }
        }else if (type == 7){
            if (token!=""){
                EventBus.getDefault().post(JumpMainActivityEvent(0))
                finish()
            }else{
                LoginActivity.jumpActivity(this)
            }
        }
    }


    companion object {

        /**
         * Starts the screen from any context with no launch options.
         */
        fun jumpActivity(context: Context) {
            val intent = Intent(context, SetCenterActivity::class.java)
            ContextCompat.startActivity(context, intent, null)
        }

    }
}
