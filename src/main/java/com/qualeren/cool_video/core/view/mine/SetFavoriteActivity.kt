/*
 * Shows the user's favorited videos one category tab at a time, in a pull-to-refresh list with an
 * edit mode for deleting several entries at once. configViews wires the tabs, list, refresh layout
 * and buttons, then starts both the first page load and the category tab request. Each load reads
 * the session token from SPFUtil and asks MoreFavoriteViewModel for ten items. A refresh replaces
 * the FavoriteAdapter data and a load-more appends to it. Tab selection, the select-all buttons
 * and onCheckBoxChange change the isShow and isChecked flags of adapter items in place, then pass
 * the same list back to setNewData so the rows redraw.
 */
package com.qualeren.cool_video.core.view.mine

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.KeepTitleLoadSirActivity
import com.qualeren.cool_video.callback.loadsir.EmptyCallback
import com.qualeren.cool_video.callback.loadsir.ErrorCallback
import com.qualeren.cool_video.callback.loadsir.LoadingCallback
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.home.CategoryVo
import com.qualeren.cool_video.core.data.pojo.more.HotFavoriteVo
import com.qualeren.cool_video.core.view.find.WatchFavoriteHandler
import com.qualeren.cool_video.core.view.mineadapter.FavoriteAdapter
import com.qualeren.cool_video.core.view.video.VideoDetailActivity
import com.qualeren.cool_video.core.vm.home.HomeViewModel
import com.qualeren.cool_video.core.vm.more.MoreFavoriteViewModel
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.cool_video.widget.FlycoTabEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_set_favorite.*

import javax.inject.Inject

/**
 * Implements WatchFavoriteHandler for the adapter and is its own listener for clicks, tab changes,
 * refresh and load-more, so every user event on this screen ends in one of the methods below.
 */
class SetFavoriteActivity : KeepTitleLoadSirActivity(), View.OnClickListener, WatchFavoriteHandler, OnTabSelectListener, OnRefreshListener, OnLoadMoreListener {
    override fun configViews() {
        ctbFavoriteFind.setOnTabSelectListener(this)
        rcvFavoriteOut.layoutManager = LinearLayoutManager(this)
        rcvFavoriteOut.itemAnimator = DefaultItemAnimator()
        rcvFavoriteOut.adapter = mAdapter
        srlFavoriteOut.setOnRefreshListener(this)
        srlFavoriteOut.setOnLoadMoreListener(this)

        iv_Favorite_back.setOnClickListener(this)

        tv_Favorite_title.text = title
        tv_Favorite_compile.text = compile
        tv_Favorite_cancel.text = cancel
        tv_Favorite_compile.setOnClickListener(this)
        tv_Favorite_cancel.setOnClickListener(this)
        tv_Favorite_all.setOnClickListener(this)
        rl_Favorite_delete.setOnClickListener(this)
        tv_Favorite_cancel_all.setOnClickListener(this)

        // The first load uses id, which starts at 0, and runs as a refresh. The tab titles come
        // from a separate request, so the list can arrive before the tabs exist.
        http_loadData(id, true)
        http_collect()
    }

    /**
     * Retry from the load state views: shows the loading view first, then reloads the current
     * category from page one.
     */
    override fun onNetReload(v: View?) {
        mLoadService?.showCallback(LoadingCallback::class.java)
        categoryId?.let { http_loadData(it, true) }
    }

    override fun initData() {

    }

    override val layoutId: Int by lazy { R.layout.activity_set_favorite }

    /**
     * Category list from the home title request, used only to build the tabs.
     */
    private var categories: List<CategoryVo?>? = null

    @Inject
    lateinit var mViewModel: MoreFavoriteViewModel
    @Inject
    lateinit var viewscModel: VideoDetailViewModel
    @Inject
    lateinit var homeViewModel: HomeViewModel
    private var title = "我的收藏"
    private var compile = "编辑"
    private var cancel = "取消"
    /**
     * Refreshed on every list load. onVideoscCollect reads it, so a delete uses whatever token the
     * last load found, and an empty value means there is no session.
     */
    private var token: String = ""
    /**
     * Category used by refresh, load-more and retry. onTabSelect updates it together with id.
     */
    private var categoryId: Int? = -1
    private var mTableEntity: ArrayList<CustomTabEntity> = ArrayList()
    /**
     * Category used by the first load and by the reload after a delete.
     */
    var id = 0
    /**
     * Built lazily with this activity as the item callback host and no initial data, then attached
     * in configViews.
     */
    private val mAdapter: FavoriteAdapter by lazy { FavoriteAdapter(this, null) }
    override fun onRefresh(refreshLayout: RefreshLayout?) {
        categoryId?.let { http_loadData(it, true) }
    }

