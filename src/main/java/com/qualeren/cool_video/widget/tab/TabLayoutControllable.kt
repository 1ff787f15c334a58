/*
 * Hooks a tab layout host can supply: the fragment container, its FragmentManager, custom tab
 * views and a selection callback, each defaulting to nothing.
 */
package com.qualeren.cool_video.widget.tab

import android.support.annotation.IdRes
import android.support.v4.app.FragmentManager
import android.view.View

interface TabLayoutControllable {
    @IdRes
    fun containerViewId(): Int {
        return 0
    }

    fun fragmentManager(): FragmentManager? {
        return null
    }

    fun buildTabItemView(tabItem: TabItem<*, *>): View? = null

    /**
     * 选择回调
     */
    fun onTabItemSelected(tabItem: TabItem<*, *>) {}
}
