// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by Maven Central: refresh and load-more callbacks.
package com.scwang.smartrefresh.layout.listener

import com.scwang.smartrefresh.layout.api.RefreshLayout

interface OnRefreshListener {
    fun onRefresh(refreshLayout: RefreshLayout?)
}

interface OnLoadMoreListener {
    fun onLoadMore(refreshLayout: RefreshLayout?)
}
