/*
 * Renders CommentVo comments into viewing_item_out rows with a round avatar, the author name,
 * time, message, agree count and a like icon that follows isAgree. An optional
 * CommentItemOnClickListener, set through setCommentItemOnClickListener, is told the comment and
 * its adapter position when a row's like area is tapped. The listener is read inside convert, so
 * rows bound while it is null get no like click handler until they are bound again.
 */
package com.qualeren.cool_video.core.view.mineadapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.CommentVo

import de.hdodenhof.circleimageview.CircleImageView

class ViewingAdapter(data: List<CommentVo>?) : BaseQuickAdapter<CommentVo, BaseViewHolder>(R.layout.viewing_item_out, data) {
    private var listener: CommentItemOnClickListener? = null

    interface CommentItemOnClickListener {
        fun onItemPraise(item: CommentVo, position: Int)
    }

    fun setCommentItemOnClickListener(listener: CommentItemOnClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: CommentVo?) {
        item?.apply {
            // Glide center-crops the avatar into the circular view and shows the launcher icon if
            // the load fails.
            Glide.with(mContext).load(avatar).apply(RequestOptions().centerCrop().error(R.mipmap.ic_launcher)).into(helper.itemView.findViewById<CircleImageView>(R.id.civ_Viewing_Head))
            helper.itemView.findViewById<TextView>(R.id.tv_Viewing_name).text = name
            helper.itemView.findViewById<TextView>(R.id.tv_Viewing_Time).text = time
            helper.itemView.findViewById<TextView>(R.id.tv_Viewing_Comment).text = msg
            helper.itemView.findViewById<TextView>(R.id.tv_Viewing_like).text = agree.toString()
            // Both branches set the icon, so a recycled row never keeps the previous comment's
            // like state.
            if (isAgree) {
                helper.itemView.findViewById<ImageView>(R.id.iv_Viewing_like).setImageResource(R.drawable.iv_find_like_succeed)
            } else {
                helper.itemView.findViewById<ImageView>(R.id.iv_Viewing_like).setImageResource(R.drawable.iv_find_like)
            }

            //如果有监听着就回调事件
            listener?.apply {
                helper.itemView.findViewById<LinearLayout>(R.id.ll_Viewing_like).setOnClickListener {
                    // adapterPosition is read when the click happens, not at bind time, so it
                    // reflects the row's current position after inserts or removals.
                    onItemPraise(item, helper.adapterPosition)
                }
            }
        }
    }
}
