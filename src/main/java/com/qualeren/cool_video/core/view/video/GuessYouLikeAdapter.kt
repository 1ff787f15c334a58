/*
 * Binds each GuessYouLikeVo to a recommendation row: its preview image loads through the shared
 * CustomerGlideLoader, its note fills the update label and its name the title. A null item skips
 * binding, so a reused row keeps whatever it showed before.
 */
package com.qualeren.cool_video.core.view.video

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.home.GuessYouLikeVo
import com.qualeren.cool_video.util.CustomerGlideLoader

class GuessYouLikeAdapter (data: MutableList<GuessYouLikeVo>?) : BaseQuickAdapter<GuessYouLikeVo, BaseViewHolder>(R.layout.recycle_item_guess_you_like, data) {

    override fun convert(helper: BaseViewHolder, item: GuessYouLikeVo?) {

        item?.let {
            CustomerGlideLoader.getInstance().displayImage(mContext,item.preview,helper.itemView.findViewById<ImageView>(R.id.ivItemGuessYouLike))
            helper.itemView.findViewById<TextView>(R.id.tvUpdateGuessYouLike).text = item.note
            helper.itemView.findViewById<TextView>(R.id.tvTitleItemGuessYouLike).text = item.name
        }
    }
}
