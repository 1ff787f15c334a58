/*
 * Shows a list of SerieVo items in a six-column grid inside a NiceDialog and reports the tapped
 * one over EventBus. The companion init packs the list and a hint string into the fragment
 * arguments. onActivityCreated reads them back once the views exist and hands the list to a
 * SeriesAdapter, which calls back into this dialog. A selection posts a SelectionDialogEvent, then
 * closes the dialog.
 */
package com.qualeren.cool_video.widget.dialog

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.qualeren.cool_video.R
import com.qualeren.cool_video.comment.event.SelectionDialogEvent
import com.qualeren.cool_video.core.data.pojo.home.SerieVo
import com.qualeren.cool_video.core.view.video.SeriesAdapter
import com.othershe.nicedialog.NiceDialog

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

class SelectionDialog : NiceDialog(), SeriesAdapter.SeriesItemOnClickListener {
    private lateinit var mAdapter: SeriesAdapter
    private var mData: List<SerieVo>? = null
    private var hintSeries = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_selection, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<ImageView>(R.id.btnClose).setOnClickListener { dismiss() }
        // The view lives in the dialog window, so the grid is built with the dialog's context.
        view!!.findViewById<RecyclerView>(R.id.rcvSelection).layoutManager = GridLayoutManager(dialog!!.context, 6)
        mAdapter = SeriesAdapter(null)
        view!!.findViewById<RecyclerView>(R.id.rcvSelection).adapter = mAdapter
        mAdapter.setSeriesItemOnClickListener(this)
        arguments?.let{
            mData = it.getSerializable(VIDEO_SELECTION) as List<SerieVo>
            hintSeries = it.getString(VIDEO_UPDATE_HINT)
        }

        mAdapter.setNewData(mData)

    }
    companion object {
        private const val VIDEO_SELECTION = "video_selection"
        private const val VIDEO_UPDATE_HINT = "update_hint"

        fun init(list: List<SerieVo>, updateHint: String): SelectionDialog{
            val dialog = SelectionDialog()
            // bundleOf stores the list as a Serializable, which is how onActivityCreated reads it
            // back.
            dialog.arguments = bundleOf(VIDEO_SELECTION to list, VIDEO_UPDATE_HINT to updateHint)
            return dialog
        }
    }

    override fun onSeriesSelected(item: SerieVo, isView: Boolean) {
        // Only EventBus subscribers learn of the choice; the dialog keeps no result of its own.
        EventBus.getDefault().post(SelectionDialogEvent(item, isView))
        dismiss()
    }
}
