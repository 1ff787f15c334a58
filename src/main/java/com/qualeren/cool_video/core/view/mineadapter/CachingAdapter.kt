/*
 * Binds locally stored series entries into rows that show a thumbnail, a combined title and the
 * file's size on disk. Taps on a row's delete button and on the whole row go to the
 * CacheCompleteHandler. A null item leaves its row unbound.
 */
package com.qualeren.cool_video.core.view.mineadapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.db.SeriesVo
import com.qualeren.cool_video.core.view.cache.CacheCompleteHandler
import com.qualeren.cool_video.util.CustomerGlideLoader
import com.qualeren.cool_video.util.FileUtils

import java.io.File

class CachingAdapter(handler: CacheCompleteHandler, data: MutableList<SeriesVo>?) :
    BaseQuickAdapter<SeriesVo, BaseViewHolder>(R.layout.recycle_item_caching, data) {

    val handler: CacheCompleteHandler = handler

    override fun convert(helper: BaseViewHolder, item: SeriesVo?) {
        item?.also {
            CustomerGlideLoader.getInstance().displayImage(mContext, it.thumbImage,
                helper.itemView.findViewById<ImageView>(R.id.iv_favorite_ship))
            // videoName and name are joined with a fixed separator character.
            helper.itemView.findViewById<TextView>(R.id.tv_favorite_name).text = it.videoName + "\u318d" + it.name
            // The size is read from disk at bind time. File.length returns 0 when the path does
            // not exist, so a missing file is formatted as 0.
            helper.itemView.findViewById<TextView>(R.id.tv_favorite_look).text = FileUtils.formatFileSizeToString(File(it.localFilePath).length())
            // Both listeners capture the item bound now. Binding the recycled view again replaces
            // them, so a tap always acts on the row's current item.
            helper.itemView.findViewById<RelativeLayout>(R.id.completeItemDeleteButton).setOnClickListener { handler.deleteLocalFile(item) }
            helper.itemView.setOnClickListener { handler.onItemClick(item) }
        }
    }
}
