/*
 * Binds each WholeVideoVo to a video row with its title, update note and preview image. The
 * preview is loaded through `CustomerGlideLoader`. A corner badge shows the item's label, and its
 * background is chosen from the code that `VideoHotType.convert` gives for that label. Codes 1 to
 * 4 each show the badge with their own background drawable. Any other code hides the badge. When
 * the item is null, nothing is set, so a reused row keeps whatever it showed before.
 */
package com.qualeren.cool_video.core.view.video.whole

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.comment.type.VideoHotType
import com.qualeren.cool_video.core.data.pojo.home.WholeVideoVo
import com.qualeren.cool_video.util.CustomerGlideLoader
import kotlinx.android.synthetic.main.recycle_item_whole_video.view.*

class WholeVideoAdapter(data: MutableList<WholeVideoVo>?) :
        BaseQuickAdapter<WholeVideoVo, BaseViewHolder>(R.layout.recycle_item_whole_video, data) {

    override fun convert(helper: BaseViewHolder, item: WholeVideoVo?) {
        item?.let {
            helper.itemView.tvTitleItemWholeVideo.text = item.name
            helper.itemView.tvUpdateItemWholeVideo.text = item.note
            CustomerGlideLoader.getInstance()
                    .displayImage(mContext, item.preview, helper.itemView.ivItemWholeVideo)
            // 根据标签类型显示不同样式的角标
            when (VideoHotType.convert(item.label)) {
                1 -> {
                    helper.itemView.tvVideoHeat.visibility = View.VISIBLE
                    helper.itemView.tvVideoHeat.setBackgroundResource(R.drawable.shape_hot_video)
                    helper.itemView.tvVideoHeat.text = item.label
                }
                2 -> {
                    helper.itemView.tvVideoHeat.visibility = View.VISIBLE
                    helper.itemView.tvVideoHeat.setBackgroundResource(R.drawable.shape_hot_broadcast_video)
                    helper.itemView.tvVideoHeat.text = item.label
                }
                3 -> {
                    helper.itemView.tvVideoHeat.visibility = View.VISIBLE
                    helper.itemView.tvVideoHeat.setBackgroundResource(R.drawable.shape_single_video)
                    helper.itemView.tvVideoHeat.text = item.label
                }
                4 -> {
                    helper.itemView.tvVideoHeat.visibility = View.VISIBLE
                    helper.itemView.tvVideoHeat.setBackgroundResource(R.drawable.shape_p_video)
                    helper.itemView.tvVideoHeat.text = item.label
                }
                else -> {
                    // Only visibility changes here; the old text and background stay on the hidden
                    // view.
                    helper.itemView.tvVideoHeat.visibility = View.GONE
                }
            }
        }
    }
}
