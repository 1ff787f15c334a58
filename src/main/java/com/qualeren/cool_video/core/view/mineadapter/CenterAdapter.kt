/*
 * Binds each CenterVo row of a task list. convert picks an icon, an action-button label and badge
 * visibility from the item's id, then fills in the title, message and coin reward text. Id 1 is
 * the daily sign-in row, where status chooses between a signed-in label and a sign-in button. Ids
 * 2, 3, 4, 5 and 7 always show their action button, and status with dayTask only controls the
 * completed badge. Tapping the button passes the id to SetCenterActivity.startCenterVideoOnClick,
 * so the activity decides what each task does.
 */
package com.qualeren.cool_video.core.view.mineadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.recommend.CenterVo
import com.qualeren.cool_video.core.view.mine.SetCenterActivity

/**
 * The activity is held for the adapter's lifetime so that each row's button can call back into it.
 */
class CenterAdapter(val handler: SetCenterActivity,data: List<CenterVo>?) : BaseQuickAdapter<CenterVo, BaseViewHolder>(R.layout.recycle_item_center, data) {
    /**
     * Every row uses one layout, and the same view ids are reused for each task kind. A null item
     * leaves the row unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: CenterVo?) {
        if (item!=null){
            // Any id other than 1, including null, takes this branch. Only 2, 3, 4, 5 and 7 are
            // matched below. An id such as 6 or null gets no icon, label or button visibility, but
            // still gets the text fields and the click listener.
            if (item.id == null || item.id != 1)
            {
                if (item.id != null && item.id == 7) {
                    helper.itemView.findViewById<ImageView>(R.id.iv_center_mrqd).background = mContext.resources.getDrawable(R.drawable.qq)
                    // The completed badge is changed only when status is true. In that case
                    // dayTask true shows it and dayTask false hides it.
                    if (item.status) {
                        if (item.dayTask)
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ywc).visibility=View.VISIBLE
                        else {
                            helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ywc).visibility=View.GONE
                        }
                    }
                    // The share tasks, ids 7 and 5, show the 去分享 button and hide the signed-in
                    // label, which only the id-1 row shows.
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_qtd).text = "去分享"
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_qtd).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ytd).visibility=View.GONE
                }
                else
                if (item.id != null && item.id == 5) {
                    helper.itemView.findViewById<ImageView>(R.id.iv_center_mrqd).background = mContext.resources.getDrawable(R.drawable.weixin)
                    if (item.status) {
                        if (item.dayTask)
                        helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ywc).visibility=View.VISIBLE
                        else {
                            helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ywc).visibility=View.GONE
                        }
                    }
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_qtd).text = "去分享"
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_qtd).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ytd).visibility=View.GONE
                }
                else
                if (item.id != null && item.id == 4) {
                    helper.itemView.findViewById<ImageView>(R.id.iv_center_mrqd).background = mContext.resources.getDrawable(R.drawable.dianjiguanggao)
                    if (item.status) {
                        if (item.dayTask)
                        helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ywc).visibility=View.VISIBLE
                        else {
                            helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ywc).visibility=View.GONE
                        }
                    }
                    // Id 4 uses the 去完成 label on the same button. Its icon is the only thing that
                    // tells it apart from the other task rows.
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_qtd).text = "去完成"
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_qtd).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ytd).visibility=View.GONE
                }
                else
                if (item.id != null && item.id == 3) {
                    helper.itemView.findViewById<ImageView>(R.id.iv_center_mrqd).background = mContext.resources.getDrawable(R.drawable.guanying)
                    if (item.status) {
                        if (item.dayTask)
                        helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ywc).visibility=View.VISIBLE
                        else {
                            helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ywc).visibility=View.GONE
                        }
                    }
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_qtd).text = "去观看"
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_qtd).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ytd).visibility=View.GONE
                }
                else
                if (item.id != null && item.id == 2) {
                    helper.itemView.findViewById<ImageView>(R.id.iv_center_mrqd).background = mContext.resources.getDrawable(R.drawable.yaoqingyonghu)
                    if (item.status) {
                        if (item.dayTask)
                        helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ywc).visibility=View.VISIBLE
                        else {
                            helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ywc).visibility=View.GONE
                        }
                    }
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_qtd).text = "去邀请"
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_qtd).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ytd).visibility=View.GONE
                }
            }else{
                // 每日签到
                helper.itemView.findViewById<ImageView>(R.id.iv_center_mrqd).background = mContext.resources.getDrawable(R.drawable.meiriqiandao)
                // For the sign-in row, status true means already signed in. The button is swapped
                // for the 已签到 label so it cannot be tapped again, and dayTask then controls the
                // badge.
                if (item.status) {
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ytd).text="已签到"
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_qtd).visibility=View.GONE
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ytd).visibility=View.VISIBLE
                    if (item.dayTask)
                        helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ywc).visibility=View.VISIBLE
                    else {
                        helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ywc).visibility=View.GONE
                    }

                }else{
                    // Not signed in yet: the 去签到 button is shown and the signed-in label is
                    // hidden, while the badge is left as it was.
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_qtd).text = "去签到"
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_qtd).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_ytd).visibility=View.GONE
                }
            }
            helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd).text=item.title
            helper.itemView.findViewById<TextView>(R.id.tv_conter_mrqd_content).text=item.msg
            // The reward text is "+ ", then the coin value, then a per-unit suffix; coin 10 gives
            // "+ 10" followed by the suffix.
            helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_jb).text="+ "+ item.coin+"咸鱼币/个"
            // Each bind sets a new listener that replaces the old one, so a recycled row triggers
            // only its current item. A null id makes the tap do nothing.
            helper.itemView.findViewById<TextView>(R.id.tv_center_mrqd_qtd).setOnClickListener{
                if (item.id != null) {
                    handler.startCenterVideoOnClick(item.id!!.toInt())
                }
            }

        }



    }

}
