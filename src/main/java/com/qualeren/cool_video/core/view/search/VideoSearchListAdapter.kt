/*
 * Draws a ranked list of VideoRankingVo rows. The rank number comes from the row's adapter
 * position, the top three ranks get distinct red backgrounds while later ranks get grey text, the
 * name fills a text view, and the label picks a badge style in the same way as the search results.
 * BaseQuickAdapter calls convert for each bound row, and every style choice is made again on each
 * call because row views are reused.
 */
package com.qualeren.cool_video.core.view.search

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.comment.type.VideoHotType
import com.qualeren.cool_video.core.data.pojo.search.VideoRankingVo

class VideoSearchListAdapter(data : MutableList<VideoRankingVo>?) : BaseQuickAdapter<VideoRankingVo,BaseViewHolder>(R.layout.recycle_item_video_search_list,data) {

    override fun convert(helper: BaseViewHolder, item: VideoRankingVo?) {
        if (item != null) {
            // The rank comes from the position, not from the item, so position 0 shows 1 and
            // position 9 shows 10. Moving items in the list changes their numbers when the rows
            // are bound again.
            helper.itemView.findViewById<TextView>(R.id.tvRankingNum).text = (helper.adapterPosition + 1 ).toString()

            // The first three rows each get their own red background. From the fourth row on, no
            // background is set here and only the text turns grey. Both are reset first, for a
            // row reused from the other kind.
            helper.itemView.findViewById<TextView>(R.id.tvRankingNum).background = null
            helper.itemView.findViewById<TextView>(R.id.tvRankingNum).setTextColor(mContext.resources.getColor(R.color.white))
            // For example, position 2 shows rank 3 with the golden background and white text,
            // while position 3 shows rank 4 with no background and grey text.
            when(helper.adapterPosition){
                0 ->{
                    helper.itemView.findViewById<TextView>(R.id.tvRankingNum).background = mContext.resources.getDrawable(R.drawable.shape_red_dark_bg)
                }
                1 ->{
                    helper.itemView.findViewById<TextView>(R.id.tvRankingNum).background = mContext.resources.getDrawable(R.drawable.shape_red_pale_bg)
                }
                2 ->{
                    helper.itemView.findViewById<TextView>(R.id.tvRankingNum).background = mContext.resources.getDrawable(R.drawable.shape_red_golden_bg)
                }
                else ->{
                    helper.itemView.findViewById<TextView>(R.id.tvRankingNum).setTextColor(mContext.resources.getColor(R.color.color_999999))
                }
            }
            helper.itemView.findViewById<TextView>(R.id.tvRankingName).text = item.name
            // The label is mapped through VideoHotType.convert. Codes 1 to 4 show the badge with a
            // matching drawable and use the label as the badge text.
            when(VideoHotType.convert(item.label)){
                1 ->{
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).setBackgroundResource(R.drawable.shape_hot_video)
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = item.label
                }
                2 ->{
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).setBackgroundResource(R.drawable.shape_hot_broadcast_video)
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = item.label
                }
                3 ->{
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).setBackgroundResource(R.drawable.shape_single_video)
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = item.label
                }
                4 ->{
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).setBackgroundResource(R.drawable.shape_p_video)
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = item.label
                }
                else ->{
                    // Other codes hide the badge, so a reused row does not keep a badge from an
                    // earlier item.
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.GONE
                }

            }

        }
    }
}
