/*
 * Binds each recommendation section into a card with a tag title, an optional featured video, a
 * nested grid of child videos, an optional ad and buttons that report taps to the
 * RecommendHandler. convert picks the grid by adapter position: position 1 gets a two-column grid
 * backed by RecommendCrossItemAdapter and capped at four items, and every other position gets a
 * three-column grid backed by RecommendItemAdapter. The two lateinit fields are reassigned on each
 * bind, so the later setNewData calls depend on the assignment made earlier in the same convert
 * call. Click listeners capture the section's id and do nothing when it is null.
 */
package com.qualeren.cool_video.core.view.home.recommend

import android.support.constraint.ConstraintLayout
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualeren.cool_video.R
import com.qualeren.cool_video.comment.type.VideoHotType
import com.qualeren.cool_video.core.data.pojo.home.recommend.RecommendItem
import com.qualeren.cool_video.util.CustomerGlideLoader

/**
 * The handler is shared with every child adapter created here and receives all click callbacks,
 * and data may be null.
 */
class RecommendAdapter(val handler: RecommendHandler, data: MutableList<RecommendItem>?) :
    BaseQuickAdapter<RecommendItem, BaseViewHolder>(R.layout.recycle_item_recommend, data) {
    /**
     * Holds the child adapter of the most recently bound row at a non-1 position, and reading it
     * before any such bind throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: RecommendItemAdapter
    /**
     * Holds the child adapter of the last row bound at position 1, which is the only place it is
     * assigned.
     */
    private lateinit var mCrossAdapter: RecommendCrossItemAdapter
    override fun convert(helper: BaseViewHolder, item: RecommendItem?) {
        // A fresh child adapter and layout manager are created on every bind, so the nested grid
        // starts from null data until setNewData below fills it.
        if (helper.adapterPosition == 1) {
            val rcvChildVideo = helper.itemView.findViewById<RecyclerView>(R.id.rcvChildVideo)
            rcvChildVideo.layoutManager = GridLayoutManager(mContext, 2)
            mCrossAdapter = RecommendCrossItemAdapter(handler, null)
            rcvChildVideo.adapter = mCrossAdapter
        } else {
            val rcvChildVideo = helper.itemView.findViewById<RecyclerView>(R.id.rcvChildVideo)
            rcvChildVideo.layoutManager = GridLayoutManager(mContext, 3)
            mAdapter = RecommendItemAdapter(handler, null)
            rcvChildVideo.adapter = mAdapter
        }
        // When item is null only the empty grid is set up, and the title, featured block, ad and
        // listeners are left as they were.
        item?.apply {
            // Fonts are resolved on every bind, and getFont may return null, which leaves the
            // default typeface.
            val lantingHeiCuTypeFace =
                ResourcesCompat.getFont(
                    mContext,
                    R.font.fz_lanting_hei_cu
                )
            val lobsterTypeFace =
                ResourcesCompat.getFont(mContext, R.font.lobster)
            helper.itemView.findViewById<TextView>(R.id.tvTagName).typeface = lantingHeiCuTypeFace
            helper.itemView.findViewById<TextView>(R.id.tvTagName).text = this.name
            // Position 1 never shows the featured block, even when first is present.
            if (this.first == null || helper.adapterPosition == 1) {
                helper.itemView.findViewById<ConstraintLayout>(R.id.clOneVideo).visibility = View.GONE
            } else {
                helper.itemView.findViewById<ConstraintLayout>(R.id.clOneVideo).visibility = View.VISIBLE
                this.first?.apply {
                    CustomerGlideLoader.getInstance()
                        .displayImage(mContext, this.preview, helper.itemView.findViewById(R.id.ivOneVideo))
                    helper.itemView.findViewById<TextView>(R.id.tvUpdateOneVideo).text = this.note
                    helper.itemView.findViewById<TextView>(R.id.tvTitleOneVideo).typeface = lobsterTypeFace
                    helper.itemView.findViewById<TextView>(R.id.btnMore).typeface = lobsterTypeFace
                    helper.itemView.findViewById<TextView>(R.id.tvTitleOneVideo).text = this.name
                    helper.itemView.findViewById<TextView>(R.id.tvDesOneVideo).typeface = lobsterTypeFace
                    helper.itemView.findViewById<TextView>(R.id.tvDesOneVideo).text = this.content
                    // The tap is reported only when the id resolved in this scope is non-null.
                    helper.itemView.findViewById<ImageView>(R.id.ivOneVideo).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            id?.apply {
                                handler.bigOneVideoOnClick(this)
                            }
                        }
                    })
                    // Codes 1 to 4 each select a badge background and show the label text, and any
                    // other code hides the badge.
                    when (VideoHotType.convert(this.label)) {
                        1 -> {
                            helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                            helper.itemView.findViewById<TextView>(R.id.tvVideoHeat)
                                .setBackgroundResource(R.drawable.shape_hot_video)
                            helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = this.label
                        }
                        2 -> {
                            helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                            helper.itemView.findViewById<TextView>(R.id.tvVideoHeat)
                                .setBackgroundResource(R.drawable.shape_hot_broadcast_video)
                            helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = this.label
                        }
                        3 -> {
                            helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                            helper.itemView.findViewById<TextView>(R.id.tvVideoHeat)
                                .setBackgroundResource(R.drawable.shape_single_video)
                            helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = this.label
                        }
                        4 -> {
                            helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.VISIBLE
                            helper.itemView.findViewById<TextView>(R.id.tvVideoHeat)
                                .setBackgroundResource(R.drawable.shape_p_video)
                            helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).text = this.label
                        }
                        else -> {
                            helper.itemView.findViewById<TextView>(R.id.tvVideoHeat).visibility = View.GONE
                        }
                    }
                }
            }
            if (helper.adapterPosition == 1) {
                if (this.list != null) {
                    // Caps the cross grid at four items through a subList view, so a list of 6
                    // gives subList(0, 4) and a list of 2 gives subList(0, 2). A null list leaves
                    // the grid empty.
                    mCrossAdapter.setNewData(this.list!!.subList(0, if (this.list!!.size < 4) this.list!!.size else 4))
                }
            } else {
                mAdapter.setNewData(this.list)
            }

            // The ad block is shown only when ad is non-null.
            if (this.ad == null) {
                helper.itemView.findViewById<ConstraintLayout>(R.id.clAd).visibility = View.GONE
            } else {
                helper.itemView.findViewById<ConstraintLayout>(R.id.clAd).visibility = View.VISIBLE
                CustomerGlideLoader.getInstance()
                    .displayImage(mContext, this.ad?.preview ?: "", helper.itemView.findViewById(R.id.ivAd))

            }
            // This button and btnViewMore report the same section id and name.
            helper.itemView.findViewById<TextView>(R.id.btnMore).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    id?.apply {
                        handler.moreOnClick(this, name)
                    }
                }
            })
            helper.itemView.findViewById<FrameLayout>(R.id.btnViewMore)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        id?.apply {
                            handler.moreOnClick(this, name)
                        }
                    }
                })
            // The listener is attached even when the ad block is hidden. It reports the section id
            // and the ad's download URL, or an empty string when ad or downloadUrl is null.
            helper.itemView.findViewById<ConstraintLayout>(R.id.clAd).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    id?.apply {
                        handler.adOnClick(this, item?.ad?.downloadUrl ?: "")
                    }
                }
            })
            helper.itemView.findViewById<FrameLayout>(R.id.btnChange).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    id?.apply {
                        // adapterPosition is read at tap time rather than bind time, so it
                        // reflects the row's current place and can be RecyclerView.NO_POSITION if
                        // the row was removed.
                        handler.changeVideo(this, helper.adapterPosition)
                    }
                }
            })
        }
    }
}
