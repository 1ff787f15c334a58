// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by Maven Central: a FrameLayout around its
// content child. A downward drag that starts with the content at its top shows the header and calls the refresh
// listener; scrolling the content to its end, or an upward drag when it already is there, shows the footer and calls
// the load-more listener once until finishLoadMore(). finishRefresh()/finishLoadMore() hide the header/footer again.
package com.scwang.smartrefresh.layout

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

open class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RefreshLayout {
    private var primaryColors = IntArray(0)
    private val header = (headerCreater?.createRefreshHeader(context, this) ?: ClassicsHeader(context)) as View
    private val footer = (footerCreater?.createRefreshFooter(context, this) ?: ClassicsFooter(context)) as View
    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var loading = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var atTop = false
    private var atEnd = false
    private var dragY = 0f

    private val content: View?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== header && it !== footer }

    init {
        addView(header, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        addView(footer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        header.visibility = View.GONE
        footer.visibility = View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The library's automatic load-more: the content scrolled down to where it can go no further.
        val content = content
        if (content is RecyclerView) content.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !view.canScrollVertically(1)) loadMore()
            }
        }) else content?.setOnScrollChangeListener { v, _, t, _, oldt -> if (t > oldt && !v.canScrollVertically(1)) loadMore() }
    }

    override fun setPrimaryColorsId(vararg primaryColorId: Int): RefreshLayout = apply {
        primaryColors = primaryColorId.map { ContextCompat.getColor(context, it) }.toIntArray()
    }

    fun setOnRefreshListener(listener: OnRefreshListener?): SmartRefreshLayout = apply { refreshListener = listener }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?): SmartRefreshLayout = apply { loadMoreListener = listener }

    /**
     * The success flag is ignored and the header just disappears, whereas the real
     * SmartRefreshLayout lets its header show a finished or failed state for a moment before
     * sliding it away.
     */
    fun finishRefresh(success: Boolean): SmartRefreshLayout = apply { header.visibility = View.GONE }

    fun finishLoadMore(): SmartRefreshLayout = apply {
        loading = false
        footer.visibility = View.GONE
    }

    // Takes over a drag down from the top (refresh) or up from the end (load-more); other moves stay with the content.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                atTop = content?.canScrollVertically(-1) == false
                atEnd = content?.canScrollVertically(1) == false
            }
            MotionEvent.ACTION_MOVE -> {
                dragY = ev.y - downY
                return (atTop && dragY > touchSlop && refreshListener != null) ||
                    (atEnd && dragY < -touchSlop && loadMoreListener != null)
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> dragY = ev.y - downY
            MotionEvent.ACTION_UP -> when {
                // Any drag past the touch slop counts here, while the real layout refreshes only
                // once the header has been pulled out beyond its trigger height.
                atTop && dragY > touchSlop -> refresh()
                atEnd && dragY < -touchSlop -> loadMore()
            }
        }
        return true
    }

    private fun refresh() {
        if (header.visibility == View.VISIBLE || refreshListener == null) return
        show(header)
        refreshListener?.onRefresh(this)
    }

    private fun loadMore() {
        if (loading || loadMoreListener == null) return
        loading = true
        show(footer)
        loadMoreListener?.onLoadMore(this)
    }

    private fun show(v: View) {
        if (primaryColors.isNotEmpty()) v.setBackgroundColor(primaryColors[0])
        if (primaryColors.size > 1) (v as? TextView)?.setTextColor(primaryColors[1])
        // The header or footer is laid over the content, which stays where it is, unlike the real
        // layout, which moves the content by the header's or footer's height.
        v.visibility = View.VISIBLE
        v.bringToFront()
    }

    companion object {
        private var headerCreater: DefaultRefreshHeaderCreater? = null
        private var footerCreater: DefaultRefreshFooterCreater? = null

        @JvmStatic
        fun setDefaultRefreshHeaderCreater(creater: DefaultRefreshHeaderCreater) { headerCreater = creater }

        @JvmStatic
        fun setDefaultRefreshFooterCreater(creater: DefaultRefreshFooterCreater) { footerCreater = creater }
    }
}
