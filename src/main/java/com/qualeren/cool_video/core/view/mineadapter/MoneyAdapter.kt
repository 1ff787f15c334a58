package com.qualeren.cool_video.core.view.mineadapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.recommend.MoneyVo
import com.qualeren.cool_video.core.view.mine.SetMoneyActivity

class MoneyAdapter(val handler: SetMoneyActivity, data: List<MoneyVo>?) :
    BaseQuickAdapter<MoneyVo,BaseViewHolder>(R.layout.recycle_item_money, data) {

    override fun convert(helper: BaseViewHolder, item: MoneyVo?) {
      if (item!=null){
          helper.itemView.findViewById<TextView>(R.id.tv_money_mrqd).text=item.msg
          helper.itemView.findViewById<TextView>(R.id.tv_money_time).text=item.time
            // number must not be null, because !! throws here. A value of 5 shows "+5" and 0 shows
            // "+0". A value of -3 keeps its own sign as "-3". The highlight colour is applied only when the
            // value is not negative; a negative one gets the plain text colour back.
            if (item.number!!>=0){
                helper.itemView.findViewById<TextView>(R.id.tv_money_jb).text="+${item.number}"
                helper.itemView.findViewById<TextView>(R.id.tv_money_jb).setTextColor(mContext.resources.getColor(R.color.color_00bae9))
            }else{
                helper.itemView.findViewById<TextView>(R.id.tv_money_jb).text=item.number.toString()
                helper.itemView.findViewById<TextView>(R.id.tv_money_jb).setTextColor(mContext.resources.getColor(R.color.color_333333))
            }
      }
    }
}
