/*
 * Renders SeriesVo episodes as rows of a cache-selection dialog through BaseQuickAdapter, which
 * calls convert for each bound row. Each row shows the episode number, a highlight color when
 * selected, and download or complete icons taken from the item's flags. A caller registers a
 * listener through setSelectCacheClickListener, and a tap on a row then reports that row's adapter
 * position to it. The listener should be set before rows are bound, because convert attaches a
 * click handler only while a listener is set.
 */
package com.qualeren.cool_video.core.view.video.cache

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.db.SeriesVo
import org.jetbrains.anko.textColor

class SelectCacheAdapter(data: MutableList<SeriesVo>?) : BaseQuickAdapter<SeriesVo, BaseViewHolder>(
    R.layout.dialog_item_select_cache, data
) {

    interface SelectCacheOnItemClickListener {
        fun onSelDownload(pos: Int)
    }

    private var listener: SelectCacheOnItemClickListener? = null

    fun setSelectCacheClickListener(listener: SelectCacheOnItemClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: SeriesVo?) {
        item?.let {
            helper.itemView.findViewById<TextView>(R.id.tvSeries).text = it.number

            // Both branches set the text color, so a reused row does not keep the color of the
            // entry it showed before.
            if (it.isSelected) {
                helper.itemView.findViewById<TextView>(R.id.tvSeries).textColor = mContext.resources.getColor(R.color.color_FE5649)
            } else {
                helper.itemView.findViewById<TextView>(R.id.tvSeries).textColor = mContext.resources.getColor(R.color.color_333333)
            }

            // A started or cached entry disables its row, so taps no longer reach the click
            // handler; any other entry's row is enabled, also when reused from such an entry.
            helper.itemView.isEnabled = true
            if (it.isStartDownload) {
                helper.itemView.findViewById<ImageView>(R.id.ivDownload).visibility = View.VISIBLE
                helper.itemView.isEnabled = false
            } else {
                helper.itemView.findViewById<ImageView>(R.id.ivDownload).visibility = View.GONE
            }

            if (it.isCached) {
                helper.itemView.findViewById<ImageView>(R.id.ivComplete).visibility = View.VISIBLE
                helper.itemView.isEnabled = false
            } else {
                helper.itemView.findViewById<ImageView>(R.id.ivComplete).visibility = View.GONE
            }

            listener?.let { listener ->
                helper.itemView.setOnClickListener {
                    // The position is read when the tap happens, so it reflects insertions or
                    // removals made after the row was bound.
                    listener.onSelDownload(helper.adapterPosition)
                }
            }
        }
    }
}
