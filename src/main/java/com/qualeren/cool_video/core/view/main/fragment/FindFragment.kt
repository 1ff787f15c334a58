/*
 * Shows two fixed child fragments in a view pager driven by a tab strip and gives the current
 * tab's title a distinct text style. configViews registers this fragment for both tab clicks and
 * page swipes, then binds the pager, titles and fragments to the strip. onTabSelect and
 * onPageSelected restyle titles the same way, using oldPos to find the title to reset. lazyLoad
 * does nothing because the pages are fixed.
 */
package com.qualeren.cool_video.core.view.main.fragment

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseFragment
import com.qualeren.cool_video.core.view.find.HottoPicFragment
import com.qualeren.cool_video.core.view.find.WatchOutFragment
import com.qualeren.cool_video.di.Injectable
import kotlinx.android.synthetic.main.fragment_find.*

class FindFragment : BaseFragment(), OnTabSelectListener, ViewPager.OnPageChangeListener, Injectable {

    // Order must match mTagFragments, so index 0 titles the first fragment and index 1 the second.
    private val mTitles: Array<String> = arrayOf("热门专题", "观影排行")
    // Index of the title now in the selected style; 0 matches the page the pager opens on.
    private var oldPos = 0

    // Lazy, so the two child fragments are created once, on first use in configViews.
    private val mTagFragments: ArrayList<Fragment> by lazy {
        arrayListOf(HottoPicFragment.getInstance(), WatchOutFragment.getInstance())
    }

    override val layoutResId: Int
        get() = R.layout.fragment_find

    override fun configViews() {
        ctbFind.setOnTabSelectListener(this)
        vpFind.addOnPageChangeListener(this)
        ctbFind.setViewPager(vpFind, mTitles, activity, mTagFragments)
        // Styles the starting title by hand, since neither selection callback fires for the
        // initial page.
        ctbFind.getTitleView(oldPos).setTextAppearance(activity, R.style.TabLayoutTextSelStyle)
    }

    override fun onTabSelect(position: Int) {
        // If oldPos equals position, for example 1 and 1, the title is reset and then reselected,
        // so it still ends in the selected style.
        ctbFind.getTitleView(oldPos).setTextAppearance(activity, R.style.TabLayoutTextNoStyle)
        ctbFind.getTitleView(position).setTextAppearance(activity, R.style.TabLayoutTextSelStyle)
        oldPos = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun lazyLoad() {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onTabReselect(position: Int) {
    }

    override fun onPageSelected(position: Int) {
        ctbFind.getTitleView(oldPos).setTextAppearance(activity, R.style.TabLayoutTextNoStyle)
        ctbFind.getTitleView(position).setTextAppearance(activity, R.style.TabLayoutTextSelStyle)
        oldPos = position
    }
}
