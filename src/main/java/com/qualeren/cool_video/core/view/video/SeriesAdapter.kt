/*
 * Shows a series' episodes as labelled cells, with the label turned on when an entry's new flag is
 * set and text colored color_FE5649 when selected, color_333333 otherwise. A tap clears isSelected
 * on every entry, sets it on the tapped one, reports that entry with its view flag to the
 * listener, and passes the list to replaceData so rows redraw with the new highlight. Selection
 * lives in the SerieVo objects, not in the adapter.
 */
package com.qualeren.cool_video.core.view.video

import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lid.lib.LabelTextView
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.SerieVo

import org.jetbrains.anko.textColor

class SeriesAdapter(data: MutableList<SerieVo>?) : BaseQuickAdapter<SerieVo, BaseViewHolder>(R.layout.recycle_item_series, data) {
    interface SeriesItemOnClickListener{
        fun onSeriesSelected(item: SerieVo,isView:Boolean)
    }

    private var listener: SeriesItemOnClickListener? = null

    fun setSeriesItemOnClickListener(listener: SeriesItemOnClickListener){
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: SerieVo?) {
        item?.let {
            helper.itemView.findViewById<LabelTextView>(R.id.tvSeries).text = it.number
            helper.itemView.findViewById<LabelTextView>(R.id.tvSeries).setLabelEnable(it.new)
            if(it.isSelected) {
                helper.itemView.findViewById<LabelTextView>(R.id.tvSeries).textColor = mContext.resources.getColor(R.color.color_FE5649)
            }else{
                helper.itemView.findViewById<LabelTextView>(R.id.tvSeries).textColor = mContext.resources.getColor(R.color.color_333333)
            }
        }

        // Position and data are read at click time; a null item, or a row not yet laid out anew
        // after the last selection (no position), makes the click do nothing.
        helper.itemView.setOnClickListener {
            item?.let{
                val pos = helper.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@let
                // The flags change on the entries that getData returns; for example, tapping
                // position 3 while 1 was selected clears 1 and sets 3.
                val data = getData()
                for(vo in data){
                    if(vo.isSelected) vo.isSelected = false
                }
                data[pos].isSelected = true
                // The entry is looked up by position, but the flag comes from the item this row
                // was bound with.
                listener?.onSeriesSelected(data[pos],it.view)
                replaceData(data)
            }
        }
    }
}
