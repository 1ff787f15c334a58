/*
 * Binds each MoreVideoVo into a row of the recommended list, using its own layout and view ids. It
 * applies the lobster font to the title and description, loads the preview through
 * CustomerGlideLoader, fills the note, name and content texts, and picks a heat badge from the
 * label. Unlike the cross item adapter, it has no ad branch: a tap on the preview only calls
 * childVideoOnClick on the given RecommendHandler.
 */
package com.qualeren.cool_video.core.view.home.recommend

import android.graphics.Typeface
import android.support.v4.content.res.ResourcesCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.comment.type.VideoHotType
import com.qualeren.cool_video.core.data.pojo.home.recommend.MoreVideoVo
import com.qualeren.cool_video.util.CustomerGlideLoader

/**
 *@description 被推荐的热刷视频适配器
 */
class RecommendItemAdapter(val handler: RecommendHandler, data: MutableList<MoreVideoVo>?) :
    BaseQuickAdapter<MoreVideoVo, BaseViewHolder>(R.layout.recycle_item_recommend_child, data) {

    /**
     * A null item is skipped, leaving the recycled row's views as they were.
     */
    override fun convert(helper: BaseViewHolder, item: MoreVideoVo?) {
        if (item != null) {
            // The font is fetched again on each bind; if getFont yields null, the title and
            // description keep the default typeface.
            val font: Typeface? = ResourcesCompat.getFont(mContext, R.font.lobster)
            helper.itemView.findViewById<TextView>(R.id.tvTitleItemVideo).typeface = font
            helper.itemView.findViewById<TextView>(R.id.tvDesItemVideo).typeface = font
            CustomerGlideLoader.getInstance().displayImage(mContext,
                                                           item.preview, helper.itemView.findViewById<ImageView>(R.id.ivItemVideo))
            helper.itemView.findViewById<TextView>(R.id.tvUpdateItemVideo).text = item.note
            helper.itemView.findViewById<TextView>(R.id.tvTitleItemVideo).text = item.name
            helper.itemView.findViewById<TextView>(R.id.tvDesItemVideo).text = item.content
            // The listener is replaced on every bind so that it refers to the current item. An
            // item with a null id does nothing, and isAd is not checked here.
            helper.itemView.findViewById<ImageView>(R.id.ivItemVideo).setOnClickListener {
                item.id?.let { id -> handler.childVideoOnClick(id) }
            }
            //视频热度标签
            when (VideoHotType.convert(item.label)) {
                // VideoHotType.convert turns the label into a code, and codes 1 to 4 each select a
                // badge background with the label as its text, e.g. code 4 uses shape_p_video. Any
                // other code sets the badge to GONE, which clears a badge left by an earlier item
                // in a reused row.
                1 -> {
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).setBackgroundResource(R.drawable.shape_hot_video)
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = item.label
                }
                2 -> {
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).setBackgroundResource(R.drawable.shape_hot_broadcast_video)
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = item.label
                }
                3 -> {
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).setBackgroundResource(R.drawable.shape_single_video)
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = item.label
                }
                4 -> {
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).setBackgroundResource(R.drawable.shape_p_video)
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = item.label
                }
                else -> helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.GONE
            }
        }
    }

}
