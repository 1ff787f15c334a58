/*
 * Lists recently played videos in recycle_item_recently rows with a preview, a name, the watched
 * percentage and a checkbox whose visibility and state come from the item. A tap on the row body
 * hands the whole item to SetRecentlyActivity to play it, and a checkbox tap reports the position
 * and the new checked state back to that activity.
 */
package com.qualeren.cool_video.core.view.mineadapter

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.recommend.RecentlyVo
import com.qualeren.cool_video.core.view.mine.SetRecentlyActivity
import com.qualeren.cool_video.util.CustomerGlideLoader

/**
 * 最近播放
 */
class RecentlyAdapter: BaseQuickAdapter<RecentlyVo, BaseViewHolder> {

    val handler : SetRecentlyActivity

    constructor(handler: SetRecentlyActivity,data: MutableList<RecentlyVo>?) : super(R.layout.recycle_item_recently, data) {

        this.handler = handler
    }

    override fun convert(helper: BaseViewHolder, item: RecentlyVo?) {

        if (item!=null) {
            CustomerGlideLoader.getInstance().displayImage(mContext,item.preview,helper.itemView.findViewById(R.id.iv_recently_ship))

            helper.itemView.findViewById<TextView>(R.id.tv_recently_name).text=item.name
            // item.per is shown as is, so a per of 40 reads as 视频观看至40%.
            helper.itemView.findViewById<TextView>(R.id.tv_recently_look).text="视频观看至"+item.per+"%"

            if (item.isShow){
                helper.itemView.findViewById<CheckBox>(R.id.checkBox_recently).visibility=View.VISIBLE
            }else{
                helper.itemView.findViewById<CheckBox>(R.id.checkBox_recently).visibility=View.GONE
            }

            // The checked state is reapplied from the item on every bind, so unless item.isChecked
            // is updated, a rebind reverts the box.
            helper.itemView.findViewById<CheckBox>(R.id.checkBox_recently).isChecked = item.isChecked


            //播放
            helper.itemView.findViewById<LinearLayout>(R.id.ll_recently_qb).setOnClickListener {
                item.run { handler.startRecentlyVideoOnClick(this) }
            }


            helper.itemView.findViewById<CheckBox>(R.id.checkBox_recently).setOnClickListener {
                // The state is read after the click has toggled the box, so it is the new state,
                // and the position is taken at click time.
                handler.onCheckBoxRecently(helper.adapterPosition,helper.itemView.findViewById<CheckBox>(R.id.checkBox_recently).isChecked)
            }

        }


    }
}
