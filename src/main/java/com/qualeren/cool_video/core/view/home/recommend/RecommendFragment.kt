/*
 * Shows one category's recommendation feed: a banner header above a paged list. lazyLoad reads the
 * category from the fragment arguments and starts both the banner request and the first list
 * request. Pull-to-refresh and load-more both go through loadHomeListData, which ends the matching
 * indicator, then replaces or appends the adapter data and switches the load-state page. Banner
 * and ad clicks either report a task and start a download, which needs the token read in onResume,
 * or open the login or detail screens. idCategory, bannerList and token are shared across these
 * paths.
 */
package com.qualeren.cool_video.core.view.home.recommend

import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.DefaultLoadSirFragment
import com.qualeren.cool_video.callback.loadsir.EmptyCallback
import com.qualeren.cool_video.callback.loadsir.ErrorCallback
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.home.BannerItem
import com.qualeren.cool_video.core.data.pojo.home.CategoryVo
import com.qualeren.cool_video.core.data.pojo.home.recommend.RecommendVo
import com.qualeren.cool_video.core.view.home.more.MoreVideoActivity
import com.qualeren.cool_video.core.view.mine.LoginActivity
import com.qualeren.cool_video.core.view.video.VideoDetailActivity
import com.qualeren.cool_video.core.vm.home.HomeViewModel
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel
import com.qualeren.cool_video.di.Injectable
import com.qualeren.cool_video.util.CustomerGlideLoader
import com.qualeren.cool_video.util.FileUtils
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.update.service.AdDownloadService
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import kotlinx.android.synthetic.main.fragment_recommend.*

import javax.inject.Inject

/**
 * Acts as the adapter's RecommendHandler and as the banner and refresh-layout listener, so every
 * user action in the feed is handled here.
 */
