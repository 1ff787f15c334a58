/*
 * Shows hot-topic pictures in recycle_item_pic rows with a time, a preview and a name. A tap on
 * the preview calls hotTopicDetail on the HotToPicHandler from the constructor with the item's id.
 */
package com.qualeren.cool_video.core.view.mineadapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.recommend.PicVo
import com.qualeren.cool_video.core.view.find.HotToPicHandler
import com.qualeren.cool_video.util.CustomerGlideLoader

class PicAdapter: BaseQuickAdapter<PicVo, BaseViewHolder> {

    val handler : HotToPicHandler

    constructor(handler:HotToPicHandler,data: MutableList<PicVo>?) : super(R.layout.recycle_item_pic, data) {
        this.handler = handler
    }
    override fun convert(helper: BaseViewHolder, item: PicVo?) {

        // A null item leaves the row's views unchanged.
        if (item!=null) {

            helper.itemView.findViewById<TextView>(R.id.tvTimeHotTopic).text=item.addtime

            CustomerGlideLoader.getInstance().displayImage(mContext,item.preview,helper.itemView.findViewById(R.id.ivHotTopic))

            helper.itemView.findViewById<TextView>(R.id.tvNameHotTopic).text=item.name

            // A tap does nothing when the item's id is null, and the listener is replaced on every
            // bind, so it always targets the item bound last.
            helper.itemView.findViewById<ImageView>(R.id.ivHotTopic).setOnClickListener {
                item.id?.let { id -> handler.hotTopicDetail(id) }
            }
        }


    }



}
