/*
 * Adapts a tab title and two icon resource ids to the tab library's CustomTabEntity, and falls
 * back to the launcher mipmap for either icon when none is given.
 */
package com.qualeren.cool_video.widget

import com.flyco.tablayout.listener.CustomTabEntity
import com.qualeren.cool_video.R

class FlycoTabEntity(
    val title: String,
    val selectedIcon: Int = R.mipmap.ic_launcher,
    val unSelectedIcon: Int = R.mipmap.ic_launcher
) : CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }
    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }
    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
