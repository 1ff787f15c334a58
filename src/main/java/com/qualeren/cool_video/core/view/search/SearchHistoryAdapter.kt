/*
 * Shows saved searches as rows of the item_flow_text layout. BaseQuickAdapter calls convert for
 * each SearchBo it binds, and the row's title view gets that entry's content text; a null entry
 * sets nothing.
 */
package com.qualeren.cool_video.core.view.search

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.db.SearchBo

class SearchHistoryAdapter(data : MutableList<SearchBo>?) : BaseQuickAdapter<SearchBo, BaseViewHolder>(R.layout.item_flow_text, data) {
    override fun convert(helper: BaseViewHolder, item: SearchBo?) {
        item?.let {
            val tvTitle : TextView = helper.itemView.findViewById(R.id.tv_title)
            tvTitle.text = item.content
        }
    }
}
