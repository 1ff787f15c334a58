// Stand-in for flexbox-layout 1.0 (com.google.android.flexbox), not served by Maven Central for the support library:
// a support RecyclerView.LayoutManager that lays all items out left to right, wrapping into rows (FlexWrap.WRAP),
// aligning each item to the top or centre of its row (AlignItems). It does not scroll.
package com.google.android.flexbox

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

class FlexboxLayoutManager(context: Context) : RecyclerView.LayoutManager() {
    var flexWrap = FlexWrap.NOWRAP
    var flexDirection = FlexDirection.ROW
    var alignItems = AlignItems.FLEX_START
    var justifyContent = JustifyContent.FLEX_START

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val row = ArrayList<Pair<View, Int>>()
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        fun endRow() {
            for ((v, left) in row) {
                val h = heightWithMargins(v)
                val top = y + if (alignItems == AlignItems.CENTER) (rowHeight - h) / 2 else 0
                layoutDecoratedWithMargins(v, left, top, left + widthWithMargins(v), top + h)
            }
            row.clear()
            x = paddingLeft
            y += rowHeight
            rowHeight = 0
        }
        for (i in 0 until state.itemCount) {
            val v = recycler.getViewForPosition(i)
            addView(v)
            measureChildWithMargins(v, 0, 0)
            if (flexWrap != FlexWrap.NOWRAP && row.isNotEmpty() && x + widthWithMargins(v) > width - paddingRight) endRow()
            row.add(v to x)
            x += widthWithMargins(v)
            rowHeight = Math.max(rowHeight, heightWithMargins(v))
        }
        endRow()
    }

    private fun widthWithMargins(v: View) = (v.layoutParams as RecyclerView.LayoutParams).let { getDecoratedMeasuredWidth(v) + it.leftMargin + it.rightMargin }

    private fun heightWithMargins(v: View) = (v.layoutParams as RecyclerView.LayoutParams).let { getDecoratedMeasuredHeight(v) + it.topMargin + it.bottomMargin }
}
