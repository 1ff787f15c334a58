/*
 * Binds each HistoryBo to one row of the item_history_text layout and shows only its name in the
 * title view. BaseQuickAdapter inflates the rows and calls convert for each bound position.
 */
package com.qualeren.cool_video.core.view.search

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.HistoryBo

class HistoryAdapter(data : MutableList<HistoryBo>?) : BaseQuickAdapter<HistoryBo,BaseViewHolder>(R.layout.item_history_text,data) {


    override fun convert(helper: BaseViewHolder, item: HistoryBo?) {
        item?.let {
            val tvTitle : TextView = helper.itemView.findViewById(R.id.tv_history_title)
            tvTitle.text = item.name
        }
    }

}
