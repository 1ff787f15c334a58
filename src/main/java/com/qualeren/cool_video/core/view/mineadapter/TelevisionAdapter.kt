/*
 * Binds RecommendViewVo entries into recycle_item_television rows. Each row gets a preview image
 * loaded through CustomerGlideLoader, plus the name and content text. Tapping the row's click area
 * asks the ViewingDetailsActivity passed in to open details for that item's id.
 */
package com.qualeren.cool_video.core.view.mineadapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.recommend.RecommendViewVo
import com.qualeren.cool_video.core.view.video.ViewingDetailsActivity
import com.qualeren.cool_video.util.CustomerGlideLoader

class TelevisionAdapter (val handler: ViewingDetailsActivity, data:List<RecommendViewVo>?): BaseQuickAdapter<RecommendViewVo, BaseViewHolder>( R.layout.recycle_item_television, data){

    override fun convert(helper: BaseViewHolder, item: RecommendViewVo?) {
        item?.apply {
            CustomerGlideLoader.getInstance().displayImage(mContext, preview,helper.itemView.findViewById(R.id.iv_television_ship))
            helper.itemView.findViewById<TextView>(R.id.tv_television_name).text = name
            helper.itemView.findViewById<TextView>(R.id.tv_television_content).text = content
            helper.itemView.findViewById<LinearLayout>(R.id.rl_television_ship).setOnClickListener {
                // id is nullable, and a null id makes the click do nothing. Otherwise it is
                // converted with toInt, so an id of 12 calls startDetailsVideoOnClick(12).
                item.id?.let { handler.startDetailsVideoOnClick(it.toInt()) }
            }
        }

    }
}
