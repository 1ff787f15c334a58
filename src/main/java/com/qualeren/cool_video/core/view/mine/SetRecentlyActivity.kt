/*
 * Shows the signed-in user's watch history in a pull-to-refresh list and lets the user select and
 * delete entries. http_loadData asks mViewModel for the list using the stored token and swaps it
 * into mAdapter, and the LoadSir service shows loading, empty, error or success. The edit,
 * select-all, cancel-all and checkbox handlers all change the isShow and isChecked flags on the
 * adapter's own RecentlyVo objects and then hand the same list back through setNewData. A delete
 * joins the checked ids, sends them through viewscModel and reloads, which also leaves edit mode.
 */
package com.qualeren.cool_video.core.view.mine

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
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
import com.qualeren.cool_video.core.data.pojo.home.recommend.RecentlyVo
import com.qualeren.cool_video.core.view.find.WatchRecentlyHandler
import com.qualeren.cool_video.core.view.mineadapter.RecentlyAdapter
import com.qualeren.cool_video.core.view.video.VideoDetailActivity
import com.qualeren.cool_video.core.vm.more.MoreRecentlyViewModel
import com.qualeren.cool_video.core.vm.video.VideoRecentlyViewModel
import com.qualeren.cool_video.util.SPFUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_set_recently.*

import javax.inject.Inject

/**
 * 观看历史
 */
