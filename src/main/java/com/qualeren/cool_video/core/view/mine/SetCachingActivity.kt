/*
 * Shows the user's cache in two tabs, one for items still caching and one for finished items. Each
 * tab swaps a fragment into one container. configViews builds the tab strip from a title array,
 * and initData creates a FragmentManagerUtil from a fragment-class list and shows index 0. Tab
 * taps pass their position straight to that helper, so titles and fragment classes must stay in
 * the same order. The activity also supplies Dagger's fragment injector to the fragments it hosts.
 */
package com.qualeren.cool_video.core.view.mine

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.core.view.cache.CacheCompleteFragment
import com.qualeren.cool_video.core.view.cache.CachingFragment
import com.qualeren.cool_video.util.FragmentManagerUtil
import com.qualeren.cool_video.widget.FlycoTabEntity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 *  describe : 设置缓存界面
 */
class SetCachingActivity : BaseActivity(), OnTabSelectListener, HasSupportFragmentInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    /**
     * Set in initData; onTabSelect needs initData to have run first.
     */
    private lateinit var fragmentManagerUtil: FragmentManagerUtil
    private var title = "我的缓存"
    override val layoutId: Int by lazy {
        R.layout.activity_set_caching
    }

    /**
     * Index i here matches index i in mFragmentList.
     */
    private val mTitles = arrayOf("正在缓存", "缓存完成")
    private var mTableEntity = ArrayList<CustomTabEntity>()
    /**
     * Position 0 shows CachingFragment and position 1 shows CacheCompleteFragment.
     */
    private val mFragmentList = listOf<Class<out Fragment>>(
        CachingFragment::class.java,
        CacheCompleteFragment::class.java
    )
    override val isInject: Boolean = true

    override fun configViews() {
        // Wraps each title in a FlycoTabEntity, giving one tab per title.
        for (i in 0 until mTitles.size) {
            mTableEntity.add(FlycoTabEntity(mTitles[i]))
        }
        findViewById<CommonTabLayout>(R.id.ctbcachingFind).setTabData(mTableEntity)
        findViewById<CommonTabLayout>(R.id.ctbcachingFind).setOnTabSelectListener(this)
        // The back icon closes only this activity.
        findViewById<ImageView>(R.id.iv_caching_back).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    finish()
                }
            }
        )
        findViewById<TextView>(R.id.tv_caching_title).text = title
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(R.id.rl_cachings_titles).init()
    }

    override fun initData() {
        fragmentManagerUtil =
            FragmentManagerUtil(R.id.fl_cache_content, supportFragmentManager, mFragmentList)
        // Shows the first fragment on open.
        fragmentManagerUtil.switchFragment(0)
    }

    override fun onTabSelect(position: Int) {
        fragmentManagerUtil.switchFragment(position)
    }

    /**
     * Tapping the current tab again does nothing.
     */
    override fun onTabReselect(position: Int) {
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        // Returns the injected dispatcher for fragments that request support injection from this
        // activity.
        return dispatchingAndroidInjector
    }

    companion object {
        fun jumpActivity(context: Context) {
            ContextCompat.startActivity(
                context,
                Intent(context, SetCachingActivity::class.java),
                null
            )
        }
    }
}
