/*
 * Shows a paged list of hot topics with pull-to-refresh and load-more, and opens a topic's detail
 * screen. Every load comes from lazyLoad, pull-to-refresh, load-more or the reload action, and
 * each one goes through loadData. loadData asks FindViewModel for data and observes the result
 * under this fragment's lifecycle. Each result first stops the refresh layout's indicator.
 * bindData then either replaces or extends the adapter's list, and finally the LoadSir page state
 * is chosen from the outcome and the adapter's size. The fragment passes itself to PicAdapter and
 * implements HotToPicHandler, whose hotTopicDetail opens the detail screen.
 */
package com.qualeren.cool_video.core.view.find

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.DefaultLoadSirFragment
import com.qualeren.cool_video.callback.loadsir.EmptyCallback
import com.qualeren.cool_video.callback.loadsir.ErrorCallback
import com.qualeren.cool_video.callback.loadsir.LoadingCallback
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.find.HotTopicVo
import com.qualeren.cool_video.core.view.mineadapter.PicAdapter
import com.qualeren.cool_video.core.view.video.ViewingDetailsActivity
import com.qualeren.cool_video.core.vm.find.FindViewModel
import com.qualeren.cool_video.di.Injectable
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_hottopic.*

import javax.inject.Inject

class HottoPicFragment:DefaultLoadSirFragment(),
    Injectable, HotToPicHandler, OnRefreshListener, OnLoadMoreListener {

    /**
     * Field-injected, so it must be set before any load. loadData reads this lateinit property
     * without a check and would throw if it were unset.
     */
    @Inject
    lateinit var mViewModel:FindViewModel

    /**
     * Created on first use with this fragment as its first argument. configViews attaches this
     * instance and bindData fills the same one.
     */
    private val mAdapter:PicAdapter by lazy{
        PicAdapter(this, null)
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_hottopic
    }

    /**
     * Shows the loading page, then loads with isRefresh true, so the result replaces whatever the
     * list held.
     */
    override fun onNetReload(v: View?) {
        mLoadService?.showCallback(LoadingCallback::class.java)
        loadData(true)
    }

    override fun configViews() {
        srlHotTopic.setOnRefreshListener(this)
        srlHotTopic.setOnLoadMoreListener(this)
        rcvHotTopic.layoutManager = LinearLayoutManager(activity)
        rcvHotTopic.adapter = mAdapter
    }

    /**
     * Each call adds an observer to the LiveData returned by the view model. On success, an empty
     * page is shown only for a refresh that leaves zero items. A load-more that adds nothing keeps
     * the success page: 10 listed items plus an empty page stays at 10 and shows success. On error
     * the indicator is stopped and the error page is shown, even when earlier pages are already
     * listed.
     */
    private fun loadData(isRefresh:Boolean){
        mViewModel.requestHotTopic(4, isRefresh).observe(
            this,
            ResourceObserver(
                activity!!,
                success = {
                    // The refresh or load-more indicator is finished before binding, also when the
                    // result is null.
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
                    mLoadService?.showCallback(ErrorCallback::class.java)
                }
            )
        )
    }

    /**
     * A refresh replaces the whole list with the page's list. A load-more appends the page's list
     * and skips a null list, leaving the current items as they are.
     */
    private fun bindData(hotTopicVo: HotTopicVo, isRefresh: Boolean){
        if (isRefresh){
            mAdapter.setNewData(hotTopicVo.list)
        }else{
            hotTopicVo.list?.let {
                mAdapter.addData(it)
            }
        }
    }

    /**
     * The first load uses the same refresh path as pull-to-refresh.
     */
    override fun lazyLoad() {
        loadData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout?) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        loadData(false)
    }

    /**
     * Opens ViewingDetailsActivity for the given id. activity!! throws if the fragment is not
     * attached.
     */
    override fun hotTopicDetail(id: Int) {
        ViewingDetailsActivity.jumpActivity(activity!!, id)
    }

    /**
     * Called in both the success and the error branch so that neither indicator is left running.
     * finishRefresh(true) reports success even after an error.
     */
    private fun updateRefreshStatus(isRefresh: Boolean){
        if (isRefresh)
            srlHotTopic.finishRefresh(true)
        else
            srlHotTopic.finishLoadMore()
    }

    companion object{
        /**
         * Builds the fragment with no arguments, and nothing in this class reads any.
         */
        fun getInstance():HottoPicFragment{
            return HottoPicFragment()
        }
    }


}
