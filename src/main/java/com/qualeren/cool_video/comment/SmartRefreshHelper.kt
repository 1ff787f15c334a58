/*
 * Registers app-wide default header and footer factories for SmartRefreshLayout. Only layouts
 * created after this call, and which set no header or footer of their own, get them.
 */
package com.qualeren.cool_video.comment

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import com.qualeren.cool_video.R

object SmartRefreshHelper {
    fun setDefaultConfig() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreater { context, layout ->
            layout.setPrimaryColorsId(R.color.white, R.color.dark)
            return@setDefaultRefreshHeaderCreater ClassicsHeader(
                context
            ).apply { setSpinnerStyle(SpinnerStyle.Translate) }
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreater { context, _ ->
            return@setDefaultRefreshFooterCreater ClassicsFooter(
                context
            ).apply { setSpinnerStyle(SpinnerStyle.Translate) }
        }

    }
}
