// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by Maven Central: a FrameLayout around its
// content child that shows a header while refreshing and a footer while loading more. There is no drag gesture:
// autoRefresh()/autoLoadMore() start the listeners, finishRefresh()/finishLoadMore() hide the header/footer again.
package com.scwang.smartrefresh.layout

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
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

    init {
        addView(header, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        addView(footer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        for (v in arrayOf(header, footer)) {
            v.visibility = View.GONE
            if (primaryColors.isNotEmpty()) v.setBackgroundColor(primaryColors[0])
            if (primaryColors.size > 1) (v as? TextView)?.setTextColor(primaryColors[1])
        }
    }

    override fun setPrimaryColorsId(vararg primaryColorId: Int): RefreshLayout = apply {
        primaryColors = primaryColorId.map { ContextCompat.getColor(context, it) }.toIntArray()
    }

    fun setOnRefreshListener(listener: OnRefreshListener?): SmartRefreshLayout = apply { refreshListener = listener }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?): SmartRefreshLayout = apply { loadMoreListener = listener }

    fun autoRefresh(): Boolean {
        show(header)
        refreshListener?.onRefresh(this)
        return refreshListener != null
    }

    fun autoLoadMore(): Boolean {
        show(footer)
        loadMoreListener?.onLoadMore(this)
        return loadMoreListener != null
    }

    fun finishRefresh(success: Boolean): SmartRefreshLayout = apply { header.visibility = View.GONE }

    fun finishLoadMore(): SmartRefreshLayout = apply { footer.visibility = View.GONE }

    private fun show(v: View) {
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
