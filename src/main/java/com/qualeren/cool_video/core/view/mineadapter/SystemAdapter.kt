/*
 * Binds SystemVo entries into recycle_item_system rows, showing each entry's content and its time
 * as text.
 */
package com.qualeren.cool_video.core.view.mineadapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.recommend.SystemVo
import com.qualeren.cool_video.core.view.mine.SpotNewsActivity

class SystemAdapter (val handler: SpotNewsActivity, data:List<SystemVo>?): BaseQuickAdapter<SystemVo, BaseViewHolder>( R.layout.recycle_item_system, data){

    override fun convert(helper: BaseViewHolder, item: SystemVo?) {
        item?.apply {
            helper.itemView.findViewById<TextView>(R.id.tv_system_content).text = content
            // time is shown through toString, so it appears in its raw form with no date
            // formatting applied.
            helper.itemView.findViewById<TextView>(R.id.tv_system_time).text = time.toString()
        }
    }
}
