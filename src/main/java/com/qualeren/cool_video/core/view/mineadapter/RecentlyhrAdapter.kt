/*
 * Binds RecentlyVo entries into recycle_item_recentlysr rows, showing a preview image, the name
 * and a watched percentage, and hands a tapped row's item to the WatchRecentlyMineHandler passed
 * in.
 */
package com.qualeren.cool_video.core.view.mineadapter

import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.recommend.RecentlyVo
import com.qualeren.cool_video.core.view.find.WatchRecentlyMineHandler
import com.qualeren.cool_video.util.CustomerGlideLoader

class RecentlyhrAdapter (val handler: WatchRecentlyMineHandler, data:List<RecentlyVo>?): BaseQuickAdapter<RecentlyVo, BaseViewHolder>( R.layout.recycle_item_recentlysr, data){

    override fun convert(helper: BaseViewHolder, item: RecentlyVo?) {
        // A null item is skipped, so no view is touched for that position.
        item?.apply {
            CustomerGlideLoader.getInstance().displayImage(mContext, preview,helper.itemView.findViewById(R.id.iv_mine_recently))
            helper.itemView.findViewById<TextView>(R.id.tv_mine_recently).text = name
            // Appends a percent sign to per, so a per of 40 renders as 40%.
            helper.itemView.findViewById<TextView>(R.id.tv_set_gkjd).text = "$per%"
            // The listener captures this item and is replaced on each rebind, so a click always
            // reports the item currently bound to the row.
            helper.itemView.findViewById<RelativeLayout>(R.id.rl_recently_bf).setOnClickListener {
                handler.startRecentlyMineVideoOnClick(item)
            }
        }
    }
}
