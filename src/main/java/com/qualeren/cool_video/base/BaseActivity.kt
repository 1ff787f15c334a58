/*
 * Base for the app's activities: a subclass gives its layout and the configViews and initData
 * hooks, and onCreate calls them in a fixed order. Overriding isInject turns on Dagger field
 * injection, and overriding isHasBus registers the activity with the default EventBus for its
 * lifetime. The toolbar helpers look up shared view ids, so they work only in layouts that include
 * them.
 */
package com.qualeren.cool_video.base

import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.widget.TextView

import com.qualeren.cool_video.R

import dagger.android.AndroidInjection

import org.greenrobot.eventbus.EventBus

/**
 * onCreate runs setContentView(layoutId), initToolBar, initImmersionBar, configViews, then initData.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract val layoutId: Int

    open val isInject: Boolean = false

    open val isHasBus: Boolean = false

    abstract fun configViews()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so @Inject fields are set before fragments are
        // restored and before configViews or initData can read them.
        if (isInject) AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // Registered after the content view exists; onDestroy unregisters under the same flag, so
        // the flag's value must stay the same for the whole lifetime.
        if (isHasBus) EventBus.getDefault().register(this)
        initToolBar()
        initImmersionBar()
        configViews()
        initData()
    }

    override fun onDestroy() {
        if (isHasBus) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    open fun initToolBar() {}

    open fun initImmersionBar() {}

    fun setToolbarNavigationIcon(@DrawableRes resId: Int) {
        // The safe call makes this helper do nothing when the layout has no common_toolbar; the
        // same holds for the text helpers below.
        findViewById<Toolbar>(R.id.common_toolbar)?.apply {
            setNavigationIcon(resId)
            // The navigation icon acts as back and closes this activity.
            setNavigationOnClickListener { finish() }
        }
    }

    fun setToolbarTitleText(@StringRes resId: Int) = setToolbarTitleText(getString(resId))

    fun setToolbarTitleText(title: String) {
        findViewById<TextView>(R.id.tv_common_title)?.text = title
    }

    fun setToolbarRightText(@StringRes resId: Int) {
        findViewById<TextView>(R.id.tv_common_right)?.setText(resId)
    }
}
