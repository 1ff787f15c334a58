/*
 * Switches the visible fragment in one container by index into a list of fragment classes. It
 * hides the current fragment and adds or shows the target in a single committed transaction. Each
 * fragment is tagged with its class's simple name, so an existing instance is found and reused
 * instead of recreated.
 */
package com.qualeren.cool_video.util

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction

/**
 * Fragment管理类
 */
class FragmentManagerUtil(var contentViewId: Int,
                          var fm: FragmentManager,
                          var fClassList: List<Class<out Fragment>>) {

    private var currentFragment: Fragment? = null

    private lateinit var transaction: FragmentTransaction

    /**
     * 切换Fragment
     */
    fun switchFragment(position: Int) {
        // Positions at or beyond the list size are ignored.
        if (position >= fClassList.size) return
        getTargetFragment(position).let { targetFragment ->
            fClassList[position].simpleName.let { tag ->
                changeFragment(targetFragment, tag)
            }
        }
    }

    private fun getTargetFragment(pos: Int): Fragment {
        // A new instance is made by reflection, which needs a public no-argument constructor.
        return fm.findFragmentByTag(fClassList[pos].simpleName)
                ?: fClassList[pos].newInstance()
    }

    private fun changeFragment(targetFragment: Fragment?, tag: String) {
        targetFragment?.let {
            transaction = fm.beginTransaction()
            currentFragment?.run { transaction.hide(this) }
            if (!targetFragment.isAdded)
                transaction.add(contentViewId, targetFragment, tag)
            else
                transaction.show(targetFragment)
            currentFragment = targetFragment
            transaction.commit()
        }
    }
}
