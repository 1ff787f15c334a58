/*
 * Shows the default cache definition screen with a back icon and a title, and fits the toolbar
 * under the status bar. configViews makes this activity the click listener for the toolbar's
 * right-hand text.
 */
package com.qualeren.cool_video.core.view.set

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.view.View

import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity

import kotlinx.android.synthetic.main.activity_set_definition.*

class SetDefinitionActivity : BaseActivity(), View.OnClickListener {

    override val layoutId: Int by lazy { R.layout.activity_set_definition }

    // Passed to setToolbarTitleText in initToolBar.
    private var title = "默认缓存清晰度"
    private var confirm = ""

    companion object {
        fun jumpActivity(context: Context) {
            // Opens the screen with no extras.
            ContextCompat.startActivity(context, Intent(context, SetDefinitionActivity::class.java), null)
        }
    }

    override fun initToolBar() {
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(title)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(R.id.common_toolbar).init()
    }

    override fun initData() {


    }

    override fun configViews() {
        tv_common_right.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }
}
