// Stand-in for BottomBarLayout 1.x (com.chaychan.library), not served by Maven Central: a LinearLayout of BottomBarItem
// children; a click or setCurrentItem selects one and reports it to the listener.
package com.chaychan.library

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BottomBarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var currentItem = 0
    private var listener: OnItemSelectedListener? = null

    interface OnItemSelectedListener {
        fun onItemSelected(bottomBarItem: BottomBarItem?, previousPosition: Int, currentPosition: Int)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) getChildAt(i).setOnClickListener { setCurrentItem(i) }
        updateState()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    fun setCurrentItem(currentItem: Int) {
        val previous = this.currentItem
        this.currentItem = currentItem
        updateState()
        listener?.onItemSelected(getChildAt(currentItem) as? BottomBarItem, previous, currentItem)
    }

    private fun updateState() {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == currentItem
    }
}
