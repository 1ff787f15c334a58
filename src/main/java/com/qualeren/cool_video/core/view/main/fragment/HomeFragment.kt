/*
 * Builds the home tabs from categories loaded through HomeViewModel, one RecommendFragment per
 * named category, and shows toolbar buttons that depend on the tab and the login state.
 * configViews reads the stored session token and wires the buttons and listeners. onResume rereads
 * the token, so the buttons use the value from the latest resume. lazyLoad fetches the categories,
 * fills mTitles and mTagFragments together, binds them to the tab strip and sets the load service
 * to success or error. onNetReload shows loading and runs lazyLoad again.
 */
package com.qualeren.cool_video.core.view.main.fragment

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.Toast
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.DefaultLoadSirFragment
import com.qualeren.cool_video.callback.loadsir.ErrorCallback
import com.qualeren.cool_video.callback.loadsir.LoadingCallback
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.view.home.recommend.RecommendFragment
import com.qualeren.cool_video.core.view.mine.LoginActivity
import com.qualeren.cool_video.core.view.mine.SetCachingActivity
import com.qualeren.cool_video.core.view.mine.SetRecentlyActivity
import com.qualeren.cool_video.core.view.search.SearchActivity
import com.qualeren.cool_video.core.view.video.whole.WholeVideoActivity
import com.qualeren.cool_video.core.vm.home.HomeViewModel
import com.qualeren.cool_video.di.Injectable
import com.qualeren.cool_video.util.SPFUtil
import android.support.v4.app.Fragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : DefaultLoadSirFragment(), Injectable, OnTabSelectListener, ViewPager.OnPageChangeListener {

    @Inject
    lateinit var homeViewModel: HomeViewModel

    override val layoutResId: Int by lazy {
        R.layout.fragment_home
    }

    private var oldPos = 0

    // Parallel to mTagFragments: index i of each describes the same tab. Both are filled only in
    // lazyLoad.
    private var mTitles = ArrayList<String>()
    // Passed to WholeVideoActivity. It keeps its initial value until a tab or page is selected,
    // then follows the selected tab's title.
    private var wholeVideoTitle = "推荐"
    private var mTagFragments: ArrayList<Fragment>? = ArrayList()
    // An empty value means no session: the play-record and download buttons then open
    // LoginActivity instead.
    private var token = ""

    override fun configViews() {
        token = SPFUtil.instance?.getString("session_token") ?: ""
        btnSearch.setOnClickListener { SearchActivity.jumpActivity(activity!!) }
        btnWhole.setOnClickListener { WholeVideoActivity.jumpActivity(activity!!, wholeVideoTitle) }
        ctbHome.setOnTabSelectListener(this)
        vpHome.addOnPageChangeListener(this)
        btnPlayRecord.setOnClickListener {
            // The check uses the token from the last configViews or onResume, not a fresh read at
            // click time.
            if(token.isNotEmpty()) {
                SetRecentlyActivity.jumpActivity(activity!!)
            } else {
                LoginActivity.jumpActivity(activity!!)
            }
        }
        btnDownload.setOnClickListener {
            if(token.isNotEmpty()) {
                SetCachingActivity.jumpActivity(activity!!)
            } else {
                LoginActivity.jumpActivity(activity!!)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        token = SPFUtil.instance?.getString("session_token") ?: ""
    }

    override fun lazyLoad() {

        // On failure the message is shown as a toast and the error callback is displayed, and the
        // lists are left unchanged.
        homeViewModel.requestHomeTitleCategory().observe(this, ResourceObserver(activity!!,
                onSuccess = {
                    if (it != null) {
                        it.list?.forEach { category ->
                            if(!category.name.isNullOrEmpty()) {
                                mTitles.add(category.name!!)
                                mTagFragments?.add(RecommendFragment.getInstance(category))
                            }
                        }

                        // Bound once, after the loop, so the strip receives the full title and
                        // fragment lists together.
                        ctbHome.setViewPager(vpHome, mTitles.toTypedArray(), activity, mTagFragments)
                        ctbHome?.getTitleView(oldPos)?.setTextAppearance(activity, R.style.TabLayoutTextSelStyle)
                        // Reached only for non-null data. A null result shows neither success nor
                        // error.
                        mLoadService?.showSuccess()
                    }
                }, onFailed = {
            Toast.makeText(getActivity(), it, Toast.LENGTH_SHORT).show()
            mLoadService?.showCallback(ErrorCallback::class.java)
        }))
    }

    override fun onDetach() {
        // Clears the view model when the fragment detaches, before the superclass handles the
        // detach.
        homeViewModel.onCleared()
        super.onDetach()
    }

    override fun onTabReselect(position: Int) {

    }

    override fun onTabSelect(position: Int) {
        // position indexes mTitles directly, which relies on the strip having been built from that
        // same list.
        wholeVideoTitle = mTitles[position]
        onChangeBtnStyle(position)
        ctbHome.getTitleView(oldPos).setTextAppearance(activity, R.style.TabLayoutTextNoStyle)
        ctbHome.getTitleView(position).setTextAppearance(activity, R.style.TabLayoutTextSelStyle)
        oldPos = position
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        wholeVideoTitle = mTitles[position]
        onChangeBtnStyle(position)
        ctbHome?.getTitleView(oldPos)?.setTextAppearance(activity, R.style.TabLayoutTextNoStyle)
        ctbHome?.getTitleView(position)?.setTextAppearance(activity, R.style.TabLayoutTextSelStyle)
        oldPos = position
    }

    // For example, position 0 shows the record and download buttons and hides the whole-video
    // button. Any other position reverses all three.
    private fun onChangeBtnStyle(position: Int) {
        if (position == 0) {
            btnPlayRecord.visibility = View.VISIBLE
            btnDownload.visibility = View.VISIBLE
            btnWhole.visibility = View.GONE
        } else {
            btnPlayRecord.visibility = View.GONE
            btnDownload.visibility = View.GONE
            btnWhole.visibility = View.VISIBLE
        }
    }

    override fun onNetReload(v: View?) {
        // Shows loading first. lazyLoad then replaces it with success or error when the request
        // returns.
        mLoadService?.showCallback(LoadingCallback::class.java)
        lazyLoad()
    }
}
