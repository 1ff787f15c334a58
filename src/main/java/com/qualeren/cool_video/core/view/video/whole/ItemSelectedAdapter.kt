/*
 * Shows a list of text tags where only one can be selected at a time. A click clears every
 * selected flag in the adapter's data, marks the clicked row, tells the listener, and rebinds all
 * rows so their selected look matches.
 */
package com.qualeren.cool_video.core.view.video.whole

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.ItemTypeSelectedVo
import kotlinx.android.synthetic.main.recycle_item_selected_text.view.*

open class ItemSelectedAdapter(data: MutableList<ItemTypeSelectedVo>?) :
        BaseQuickAdapter<ItemTypeSelectedVo, BaseViewHolder>(R.layout.recycle_item_selected_text, data) {

    // May be null; clicks still change the selection without it.
    private var listener: ItemSelectedOnClickListener? = null

    fun setItemSelectedOnClickListener(listener: ItemSelectedOnClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: ItemTypeSelectedVo?) {
        item?.let {
            helper.itemView.tvTagSelected.text = item.name
            helper.itemView.tvTagSelected.isSelected = item.isSelected
        }
        helper.itemView.setOnClickListener {
            item?.let {
                val position = helper.adapterPosition
                val list = data
                // 单选：先清除其他选中项
                for (vo in list) {
                    if (vo.isSelected) {
                        vo.isSelected = false
                    }
                }
                // `adapterPosition` is used as the index into `data`, so the selected entry is the
                // one at the clicked row's position.
                list[position].isSelected = true
                listener?.onTagSelected(list[position])
                // Passing the same list again rebinds every row, so the row that lost its
                // selection is redrawn too.
                replaceData(list)
            }
        }
    }

    interface ItemSelectedOnClickListener {
        fun onTagSelected(item: ItemTypeSelectedVo)
    }
}