class SetRecentlyActivity : KeepTitleLoadSirActivity(), View.OnClickListener, WatchRecentlyHandler,OnRefreshListener {
    override val layoutId: Int by lazy {
        R.layout.activity_set_recently
    }
    override val isInject: Boolean = true
    /**
     * The adapter starts with null data and is only filled by bindData; every selection handler
     * reads and changes its data list in place.
     */
    private val mAdapter:RecentlyAdapter by lazy {
        RecentlyAdapter(this@SetRecentlyActivity,null)
    }
    /**
     * An empty token makes onVideoscRecently open the login screen instead of sending the delete
     * request.
     */
    private var token:String = ""
    override fun configViews() {
        // The token is read before the first http_loadData call, because that request sends it.
        token = SPFUtil.getInstance()?.getString("session_token") ?: ""
        rcvRecentlyPic.layoutManager = LinearLayoutManager(this)
        rcvRecentlyPic.itemAnimator = DefaultItemAnimator()
        rcvRecentlyPic.adapter = mAdapter
        iv_recently_back.setOnClickListener(this)
        // The text comes from the title, compile and cancel fields declared lower down; they are
        // set when the object is built, so they are ready by now.
        tv_recently_title.text = title
        tv_recently_compile.text = compile
        tv_recently_cancel.text = cancel
        tv_recently_compile.setOnClickListener(this)
        tv_recently_cancel.setOnClickListener(this)
        tv_recently_all.setOnClickListener(this)
        rl_recently_delete.setOnClickListener(this)
        tv_recently_cancel_all.setOnClickListener(this)
        srlRecentlyOut.setOnRefreshListener(this)
        http_loadData()
    }
    override val contentResId: Int = R.id.srlRecentlyOut
    /**
     * Shows the loading state first, then requests again; the result callbacks replace it with
     * empty, error or success.
     */
    override fun onNetReload(v: View?) {
        mLoadService?.showCallback(LoadingCallback::class.java)
        http_loadData()
    }
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(R.id.rl_recently_titles).init()
    }

    /**
     * 请求数据
     */
    private fun http_loadData() {
        // Only non-null data replaces the list, stops the refresh and resets the page to non-edit
        // mode. The empty check after it looks at the adapter, so a null result keeps the previous
        // list.
        mViewModel.requestHotRecently(token).observe(this, ResourceObserver(this, onSuccess = {data ->
            if(data != null){
                srlRecentlyOut.finishRefresh(true)
                bindData(data)
                tv_recently_compile.visibility = View.VISIBLE
                tv_recently_cancel.visibility = View.GONE
                ll_recently_delete.visibility = View.GONE
            }
            if(mAdapter.data.size == 0){
                mLoadService?.showCallback(EmptyCallback::class.java)
                tv_recently_compile.visibility = View.GONE
                tv_recently_cancel.visibility = View.GONE
                ll_recently_delete.visibility = View.GONE
            } else {
                mLoadService?.showSuccess()
            }
        }, onError = { message:String ->
            srlRecentlyOut.finishRefresh(true)
            mLoadService?.showCallback(ErrorCallback::class.java)
            Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
            tv_recently_compile.visibility = View.GONE
            tv_recently_cancel.visibility = View.GONE
            ll_recently_delete.visibility = View.GONE
        }))
    }

    /**
     * 绑定Adapter
     */
    private fun bindData(data: List<RecentlyVo>) {
        mAdapter.setNewData(data)
    }
    /**
     * 初始化数据
     */
    override fun initData(){
        token = SPFUtil.getInstance()?.getString("session_token") ?: ""
    }
    /**
     *更改CheckBox状态
     */
    fun onCheckBoxRecently(position:Int,isChecked:Boolean){
        // Writes the new state into the adapter's own item, then counts every checked item.
        // Example: 3 items with 2 checked gives num 2, so the select-all button shows and the
        // label reads "( 2 )".
        val data:MutableList<RecentlyVo> = mAdapter.data
        data.get(position).isChecked = isChecked
        mAdapter.setNewData(data)
        var num:Int = 0
        for (item in mAdapter.data) {
            if(item.isChecked){
                num ++
            }
        }
        // When every item is checked, the select-all button is swapped for the cancel-all button.
        if(num==mAdapter.data.size){
            tv_recently_cancel_all.text = "取消全选"
            tv_recently_all.visibility = View.GONE
            tv_recently_cancel_all.visibility = View.VISIBLE
        } else {
            tv_recently_all.text = "全选"
            tv_recently_all.visibility = View.VISIBLE
            tv_recently_cancel_all.visibility = View.GONE
        }
        tv_recently_delete_number.text = "( ${num} )"
    }

    override fun onRefresh(refreshLayout: RefreshLayout?) {
        http_loadData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Enters edit mode: the delete bar appears and every item is flagged isShow so the
            // adapter can draw its checkbox.
            R.id.tv_recently_compile -> {
                tv_recently_all.text = "全选"
                tv_recently_compile.visibility = View.GONE
                tv_recently_cancel.visibility = View.VISIBLE
                ll_recently_delete.visibility = View.VISIBLE
                var data =  mAdapter.data
                data?.let {
                    for (item in it) {
                        item.isShow = true
                    }
                    mAdapter.setNewData(it)
                }
            }
            // Leaves edit mode and also clears every check, so stale selections are gone when edit
            // mode is opened again.
            R.id.tv_recently_cancel -> {
                tv_recently_cancel.visibility = View.GONE
                tv_recently_compile.visibility = View.VISIBLE
                ll_recently_delete.visibility = View.GONE
                var data =  mAdapter.data
                data?.let {
                    for (item in it) {
                        item.isShow = false
                        item.isChecked = false
                    }
                    mAdapter.setNewData(it)
                }
            }
            // Unchecks every item and sets the counter back to zero without leaving edit mode.
            R.id.tv_recently_cancel_all ->{
                tv_recently_all.text = "全选"
                tv_recently_all.visibility = View.VISIBLE
                tv_recently_cancel_all.visibility = View.GONE
                tv_recently_delete_number.text = "（ 0 ）"
                var data =  mAdapter.data
                data?.let {
                    for (item in it) {
                        item.isChecked = false
                    }
                    mAdapter.setNewData(it)
                }
            }
            R.id.tv_recently_all -> {
                tv_recently_all.visibility = View.GONE
                tv_recently_cancel_all.visibility = View.VISIBLE
                // The counter is set to the list size before the items are marked, because every
                // item is about to be checked.
                tv_recently_delete_number.text = "（ ${mAdapter.data?.size} ）"
                var data =  mAdapter.data
                data?.let {
                    data.forEachIndexed { index, recentlyVo ->
                        recentlyVo.isChecked = true
                    }
                    mAdapter.setNewData(it)
                }
                tv_recently_cancel_all.text = "取消全选"
            }
            R.id.rl_recently_delete ->{
                // Builds a comma-separated id list from the checked items. Example: checked ids 5
                // and 9 give "5,9," and the trailing comma is removed below.
                val idsb = StringBuilder()
                mAdapter.data?.forEachIndexed { index, recentlyVo ->
                    if(recentlyVo.isChecked){
                        idsb.append(recentlyVo.id)
                        idsb.append(",")
                    }
                }
                // An empty builder means nothing is checked, so the user gets a toast and no
                // request is sent.
                if(idsb.length > 0){
                    idsb.deleteCharAt(idsb.length - 1)
                    onVideoscRecently(idsb.toString())
                } else {
                    Toast.makeText(this@SetRecentlyActivity, "请添加删除选项..", Toast.LENGTH_SHORT).show()
                }
            }

            R.id.iv_recently_back -> {
                finish()
            }
        }
    }
    /**
     * 删除记录
     */
    private fun onVideoscRecently(vid:String){
        if(token != ""){
            // On success the list is reloaded, which also resets the toolbar to non-edit mode
            // through http_loadData.
            viewscModel.requestDeleteVideoRecently(token,vid).observe(this,ResourceObserver(this, onSuccess = {data:Int?->
                http_loadData()
                Toast.makeText(this,"删除成功!", Toast.LENGTH_SHORT).show()
            }, onError = {message:String ->
                Toast.makeText(this,message, Toast.LENGTH_SHORT).show()
            }))
        } else {
           LoginActivity.jumpActivity(this)
        }
    }
    /**
     * Both view models are lateinit, so Kotlin throws UninitializedPropertyAccessException if they
     * are used before they are assigned.
     */
    @Inject
    lateinit var mViewModel: MoreRecentlyViewModel
    @Inject
    lateinit var viewscModel: VideoRecentlyViewModel

    /**
     * The title and the edit and cancel labels are applied to the toolbar in configViews.
     */
    private var title: String = "历史记录"
    //编辑
    private var compile = "编辑"
    //取消
    private var cancel = "取消"
    /**
     * 点击事件
     */
    override fun startRecentlyVideoOnClick(item: RecentlyVo) {
        // Missing fields fall back to id 0, per 0, index 1 and playertime 0 before the detail
        // screen is opened.
        VideoDetailActivity.jumpActivity(this,
                item.id ?: 0,item.per ?: 0,
                item.index ?: 1,item.playertime ?: 0)
    }


    companion object {
        /**
         * Starts this screen with no extras; the token is read from SPFUtil instead of being
         * passed in.
         */
        fun jumpActivity(context: Context) {
            ContextCompat.startActivity(context, Intent(context, SetRecentlyActivity::class.java), null)
        }
    }
}
