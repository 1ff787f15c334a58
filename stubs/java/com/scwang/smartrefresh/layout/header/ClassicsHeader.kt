// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by Maven Central: a text header shown while refreshing.
package com.scwang.smartrefresh.layout.header

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

open class ClassicsHeader(context: Context) : TextView(context), RefreshHeader {
    init {
        text = "正在刷新..."
        gravity = Gravity.CENTER
    }

    // Translate is the only style: the stand-in layout stacks this view with the content, so it moves with it.
    fun setSpinnerStyle(style: SpinnerStyle): ClassicsHeader = this
}
