/*
 * Binds each feedback category row for SetFeedbackActivity as a single title view. Its text colour
 * and background switch between a selected and an unselected style according to isChecked. A tap
 * asks the activity to set the opposite state, and the adapter does not change the item itself.
 */
package com.qualeren.cool_video.core.view.mineadapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.recommend.FeedbackVo
import com.qualeren.cool_video.core.view.set.SetFeedbackActivity

class FeedbackAdapter(val handler: SetFeedbackActivity, data: List<FeedbackVo>?) :
    BaseQuickAdapter<FeedbackVo,BaseViewHolder>(R.layout.recycle_item_feedback, data) {
    override fun convert(helper: BaseViewHolder, item: FeedbackVo?) {
      if (item!=null){
          helper.itemView.findViewById<TextView>(R.id.tv_feedback_item_tite).text=item.title
          // Both branches set both colour and background, so a recycled row never keeps the other
          // row's style.
          if (item.isChecked){
              helper.itemView.findViewById<TextView>(R.id.tv_feedback_item_tite).setTextColor(mContext.resources.getColor(R.color.tab_bottom_bar_color))
              helper.itemView.findViewById<TextView>(R.id.tv_feedback_item_tite).background=mContext.resources.getDrawable(R.drawable.bg_feedback_yxz)
          }else{
              helper.itemView.findViewById<TextView>(R.id.tv_feedback_item_tite).setTextColor(mContext.resources.getColor(R.color.color_666666))
              helper.itemView.findViewById<TextView>(R.id.tv_feedback_item_tite).background=mContext.resources.getDrawable(R.drawable.bg_feedback_wxz)
          }
          helper.itemView.findViewById<TextView>(R.id.tv_feedback_item_tite).setOnClickListener(object : View.OnClickListener{
              override fun onClick(v: View?) {
                  // item.isChecked is read when the tap happens, not when the row is bound. A
                  // checked item sends false and an unchecked one sends true, together with the
                  // row's current adapter position.
                  if (item.isChecked){
                      handler.onCategoryChecked(helper.adapterPosition,false)
                  }else{
                      handler.onCategoryChecked(helper.adapterPosition,true)
                  }
              }

          })



      }
    }

}
