/*
 * Fills each search-result row from a SearchResultVo. The preview image goes through
 * CustomerGlideLoader, the note and name go to two text views, the label picks one of four badge
 * backgrounds or hides the badge, and the hit count is shown as text. BaseQuickAdapter calls
 * convert once per bound row, and the same row views are reused for different items.
 */
package com.qualeren.cool_video.core.view.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.comment.type.VideoHotType
import com.qualeren.cool_video.core.data.pojo.search.SearchResultVo
import com.qualeren.cool_video.util.CustomerGlideLoader

class SearchResultAdapter(data : MutableList<SearchResultVo>?) : BaseQuickAdapter<SearchResultVo,BaseViewHolder>(R.layout.recycle_item_search_result,data) {

    override fun convert(helper: BaseViewHolder, item: SearchResultVo?) {
        if (item != null) {
            // The loader gets the adapter's context, the item's preview value and the row's image
            // view; how the image is fetched is left to CustomerGlideLoader.
            CustomerGlideLoader.getInstance().displayImage(mContext,item.preview, helper.itemView.findViewById<ImageView>(R.id.ivItemSearchResult))

            helper.itemView.findViewById<TextView>(R.id.tvUpdateItemSearchResult).text = item.note
            helper.itemView.findViewById<TextView>(R.id.tvName).text = item.name

            // VideoHotType.convert maps the label text to a code. Codes 1 to 4 each show the badge
            // with its own drawable and use the label itself as the badge text, so the badge shows
            // the same word that chose its style.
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
                    // Any other code hides the badge and takes it out of the layout, so a reused
                    // row that showed a badge for an earlier item does not keep it.
                    helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.GONE
                }

            }
            // The hit count is shown in its plain toString form with no grouping, so 12034 appears
            // as 12034.
            helper.itemView.findViewById<TextView>(R.id.tvPlayCount).text = item.hit.toString()
        }
    }
}
