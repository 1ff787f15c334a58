/*
 * Lists the cache options for SetCacheActivity and marks the row whose adapter position equals the
 * number stored under cache_id. On each bind the iv_cache_p marker is shown or hidden by comparing
 * the row's position with checkedPosition. Tapping a row passes its item to the activity's
 * startCacheOnClick and then shows the marker on that row.
 */
package com.qualeren.cool_video.core.view.mineadapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.recommend.CacheVo
import com.qualeren.cool_video.core.view.set.SetCacheActivity
import com.qualeren.cool_video.util.SPFUtil

class CacheAdapter(handler: SetCacheActivity, data: MutableList<CacheVo>?) :
    BaseQuickAdapter<CacheVo, BaseViewHolder>(R.layout.recycle_item_cache, data) {

    /**
     * Falls back to "0" when preferences are unavailable or the key is missing. Integer.parseInt
     * below throws NumberFormatException if the stored text is not an integer.
     */
    val storedCacheId: String = SPFUtil.getInstance()?.getString("cache_id") ?: "0"
    /**
     * Parsed once at construction; with nothing stored yet it is "0", the default one at a time
     * that the settings screen stores. Later changes to "cache_id" are not seen.
     */
    val checkedPosition: Int = Integer.parseInt(storedCacheId)
    val handler: SetCacheActivity = handler

    override fun convert(helper: BaseViewHolder, item: CacheVo?) {
        // Example: with cache_id "2", only the row at adapter position 2 shows the marker.
        if (checkedPosition == helper.adapterPosition)
            helper.itemView.findViewById<ImageView>(R.id.iv_cache_p).visibility = View.VISIBLE
        else
            helper.itemView.findViewById<ImageView>(R.id.iv_cache_p).visibility = View.GONE
        item?.also {
            helper.itemView.findViewById<TextView>(R.id.tv_cache_name).text = it.name
            helper.itemView.findViewById<RelativeLayout>(R.id.rl_cache_item).setOnClickListener {
                item?.also {
                    handler.startCacheOnClick(it)
                }
                // Only the tapped row's marker is set here. The other rows keep theirs until they
                // are bound again, since checkedPosition stays unchanged.
                helper.itemView.findViewById<ImageView>(R.id.iv_cache_p).visibility = View.VISIBLE
            }
        }
    }
}
