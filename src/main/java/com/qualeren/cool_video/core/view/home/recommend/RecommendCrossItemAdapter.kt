/*
 * Binds each MoreVideoVo into a row of the cross recommend list: it loads the preview image
 * through CustomerGlideLoader, fills the note, name and content texts, applies the lobster font to
 * the title and description, and shows a coloured heat badge chosen from the label. A tap on the
 * preview image goes to the RecommendHandler given to the constructor. Ad items are sent to
 * adOnClick with their download URL, and other items are sent to childVideoOnClick with their id.
 * BaseQuickAdapter calls convert each time a row is bound, and rows are reused, so each call sets
 * the badge visibility and the click listener again.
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
 *@description 没被推荐的热刷视频适配器
 */
class RecommendCrossItemAdapter(val handler: RecommendHandler, data: MutableList<MoreVideoVo>?) :
    BaseQuickAdapter<MoreVideoVo, BaseViewHolder>(R.layout.recycle_item_cross_recommend_child, data) {

    /**
     * A null item is skipped entirely, so the row keeps whatever a previous bind left in its
     * views.
     */
    override fun convert(helper: BaseViewHolder, item: MoreVideoVo?) {
        if (item != null) {
            // The font is looked up on every bind; getFont returns a nullable Typeface, and a null
            // one leaves the two TextViews on the default font.
            val font: Typeface? = ResourcesCompat.getFont(mContext, R.font.lobster)
            CustomerGlideLoader.getInstance().displayImage(mContext,
                                                           item.preview, helper.itemView.findViewById<ImageView>(R.id.ivCrossItemVideo))
            helper.itemView.findViewById<TextView>(R.id.tvCrossTitleItemVideo).typeface = font
            helper.itemView.findViewById<TextView>(R.id.tvCrossDesItemVideo).typeface = font
            helper.itemView.findViewById<TextView>(R.id.tvUpdateCrossItemVideo).text = item.note
            helper.itemView.findViewById<TextView>(R.id.tvCrossTitleItemVideo).text = item.name
            helper.itemView.findViewById<TextView>(R.id.tvCrossDesItemVideo).text = item.content

            //视频热度标签
            when (VideoHotType.convert(item.label)) {
                // The label text is turned into a code by VideoHotType.convert, and codes 1 to 4
                // each pick one badge background while showing the label itself. For example, code
                // 3 shows the label on shape_single_video. Any other code hides the badge, which a
                // reused row needs so it does not keep a badge from an earlier item.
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

            // Setting the listener on every bind replaces the old one, so a tap always acts on the
            // item now shown in this row.
            helper.itemView.findViewById<ImageView>(R.id.ivCrossItemVideo).setOnClickListener {
                // An ad with an empty downloadUrl does nothing when tapped, and the call passes
                // the fixed first argument 4 with the URL. A non-ad item whose id is null is also
                // ignored.
                if (item.isAd) {
                    //广告
                    if (item.downloadUrl.isNotEmpty()) {
                        handler.adOnClick(4, item.downloadUrl)
                    }
                } else {
                    //子集视频
                    item.id?.let { id -> handler.childVideoOnClick(id) }
                }
            }
        }
    }

}
