/*
 * Binds each exchange option row in the list shown by SetExchangeActivity. Each row gets an icon
 * picked by the item's id, the title, the coin price, a description and a day count. One of three
 * status views is then shown, chosen from isBuy and isOpen. Tapping the tv_exchangeList_lghz_ljdh
 * view passes the item's id, price and title back to the activity's startExchangeListVideoOnClick.
 */
package com.qualeren.cool_video.core.view.mineadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.recommend.ExchangeListVo
import com.qualeren.cool_video.core.view.mine.SetExchangeActivity
import org.jetbrains.anko.imageResource

class ExchangeListAdapter(val handler: SetExchangeActivity, data: List<ExchangeListVo>?) :
    BaseQuickAdapter<ExchangeListVo, BaseViewHolder>(R.layout.recycle_item_exchangelist, data) {
    override fun convert(helper: BaseViewHolder, item: ExchangeListVo?) {
        if (item != null) {
            // Ids 1, 3, 4 and 5 all get the same drawable. Any other id, null included, sets
            // nothing, so a recycled row keeps whatever image it showed before.
            when (item.id) {
               1->helper.itemView.findViewById<ImageView>(R.id.iv_exchangeList).imageResource=R.drawable.cache
               3->helper.itemView.findViewById<ImageView>(R.id.iv_exchangeList).imageResource=R.drawable.cache
               4->helper.itemView.findViewById<ImageView>(R.id.iv_exchangeList).imageResource=R.drawable.cache
               5->helper.itemView.findViewById<ImageView>(R.id.iv_exchangeList).imageResource=R.drawable.cache
            }
            helper.itemView.findViewById<TextView>(R.id.tv_exchangeList_name).text=item.title
            helper.itemView.findViewById<TextView>(R.id.tv_exchangeList_lghz_xyb).text="${item.coin}咸鱼币"
            helper.itemView.findViewById<TextView>(R.id.tv_exchangeList_lghz_yxq).text=item.text
            // The day count is written into tv_exchangeVip_tptq_yebz, but that view is made
            // visible only in the bought-and-open state below.
            helper.itemView.findViewById<TextView>(R.id.tv_exchangeVip_tptq_yebz).text="有效期${item.day}天"
            // Every branch sets all three status views, so exactly one is visible. Not bought
            // shows tv_exchangeList_lghz_yebz, bought but not open shows
            // tv_exchangeList_lghz_ljdh, and bought and open shows the day-count view. isOpen is
            // checked only when isBuy is true, and it overrides the bought defaults just set.
            if (item.isBuy){
                helper.itemView.findViewById<TextView>(R.id.tv_exchangeList_lghz_ljdh).visibility=View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tv_exchangeList_lghz_yebz).visibility=View.GONE
                helper.itemView.findViewById<TextView>(R.id.tv_exchangeVip_tptq_yebz).visibility=View.GONE
                if (item.isOpen){
                    helper.itemView.findViewById<TextView>(R.id.tv_exchangeList_lghz_ljdh).visibility=View.GONE
                    helper.itemView.findViewById<TextView>(R.id.tv_exchangeList_lghz_yebz).visibility=View.GONE
                    helper.itemView.findViewById<TextView>(R.id.tv_exchangeVip_tptq_yebz).visibility=View.VISIBLE
                }
            }else{
                helper.itemView.findViewById<TextView>(R.id.tv_exchangeList_lghz_ljdh).visibility=View.GONE
                helper.itemView.findViewById<TextView>(R.id.tv_exchangeList_lghz_yebz).visibility=View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tv_exchangeVip_tptq_yebz).visibility=View.GONE
            }

            // The listener is replaced on each bind of a non-null item, so it refers to the item
            // bound last. A null id makes the tap do nothing, and a null coin is passed as 0.
            helper.itemView.findViewById<TextView>(R.id.tv_exchangeList_lghz_ljdh).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    item.id?.let { handler.startExchangeListVideoOnClick(it,item.coin?:0,item.title) }
                }
            })


        }
    }
}
