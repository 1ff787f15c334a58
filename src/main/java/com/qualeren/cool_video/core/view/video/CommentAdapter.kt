/*
 * Binds each CommentVo to a comment row: the avatar loads through Glide, center-cropped, with the
 * launcher icon as the error image, and the text views get name, time, message and the praise and
 * reply counts. The praise count's selected state follows isAgree. Once a
 * CommentItemOnClickListener is set, taps on the reply and praise counts go to it with the item
 * and the row's adapter position.
 */
package com.qualeren.cool_video.core.view.video

import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.CommentVo

import de.hdodenhof.circleimageview.CircleImageView

class CommentAdapter(data: MutableList<CommentVo>?) : BaseQuickAdapter<CommentVo, BaseViewHolder>(R.layout.recycle_item_video_comment, data) {
    interface CommentItemOnClickListener{
        fun onItemComment(item: CommentVo,position:Int)
        fun onItemPraise(item: CommentVo,position:Int)
    }

    private var listener: CommentItemOnClickListener? = null

    fun setCommentItemOnClickListener(listener: CommentItemOnClickListener){
        this.listener = listener
    }


    override fun convert(helper: BaseViewHolder, item: CommentVo?) {
        item?.let {

            Glide.with(mContext)
                .load(item.avatar)
                .apply(RequestOptions().centerCrop().error(R.mipmap.ic_launcher))
                .into(helper.itemView.findViewById<CircleImageView>(R.id.civHead))
            helper.itemView.findViewById<TextView>(R.id.tvName).text = item.name
            helper.itemView.findViewById<TextView>(R.id.tvTime).text = item.time
            helper.itemView.findViewById<TextView>(R.id.tvComment).text = item.msg
            helper.itemView.findViewById<TextView>(R.id.tvPraiseNum).isSelected = item.isAgree
            helper.itemView.findViewById<TextView>(R.id.tvPraiseNum).text = item.agree.toString()
            helper.itemView.findViewById<TextView>(R.id.tvCommentNum).text = item.reply.toString()

            // Rows bound before a listener is set get no handlers until they are bound again; the
            // position is read at tap time, so it can be RecyclerView.NO_POSITION while the layout
            // is changing.
            listener?.let {listener->
                helper.itemView.findViewById<TextView>(R.id.tvCommentNum).setOnClickListener {
                    listener.onItemComment(item,helper.adapterPosition)
                }
                helper.itemView.findViewById<TextView>(R.id.tvPraiseNum).setOnClickListener {
                    listener.onItemPraise(item,helper.adapterPosition)
                }
            }
        }
    }
}
