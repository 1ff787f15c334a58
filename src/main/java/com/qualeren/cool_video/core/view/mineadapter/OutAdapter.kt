/*
 * Binds each upcoming-release entry into a recycle_item_out row with a poster, a name, a prefixed
 * intro, a rank badge picked by position and two click targets that start playback. Both clicks go
 * to the WatchOutHandler given to the constructor and pass the item's id.
 */
package com.qualeren.cool_video.core.view.mineadapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.recommend.OutVo
import com.qualeren.cool_video.core.view.find.WatchOutHandler
import com.qualeren.cool_video.util.CustomerGlideLoader
import com.qualeren.cool_video.util.JustifyTextView

/**
 * 即将上映
 */
class OutAdapter: BaseQuickAdapter<OutVo, BaseViewHolder> {

    val handler : WatchOutHandler

    constructor(handler:WatchOutHandler,data: MutableList<OutVo>?) : super(R.layout.recycle_item_out, data) {
        this.handler = handler
    }

    override fun convert(helper: BaseViewHolder, item: OutVo?) {

        if (item!=null){

            CustomerGlideLoader.getInstance().displayImage(mContext,item.preview,helper.itemView.findViewById(R.id.ivPicOut))

            helper.itemView.findViewById<TextView>(R.id.tvName).text=item.name

            // The intro is the prefix, the content, an ellipsis and four tabs, and the ellipsis is
            // added whatever the content's length.
            var intro = "简介："+item.content+"...\t\t\t\t"
            helper.itemView.findViewById<JustifyTextView>(R.id.tvContent).text=intro

            // The badge follows the row's position, not the item: positions 0, 1 and 2 get
            // picout_one, picout_two and picout_three, and position 3 or later, for example 7,
            // gets picout_four.
            when(helper.adapterPosition){
                0->helper.itemView.findViewById<ImageView>(R.id.ivPicOut_number).background = mContext.resources.getDrawable(R.drawable.picout_one)
                1->helper.itemView.findViewById<ImageView>(R.id.ivPicOut_number).background = mContext.resources.getDrawable(R.drawable.picout_two)
                2->helper.itemView.findViewById<ImageView>(R.id.ivPicOut_number).background = mContext.resources.getDrawable(R.drawable.picout_three)
                else->helper.itemView.findViewById<ImageView>(R.id.ivPicOut_number).background = mContext.resources.getDrawable(R.drawable.picout_four)
            }

            // The button and the poster call the same handler method, and an item whose id is null
            // makes both taps do nothing.
            helper.itemView.findViewById<TextView>(R.id.btnPlayOut).setOnClickListener {
                item.id?.let { id -> handler.startPlayVideoOnClick(id) }
            }

            helper.itemView.findViewById<ImageView>(R.id.ivPicOut).setOnClickListener {
                item.id?.let { id -> handler.startPlayVideoOnClick(id) }
            }
        }
    }
}
