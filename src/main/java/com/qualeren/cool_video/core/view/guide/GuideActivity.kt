/*
 * A ViewPager shows one centered text page for each string in pages, and the start button ends the
 * intro. The button stores the GUIDE_SHOWN flag that SplashActivity checks, opens the main screen
 * and finishes this activity.
 */
package com.qualeren.cool_video.core.view.guide

import android.support.v4.view.PagerAdapter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.core.view.main.MainActivity
import com.qualeren.cool_video.core.view.splash.SplashActivity
import com.qualeren.cool_video.util.SPFUtil

import kotlinx.android.synthetic.main.activity_guide.*

/**
 * Intro pages on the first run; the button opens the main screen and the guide is not shown again.
 */
class GuideActivity : BaseActivity() {

    override val layoutId: Int = R.layout.activity_guide

    private val pages = listOf("海量影视 随心看", "离线缓存 随时看", "一键投屏 大屏看")

    override fun configViews() {
        vp_guide.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            // Each page's view is also its key object, so matching is by identity.
            override fun isViewFromObject(view: View, obj: Any) = view === obj

            // Builds a fresh TextView for each position and adds it to the container itself, as
            // PagerAdapter requires.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                TextView(container.context).apply {
                    text = pages[position]
                    textSize = 24f
                    gravity = Gravity.CENTER
                    container.addView(this)
                }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        btn_guide_start.setOnClickListener {
            // SplashActivity checks only that this key exists, so the stored "1" is never read.
            SPFUtil.getInstance()?.putString(SplashActivity.GUIDE_SHOWN, "1")
            MainActivity.jumpActivity(this)
            // Finishing removes the guide from the back stack, so back from the main screen does
            // not return here.
            finish()
        }
    }

    override fun initData() {}
}
