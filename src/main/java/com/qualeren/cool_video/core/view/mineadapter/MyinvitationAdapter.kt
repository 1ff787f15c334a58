/*
 * Fills each recycle_item_myinvitation row with an invited user's avatar, name and time. The
 * BaseQuickAdapter base inflates the layout and calls convert once for each bound position with
 * that position's item, and the activity passed to the constructor is kept in handler.
 */
package com.qualeren.cool_video.core.view.mineadapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.recommend.MyinvitationVo
import com.qualeren.cool_video.core.view.mine.SetMyInvitationActivity
import com.qualeren.cool_video.util.CustomerGlideLoader
import de.hdodenhof.circleimageview.CircleImageView

class MyinvitationAdapter: BaseQuickAdapter<MyinvitationVo, BaseViewHolder> {

    val handler : SetMyInvitationActivity

    /**
     * The list may be null and goes straight to the base adapter together with the row layout.
     */
    constructor(handler:SetMyInvitationActivity,data: MutableList<MyinvitationVo>?) : super(R.layout.recycle_item_myinvitation, data) {
        this.handler = handler

    }

    override fun convert(helper: BaseViewHolder, item: MyinvitationVo?) {

        // A null item returns without touching the views, so a recycled row keeps whatever it
        // showed before.
        if (item!=null){
            // An empty avatar string skips the Glide load and shows the ic_error drawable as the
            // view's background instead.
            // Each branch also clears what the other set, for a row reused from another user.
            if (item.avatar != ""){
                helper.itemView.findViewById<CircleImageView>(R.id.iv_my_tx).background = null
                CustomerGlideLoader.getInstance().displayImage(mContext,item.avatar,helper.itemView.findViewById<CircleImageView>(R.id.iv_my_tx))
            }else{
                helper.itemView.findViewById<CircleImageView>(R.id.iv_my_tx).setImageDrawable(null)
                helper.itemView.findViewById<CircleImageView>(R.id.iv_my_tx).background = mContext.resources.getDrawable(R.drawable.ic_error)
            }

            // Name and time are shown exactly as stored, with no formatting.
            helper.itemView.findViewById<TextView>(R.id.tv_my_name).text = item.name
            helper.itemView.findViewById<TextView>(R.id.tv_my_time).text = item.time
        }
    }
}