    override val isInject: Boolean = true

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        categoryId?.let { http_loadData(it, false) }
    }

    /***
     * 获取收藏数据
     */
    private fun http_loadData(i: Int, isRefresh: Boolean) {
        token = SPFUtil.getInstance()?.getString("session_token").orEmpty()
        // The page size is fixed at 10. isRefresh is passed to the view model and is also used
        // here to choose between replacing and appending.
        mViewModel.requestHotFavorite(token, i, 10, isRefresh)
                .observe(this, ResourceObserver(this, onSuccess = {
                    if (null != it) {
                        updateRefreshStatus(isRefresh)
                        bindData(it, isRefresh)
                        tv_Favorite_compile.visibility = View.VISIBLE
                        tv_Favorite_cancel.visibility = View.GONE
                        ll_Favorite_delete.visibility = View.GONE
                    }
                    if (mAdapter.data.size == 0) {
                        mLoadService?.showCallback(EmptyCallback::class.java)
                        tv_Favorite_compile.visibility = View.GONE
                        tv_Favorite_cancel.visibility = View.GONE
                        ll_Favorite_delete.visibility = View.GONE
                    } else {
                        mLoadService?.showSuccess()
                    }
                }, onError = {
                    updateRefreshStatus(isRefresh)
                    mLoadService?.showCallback(ErrorCallback::class.java)
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                    tv_Favorite_compile.visibility = View.GONE
                    tv_Favorite_cancel.visibility = View.GONE
                    ll_Favorite_delete.visibility = View.GONE
                }))
    }

    /***
     * 收藏数据绑定
     */
    private fun bindData(favoriteVo: HotFavoriteVo, isRefresh: Boolean) {
        // A refresh replaces the list and resets the selected count on the delete bar. A load-more
        // appends only when the page has a list.
        if (isRefresh) {
            mAdapter.setNewData(favoriteVo.list)
            tv_Favorite_delete_number.text = "（ 0 ）"
        } else {
            favoriteVo.list?.let { mAdapter.addData(it) }
        }
    }

    /**
     * Stops whichever indicator started the request.
     */
    private fun updateRefreshStatus(isRefresh: Boolean) {
        if (isRefresh) {
            srlFavoriteOut.finishRefresh(true)
        } else {
            srlFavoriteOut.finishLoadMore()
        }
    }


    /**
     * Called by the adapter when a row's checkbox changes. It sets that item's flag, rebuilds the
     * list, then counts checked items to choose which select-all button is visible. Example: with
     * 3 of 3 checked, the cancel-all button shows; with 2 of 3, select-all shows and the bar reads
     * ( 2 ). position must index the adapter data.
     */
    fun onCheckBoxChange(position: Int, isChecked: Boolean) {
        val data = mAdapter.data
        data[position].isChecked = isChecked
        mAdapter.setNewData(data)
        var isCheckedCount = 0
        mAdapter.data.forEach {
            if (it.isChecked) {
                isCheckedCount++
            }
        }
        if (isCheckedCount == mAdapter.data.size) {
            tv_Favorite_cancel_all.text = "取消全选"
            tv_Favorite_all.visibility = View.GONE
            tv_Favorite_cancel_all.visibility = View.VISIBLE
        } else {
            tv_Favorite_all.text = "全选"
            tv_Favorite_all.visibility = View.VISIBLE
            tv_Favorite_cancel_all.visibility = View.GONE
        }
        tv_Favorite_delete_number.text = "( $isCheckedCount )"
    }

    /**
     * 删除收藏数据
     */
    private fun onVideoscCollect(vid: String) {
        // An empty token means no session, so the user is sent to the login screen instead of the
        // request being made.
        if (token != "") {
            // vid may hold several ids joined by commas. On success the list reloads from page one
            // for id, and that also leaves edit mode.
            viewscModel.requestCollectOrCancel(token, vid, type)
                    .observe(this, ResourceObserver(this, onSuccess = {
                        http_loadData(id, true)
                        Toast.makeText(this, "删除成功!", Toast.LENGTH_SHORT).show()
                    }, onError = {
                        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                    }))
        } else {
            LoginActivity.jumpActivity(this)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Lets ImmersionBar adjust the title bar for the immersive status bar.
        ImmersionBar.with(this)
                .titleBar(R.id.rl_Favorite_titles)
                .init()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_Favorite_back -> finish()
            // Enter edit mode: swap edit for cancel, show the delete bar, and set isShow on every
            // item so each row shows its checkbox.
            R.id.tv_Favorite_compile -> {
                tv_Favorite_cancel.visibility = View.VISIBLE
                tv_Favorite_compile.visibility = View.GONE
                ll_Favorite_delete.visibility = View.VISIBLE
                var data = mAdapter.data
                data.forEach {
                    it.isShow = true
                }
                mAdapter.setNewData(data)
            }
            // Leave edit mode: hide the checkboxes and clear every selection so nothing stays
            // selected for a later delete.
            R.id.tv_Favorite_cancel -> {
                tv_Favorite_cancel.visibility = View.GONE
                tv_Favorite_compile.visibility = View.VISIBLE
                ll_Favorite_delete.visibility = View.GONE
                val data = mAdapter.data
                data.forEach {
                    it.isShow = false
                    it.isChecked = false
                }
                mAdapter.setNewData(data)
            }
            // Clears all selections and sets the delete count back to zero.
            R.id.tv_Favorite_cancel_all -> {
                tv_Favorite_all.text = "全选"
                tv_Favorite_all.visibility = View.VISIBLE
                tv_Favorite_cancel_all.visibility = View.GONE

                val data = mAdapter.data
                data.forEach {
                    it.isChecked = false
                }
                mAdapter.setNewData(data)
                tv_Favorite_delete_number.text = "（ 0 ）"
            }
            // Selects every loaded item. Only the rows already in the adapter are counted, so
            // pages not yet loaded are not included.
            R.id.tv_Favorite_all -> {
                tv_Favorite_cancel_all.text = "取消全选"
                tv_Favorite_all.visibility = View.GONE
                tv_Favorite_cancel_all.visibility = View.VISIBLE

                val data = mAdapter.data
                data.forEach {
                    it.isChecked = true
                }
                mAdapter.setNewData(data)
                tv_Favorite_delete_number.text = "（ ${mAdapter.data.size} ）"
            }
            // Joins the ids of checked items with commas and drops the trailing comma. Example: if
            // items 7 and 12 are checked, the result is 7,12. With nothing checked, a toast is
            // shown and no request is made.
            R.id.rl_Favorite_delete -> {
                var strFormat = StringBuilder()
                var data = mAdapter.data
                data.forEach {
                    if (it.isChecked) {
                        strFormat.append(it.id)
                        strFormat.append(",")
                    }
                }
                if (strFormat.isNotEmpty()) {
                    strFormat.deleteCharAt(strFormat.length - 1)
                    onVideoscCollect(strFormat.toString())
                } else {
                    Toast.makeText(this, "请添加删除选项..", Toast.LENGTH_SHORT).show()
                }
            }


        }
    }

    /**
     * Action sent with every collect request from this screen.
     */
    private var type: String = "delete"

    override fun onTabReselect(position: Int) {
    }

    /**
     * Switching tabs first leaves edit mode on the current items. It then stores the position as
     * both id and categoryId and reloads that category from page one. The tab position itself is
     * used as the category value.
     */
    override fun onTabSelect(position: Int) {
        var data = mAdapter.data
        data.forEach {
            it.isShow = false
            it.isChecked = false
        }
        mAdapter.setNewData(data)
        id = position
        categoryId = position
        http_loadData(position, true)
    }

    private fun http_collect() {
        homeViewModel.requestHomeTitleCategory()
                .observe(this, ResourceObserver(this, onSuccess = {
                    it?.list?.let { list ->
                        categories = list
                        // Adds one tab per category in server order. The category with that
                        // specific name is shown under a different fixed label, and a null name
                        // becomes an empty title. The tabs are appended to mTableEntity before
                        // setTabData.
                        for (i in categories!!.indices) {
                            var bean: CustomTabEntity
                            bean = if ("推荐" == categories!![i]?.name) {
                                FlycoTabEntity("全部")
                            } else {
                                FlycoTabEntity(categories!![i]?.name.orEmpty())
                            }
                            mTableEntity.add(bean)
                        }
                        ctbFavoriteFind.setTabData(mTableEntity)
                    }
                }, onError = {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }))
    }


    /**
     * Row tap from the adapter. i is passed unchanged to VideoDetailActivity.
     */
    override fun startFavoriteVideoOnClick(i: Int) {
        VideoDetailActivity.jumpActivity(this, i)
    }

    /**
     * Id of the layout region returned to the base class as its content area.
     */
    override val contentResId: Int = R.id.fl_state_main

    /**
     * 跳转
     *
     * @param context Context
     */
    companion object {
        /**
         * Starts this screen with no extras, because nothing is read from the Intent.
         */
        fun jumpActivity(context: Context) {
            ContextCompat.startActivity(context, Intent(context, SetFavoriteActivity::class.java), null)
        }
    }


}
