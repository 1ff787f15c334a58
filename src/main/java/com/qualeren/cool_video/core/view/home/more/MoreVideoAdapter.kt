/*
 * Binds each MoreVideoVo into a grid cell with its cover image, note, name and content text. It
 * also shows a label badge whose background depends on the code VideoHotType.convert returns for
 * the label. Tapping the cover passes the item id to the MoreVideoHandler, so the host decides
 * what happens next. A null item leaves the cell as it was.
 */
package com.qualeren.cool_video.core.view.home.more

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.comment.type.VideoHotType
import com.qualeren.cool_video.core.data.pojo.home.MoreVideoVo
import com.qualeren.cool_video.util.CustomerGlideLoader

class MoreVideoAdapter(val handler: MoreVideoHandler, data: MutableList<MoreVideoVo>?) : BaseQuickAdapter<MoreVideoVo, BaseViewHolder>(R.layout.recycle_item_more_video, data) {
    override fun convert(helper: BaseViewHolder, item: MoreVideoVo?) {
        item?.let {
            CustomerGlideLoader.getInstance().displayImage(mContext, it.preview, helper.itemView.findViewById(R.id.ivItemMoreVideo))
            helper.itemView.findViewById<TextView>(R.id.tvUpdateItemMoreVideo).text = it.note
            helper.itemView.findViewById<TextView>(R.id.tvTitleItemMoreVideo).text = it.name
            helper.itemView.findViewById<TextView>(R.id.tvDesItemMoreVideo).text = it.content
            // The listener is set again on every bind, so a recycled cell reports the id of the
            // item bound to it now.
            helper.itemView.findViewById<ImageView>(R.id.ivItemMoreVideo).setOnClickListener { _ ->
                handler.videoOnClick(it.id)
            }
            // Codes 1 to 4 each show the badge with its own background and the raw label as text.
            // Any other result hides the badge. The hide branch is needed because recycled cells
            // would otherwise keep the previous item's badge.
            when (VideoHotType.convert(it.label)) {
                1 -> {
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).setBackgroundResource(R.drawable.shape_hot_video)
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = it.label
                }
                2 -> {
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).setBackgroundResource(R.drawable.shape_hot_broadcast_video)
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = it.label
                }
                3 -> {
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).setBackgroundResource(R.drawable.shape_single_video)
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = it.label
                }
                4 -> {
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).setBackgroundResource(R.drawable.shape_p_video)
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = it.label
                }
                else -> {
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.GONE
                }
            }
        }
    }
}