class RecommendFragment : DefaultLoadSirFragment(), Injectable, RecommendHandler,
    OnBannerListener,
    OnRefreshListener, OnLoadMoreListener {
    companion object {
        private const val CATEGORY_BEAN = "category_bean"
        /**
         * The category travels in the Bundle under CATEGORY_BEAN, and lazyLoad reads it back with
         * the same key.
         */
        fun getInstance(vo: CategoryVo): RecommendFragment {
            val fragment = RecommendFragment()
            val bundle = Bundle()
            bundle.putSerializable(CATEGORY_BEAN, vo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var categoryVo: CategoryVo? = null
    /**
     * Stays -1 until lazyLoad finds an id, so a category without an id sends its requests with -1.
     */
    private var idCategory: Int = -1

    @Inject
    lateinit var homeViewModel: HomeViewModel

    /**
     * Built on first use in configViews, with this fragment as handler and no initial data.
     */
    private val mAdapter: RecommendAdapter by lazy {
        RecommendAdapter(this, null)
    }

    private lateinit var banner: CustomerBanner
    /**
     * Set by loadBanner. Clicks index into it by position, and while it is null a banner click
     * does nothing.
     */
    private var bannerList: List<BannerItem>? = null

    @Inject
    lateinit var mViewModel: MoreCenterViewModel
    /**
     * An empty value means no session. It is reread in every onResume, so a login finished in
     * LoginActivity counts when the user returns.
     */
    private var token:String =""
    /**
     * A retry from the error page reruns the banner load and a full list refresh for the current
     * category.
     */
    override fun onNetReload(v: View?) {
        loadBanner(idCategory)
        loadHomeListData(idCategory, true)
    }

    override fun configViews() {
        srlRecommend.setOnRefreshListener(this)
        srlRecommend.setOnLoadMoreListener(this)

        val mContext = activity!!
        // The header is inflated without a parent and added to the adapter, so every list position
        // is shifted by one.
        val headView = LayoutInflater.from(mContext).inflate(R.layout.view_home_video_top, null)
        rcvRecommend.layoutManager = LinearLayoutManager(mContext)
        rcvRecommend.itemAnimator = DefaultItemAnimator()
        // banner has to be assigned before initBanner configures it, and before onStart calls
        // startAutoPlay.
        banner = headView.findViewById(R.id.banner_home)
        initBanner()
        mAdapter.setHeaderView(headView)
        rcvRecommend.adapter = mAdapter
    }

    /**
     * Autoplay runs only while the fragment is started, paired with stopAutoPlay in onStop.
     */
    override fun onStart() {
        super.onStart()
        banner.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        banner.stopAutoPlay()
    }

    override fun onResume() {
        super.onResume()
       token = SPFUtil.getInstance()?.getString("session_token")?:""
    }

    private fun initBanner() {
        // The banner starts with no images, and loadBanner supplies them later through update.
        banner.setBannerStyle(5)
            .setImageLoader(CustomerGlideLoader())
            .setBannerAnimation(Transformer.Stack)
            .isAutoPlay(true)
            .setDelayTime(3000)
            .setIndicatorGravity(5)
            .start()
        banner.setOnBannerListener(this)
    }

    override fun OnBannerClick(position: Int) {
        bannerList?.let {
            // If isPublic is true, a token is needed to report the task and start the ad download.
            // Without a token the user goes to login. False opens the video detail, and null does
            // nothing.
            val isPublic = it[position].isPublic
            if(isPublic == true){
                if(token.isNotEmpty()){
                    http_task(4)
                    val downloadUrl = it[position].downloadUrl
                    // With an empty downloadUrl only the task report happens, and no download is
                    // started.
                    if (downloadUrl.isNotEmpty()) {
                        AdDownloadService
                            .start(
                                getActivity()!!, downloadUrl,
                                FileUtils.downloadAdFilePath(getActivity()!!, downloadUrl).absolutePath
                            )
                    }
                } else {
                    LoginActivity.jumpActivity(getActivity()!!)
                }
            }else if(isPublic == false){
                VideoDetailActivity.jumpActivity(getActivity()!!, it[position].value.toInt())
            }
        }
    }

    override fun lazyLoad() {
        // If the category has no id, idCategory keeps its previous value.
        categoryVo = arguments?.getSerializable(CATEGORY_BEAN) as CategoryVo
        categoryVo?.apply {
            id?.let {
                idCategory = it
            }
            loadBanner(idCategory)
            loadHomeListData(idCategory, true)
        }
    }

    private fun loadBanner(idCategory: Int) {
        homeViewModel.requestBannerCategory(idCategory).observe(this, ResourceObserver(context = getActivity()!!, onSuccess = { result ->
                result?.let {
                    // Previews and titles come from the same list in the same order, so image i
                    // and title i stay paired.
                    banner.update(it.list?.map { it.preview }, it.list?.map { it.title })
                    // Stored after the images so a click position maps to the same item that was
                    // shown.
                    bannerList = it.list
                }
        }))
    }

    override fun bigOneVideoOnClick(id: Int) {
        VideoDetailActivity.jumpActivity(getActivity()!!, id)
    }

    override fun moreOnClick(idCategory: Int, title: String) {
        MoreVideoActivity.jumpActivity(getActivity()!!, idCategory, title)
    }

    override fun childVideoOnClick(id: Int) {
        VideoDetailActivity.jumpActivity(getActivity()!!, id)
    }

    override fun changeVideo(idClick: Int, position: Int) {
        // On success the list of the clicked group is replaced and the whole data set is
        // resubmitted. On failure the error text is shown as a toast.
        homeViewModel.requestChangeVideo(idClick, 6).observe(this,ResourceObserver(context= getActivity()!!,onSuccess={
                result->
                result?.let{
                    val data =mAdapter.data
                    // position includes the header view
                    data[position-1].list = it.list
                    mAdapter.setNewData(data)
                }
            },
            onError = {
                Toast.makeText(getActivity(),it,Toast.LENGTH_SHORT).show()
            }))
    }

    /**
     * Follows the same token check as a public banner item: report the task and download the link,
     * or send the user to login.
     */
    override fun adOnClick(type:Int,link: String) {
        if(token.isNotEmpty()){
            http_task(4)
            if (link.isNotEmpty()) {
                AdDownloadService
                    .start(
                        getActivity()!!, link,
                        FileUtils.downloadAdFilePath(getActivity()!!, link).absolutePath
                    )
            }
        } else {
            LoginActivity.jumpActivity(getActivity()!!)
        }
    }
    private fun http_task(type: Int) {
        // A successful report only shows the reward toast, and a failed one shows the error text.
        mViewModel.requestHotCenterTask(token,type).observe(this, ResourceObserver(getActivity()!!, onSuccess = { result ->
            result?.let {
                showAdClickReward()
            }
        }, onError = {Toast.makeText(getActivity(),it,Toast.LENGTH_SHORT).show()}))
    }
    private fun showAdClickReward() {
        Toast.makeText(getActivity()!!, "点击广告成功,+10咸鱼币", Toast.LENGTH_LONG).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout?) {
        loadHomeListData(idCategory, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        loadHomeListData(idCategory, false)
    }

    private fun loadHomeListData(idCategory: Int, isRefresh: Boolean) {
        // A null result skips binding and the indicator update, but still sets the load state.
        homeViewModel.requestHomeList(idCategory,4,isRefresh).observe(this, ResourceObserver(context = getActivity()!!,onSuccess={
                result->
                result?.let {
                    updateRefreshStatus(isRefresh)
                    bindData(it, isRefresh)
                }

                if (isRefresh && mAdapter.data.isEmpty()) {
                    mLoadService?.showCallback(EmptyCallback::class.java)
                } else {
                    mLoadService?.showSuccess()
                }
            },
            onError = {
                updateRefreshStatus(isRefresh)
                mLoadService?.showCallback(ErrorCallback::class.java)
            }))
    }

    private fun bindData(recommendVo: RecommendVo, isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh replaces all rows with the new list as received. A load-more appends only
            // when its list is non-null.
            mAdapter.setNewData(recommendVo.list)
        } else {
            recommendVo.list?.let {
                mAdapter.addData(it)
            }
        }
    }

    /**
     * Called on both success and error so the refresh layout leaves its loading state.
     */
    private fun updateRefreshStatus(isRefresh: Boolean) {
        if (isRefresh) {
            srlRecommend.finishRefresh(true)
        } else {
            srlRecommend.finishLoadMore()
        }
    }

    /**
     * The base class inflates this layout, and srlRecommend and rcvRecommend are synthetic views
     * taken from it.
     */
    override val layoutResId: Int get() {
        return R.layout.fragment_recommend
    }
}
