// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by Maven Central: a text footer shown while loading more.
package com.scwang.smartrefresh.layout.footer

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

open class ClassicsFooter(context: Context) : TextView(context), RefreshFooter {
    init {
        text = "正在加载..."
        gravity = Gravity.CENTER
    }

    // Translate is the only style: the stand-in layout stacks this view with the content, so it moves with it.
    fun setSpinnerStyle(style: SpinnerStyle): ClassicsFooter = this
}
