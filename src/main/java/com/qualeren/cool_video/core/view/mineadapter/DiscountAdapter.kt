/*
 * Shows Bean rows of TYPE_TWO as selectable options, each with a name and a check icon. The check
 * icon follows a position number stored through SPFUtil under "cache_id". The row whose adapter
 * position equals that number gets the wancheng drawable, and every other row gets a white
 * background.
 */
package com.qualeren.cool_video.core.view.mineadapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.recommend.Bean
import com.qualeren.cool_video.util.SPFUtil

class DiscountAdapter(data: List<Bean>?):BaseMultiItemQuickAdapter<Bean, BaseViewHolder>(data)  {
    init {
        addItemType(Bean.TYPE_TWO,R.layout.recycle_item_cache)
    }

    /**
     * The stored position is read again on every bind, so a change shows only once rows rebind. A
     * non-numeric stored value makes toInt throw.
     */
    override fun convert(baseViewHolder: BaseViewHolder?, item: Bean?) {
       // The stored "cache_id" is parsed as a number and compared with adapter positions; with
       // nothing stored yet it is "0", the default the settings screen stores.
       val storedCacheId= SPFUtil.getInstance()?.getString("cache_id") ?: "0"
        val checkedPosition=storedCacheId.toInt()
        if (baseViewHolder != null && baseViewHolder.itemViewType == Bean.TYPE_TWO) {
            if (item?.isChecked!!) {
                baseViewHolder.getView<ImageView>(R.id.iv_cache_down_cancel).setBackgroundResource(R.drawable.wancheng)
            } else {
                baseViewHolder.getView<ImageView>(R.id.iv_cache_down_cancel).setBackgroundResource(R.color.white)
            }
            // This result replaces the isChecked icon set just above. For example, a stored "2"
            // marks only the third row.
            if (checkedPosition==baseViewHolder.adapterPosition){
                baseViewHolder.getView<ImageView>(R.id.iv_cache_down_cancel).setBackgroundResource(R.drawable.wancheng)
            }else{
                baseViewHolder.getView<ImageView>(R.id.iv_cache_down_cancel).setBackgroundResource(R.color.white)

            }
            baseViewHolder.setText(R.id.tv_cache_coin,item?.name)
        }

    }

}
