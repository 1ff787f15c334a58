/*
 * Binds CommentVo items into rows of a comment dialog, where the row at adapter position 0 is
 * shown as the opening post and later rows are labelled with the comment id. Avatars load through
 * Glide, center-cropped, with no error image. Once a listener is set, a tap on the reply count
 * passes only the item, and a tap on the praise count also passes the row's position, read when
 * tapped.
 */
package com.qualeren.cool_video.core.view.video

import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.CommentVo

import de.hdodenhof.circleimageview.CircleImageView

class CommentDialogAdapter(data: MutableList<CommentVo>?) : BaseQuickAdapter<CommentVo, BaseViewHolder>(R.layout.recycle_item_dialog_comment, data) {
    interface CommentItemOnClickListener {
        fun onItemComment(item: CommentVo)
        fun onItemPraise(item: CommentVo, position: Int)
    }

    private var listener: CommentItemOnClickListener? = null

    fun setCommentItemOnClickListener(listener: CommentItemOnClickListener) {
        this.listener = listener
    }


    override fun convert(helper: BaseViewHolder, item: CommentVo?) {
        item?.let {
            Glide.with(mContext)
                .load(item.avatar)
                .apply(RequestOptions().centerCrop())
                .into(helper.itemView.findViewById<CircleImageView>(R.id.civHead))
            helper.itemView.findViewById<TextView>(R.id.tvName).text = item.name
            // The first row is the opening post: its time is prefixed with "@楼主" and its reply
            // count is hidden; other rows show it, also when reused from the first.
            if (helper.adapterPosition == 0) {
                //一楼
                helper.itemView.findViewById<TextView>(R.id.tvTime).text = "@楼主 ${item.time}"
                helper.itemView.findViewById<TextView>(R.id.tvCommentNum).visibility = View.GONE
            } else {
                // For example, an item with id 12 and time "10:30" shows "#12 10:30".
                helper.itemView.findViewById<TextView>(R.id.tvTime).text = "#${item.id} ${item.time}"
                helper.itemView.findViewById<TextView>(R.id.tvCommentNum).visibility = View.VISIBLE
            }
            helper.itemView.findViewById<TextView>(R.id.tvComment).text = item.msg
            helper.itemView.findViewById<TextView>(R.id.tvPraiseNum).text = item.agree.toString()

            // Without a listener set before binding, the counts get no click handlers, so a
            // listener set later only reaches rows bound after it.
            listener?.let { listener ->
                helper.itemView.findViewById<TextView>(R.id.tvCommentNum).setOnClickListener {
                    listener.onItemComment(item)
                }
                helper.itemView.findViewById<TextView>(R.id.tvPraiseNum).setOnClickListener {
                    listener.onItemPraise(item, helper.adapterPosition)
                }
            }
        }
    }
}
