/*
 * Binds each favourite row for SetFavoriteActivity. A row shows a preview image loaded through
 * CustomerGlideLoader, the name, and a checkbox whose visibility follows isShow and whose tick
 * follows isChecked. Taps on the row and on the checkbox are reported to the activity, and the
 * adapter itself changes no item fields.
 */
package com.qualeren.cool_video.core.view.mineadapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.recommend.FavoriteVo
import com.qualeren.cool_video.core.view.mine.SetFavoriteActivity
import com.qualeren.cool_video.util.CustomerGlideLoader

class FavoriteAdapter(val handler: SetFavoriteActivity, data: List<FavoriteVo>?) :
    BaseQuickAdapter<FavoriteVo, BaseViewHolder>(R.layout.recycle_item_favorite, data) {
    override fun convert(helper: BaseViewHolder, item: FavoriteVo?) {
        if (item != null) {
            CustomerGlideLoader.getInstance().displayImage(mContext, item.preview, helper.itemView.findViewById<ImageView>(R.id.iv_favorite_ship))
            helper.itemView.findViewById<TextView>(R.id.tv_favorite_name).text=item.name
            if (item.isShow){
                helper.itemView.findViewById<CheckBox>(R.id.checkBox_favorite).visibility=View.VISIBLE
            }else{
                helper.itemView.findViewById<CheckBox>(R.id.checkBox_favorite).visibility=View.GONE
            }
            // The tick is rewritten on every bind, even while the checkbox is hidden, so a
            // recycled row does not keep the previous item's state.
            helper.itemView.findViewById<CheckBox>(R.id.checkBox_favorite).setChecked(item.isChecked)
            helper.itemView.findViewById<LinearLayout>(R.id.ll_Favorite_qb).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    item.id?.let { handler.startFavoriteVideoOnClick(it) }
                }

            })
            // The CheckBox has already toggled when its click listener runs, so isChecked is the
            // new state. adapterPosition is read at tap time, so the position sent reflects any
            // moves since binding.
            helper.itemView.findViewById<CheckBox>(R.id.checkBox_favorite).setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    handler.onCheckBoxChange(
                        helper.adapterPosition,
                        helper.itemView.findViewById<CheckBox>(R.id.checkBox_favorite).isChecked
                    )
                }

            })

        }
    }
}
