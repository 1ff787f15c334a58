// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by Maven Central:
// the layout interface handed to listeners and creators, the header/footer kinds and their global creators.
package com.scwang.smartrefresh.layout.api

import android.content.Context

interface RefreshLayout {
    fun setPrimaryColorsId(vararg primaryColorId: Int): RefreshLayout
}

interface RefreshHeader

interface RefreshFooter

fun interface DefaultRefreshHeaderCreater {
    fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader
}

fun interface DefaultRefreshFooterCreater {
    fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter
}
