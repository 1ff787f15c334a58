/*
 * Shows the reply thread of one comment in a dialog and lets the user post replies and toggle
 * praise. The parent CommentVo arrives in the argument bundle built by jumpDialog. The host must
 * pass a VideoDetailViewModel to setViewModel, because every request goes through it and is
 * skipped while it is null. convertView wires the views and starts the first load; refresh,
 * load-more and each successful post run through loadComment, whose observer settles the indicator
 * and hands the body to bindData. The session token is read once in convertView and reused by
 * every request.
 */
package com.qualeren.cool_video.widget.dialog

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.qualeren.cool_video.R
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.home.CommentVo
import com.qualeren.cool_video.core.data.pojo.video.CommentBodyVo
import com.qualeren.cool_video.core.view.video.CommentDialogAdapter
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel
import com.qualeren.cool_video.util.IMEUtils
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.cool_video.widget.CustomEditText
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import org.jetbrains.anko.bundleOf

class CommentDialog : BaseNiceDialog(), OnRefreshListener, OnLoadMoreListener, CommentDialogAdapter.CommentItemOnClickListener {

    companion object {
        const val COMMENT_LOU_ZHU = "comment_lou_zhu"

        /**
         * Builds a new dialog whose arguments hold the parent comment under COMMENT_LOU_ZHU;
         * convertView reads it back from that key.
         */
        fun jumpDialog(commentVo: CommentVo): CommentDialog {
            val bundle = bundleOf(COMMENT_LOU_ZHU to commentVo)
            val dialog = CommentDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Nullable so that calling setViewModel is optional, but while it is null every load, post and
     * praise does nothing and shows no message.
     */
    private var viewModel: VideoDetailViewModel? = null

    fun setViewModel(viewModel: VideoDetailViewModel) {
        this.viewModel = viewModel
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_comment
    }

    /**
     * Falls back to the empty string when no session_token is stored, and that value is still sent
     * with each request.
     */
    private var token: String = ""
    private var commentVo: CommentVo? = null
    private lateinit var srl: SmartRefreshLayout
    private lateinit var cetView: CustomEditText
    /**
     * Starts with no data; rows only appear once bindData runs.
     */
    private val mAdapter: CommentDialogAdapter by lazy {
        CommentDialogAdapter(null)
    }

    /**
     * srl and cetView are lateinit, so they are assigned before the first loadComment, whose
     * callbacks call srl and whose replies read cetView.
     */
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        token = SPFUtil.getInstance().getString("session_token") ?: ""
        arguments?.let {
            commentVo = it.getSerializable(COMMENT_LOU_ZHU) as CommentVo?
        }
        holder.convertView.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        val rcv = holder.convertView.findViewById<RecyclerView>(R.id.rcvCommentDialog)
        cetView = holder.convertView.findViewById(R.id.etCommentContent)
        srl = holder.convertView.findViewById(R.id.srlCommentDialog)
        srl.setOnRefreshListener(this)
        srl.setOnLoadMoreListener(this)
        rcv.layoutManager = LinearLayoutManager(dialog.context)
        mAdapter.setCommentItemOnClickListener(this)
        rcv.adapter = mAdapter
        // Without a parent comment in the arguments nothing is loaded, and refresh and load-more
        // do nothing either.
        commentVo?.let {
            // A missing video id or comment id is sent as 0.
            loadComment(token, it.vId ?: 0, it.id ?: 0, 0, true)
        }
        holder.convertView.findViewById<TextView>(R.id.tvSendComment).setOnClickListener {
            val content = cetView.text.toString()
            onSendComment(content)
        }
    }

    /**
     * Text that is only whitespace counts as non-empty and is posted.
     */
    private fun onSendComment(content: String) {
        if (content.isNotEmpty()) {
            postComment(content)
        } else {
            Toast.makeText(activity, "评论内容不能为空", Toast.LENGTH_SHORT).show()
        }
    }

    // item onPraise
    override fun onItemPraise(item: CommentVo, position: Int) {
        asyncPraise(item, position)
    }

    // item onItemComment
    override fun onItemComment(item: CommentVo) {
        // Focuses the input and sets the resize mode, but the reply is built from whatever text is
        // already in the field when the row is tapped, so an empty field only gives the
        // empty-content toast.
        cetView.isFocusable = true
        cetView.isFocusableInTouchMode = true
        cetView.requestFocus()
        dialog.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val content = cetView.text.toString()
        if (content.isNotEmpty()) {
            postItemComment(content, item)
        } else {
            Toast.makeText(activity, "评论内容不能为空", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the opposite of the row's current isAgree, so a liked row asks for a cancel and an
     * unliked row asks for a praise.
     */
    private fun asyncPraise(item: CommentVo, position: Int) {
        // 1 = praise, 0 = cancel praise
        val praiseStatus = if (item.isAgree) {
            0
        } else {
            1
        }
        // A comment without an id ends here with no request and no message.
        val commentId = item.id ?: return
        viewModel?.let {
            val data = it.requestPraiseOrCancel(token, commentId, praiseStatus)
            // Each call adds a new observer tied to the dialog's lifecycle, so repeated taps each
            // get their own callbacks.
            data?.observe(this@CommentDialog, ResourceObserver(activity!!,
                    onSuccess = { _ ->
                        if (item.isAgree) {
                            Toast.makeText(activity, "取消点赞", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(activity, "点赞成功", Toast.LENGTH_SHORT).show()
                        }
                        // 刷新评论列表
                        if (position == 0) {
                            // Row 0 is the parent comment that bindData puts first on every
                            // refresh, so its count is patched in place. Any other row reloads the
                            // thread from the start. item.isAgree here still reads the state
                            // from before the request, because only datas[0] is flipped below.
                            val datas = mAdapter.data
                            // For example, a liked parent with agree 5 becomes unliked with 4; a
                            // count already at 0 stays at 0.
                            if (item.isAgree) {
                                datas[0].isAgree = false
                                if (datas[0].agree != 0) {
                                    datas[0].agree = datas[0].agree - 1
                                }
                            } else {
                                datas[0].isAgree = true
                                datas[0].agree = datas[0].agree + 1
                            }
                            mAdapter.setNewData(datas)
                        } else {
                            commentVo?.let { vo ->
                                loadComment(token, vo.vId ?: 0, vo.id ?: 0, 0, true)
                            }
                        }
                    },
                    onError = {
                        Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                    }))
        }
    }

    /**
     * Posts under the tapped item's id but with the parent's video id, then reloads the parent's
     * thread, so the new reply appears once that reload's response is bound.
     */
    private fun postItemComment(msg: String, item: CommentVo) {
        viewModel?.let {
            val data = it.requestAddVideoComment(token, commentVo?.vId ?: 0, item.id ?: 0, msg, 0)
            data?.observe(this@CommentDialog, ResourceObserver(activity!!,
                    onSuccess = { _ ->
                        Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show()
                        loadComment(token, commentVo?.vId ?: 0, commentVo?.id ?: 0, 0, true)
                        IMEUtils.hideSoftInput(activity!!)
                        cetView.setText("")
                    },
                    onError = {
                        Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                    }))
        }
    }

    /**
     * Replies straight to the parent comment; with no parent or no view model, a non-empty message
     * is dropped without any message to the user.
     */
    private fun postComment(msg: String) {
        commentVo?.let { vo ->
            viewModel?.let {
                val data = it.requestAddVideoComment(token, vo.vId ?: 0, vo.id ?: 0, msg, 0)
                data?.observe(this@CommentDialog, ResourceObserver(activity!!,
                        onSuccess = { _ ->
                            Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show()
                            loadComment(token, vo.vId ?: 0, vo.id ?: 0, 0, true)
                            IMEUtils.hideSoftInput(activity!!)
                            cetView.setText("")
                        },
                        onError = {
                            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                        }))
            }
        }
    }

    /**
     * Refresh and load-more send the same fixed arguments and differ only in isRefresh, so
     * whatever separates one page from the next is decided inside requestNewOrHotComment.
     */
    fun loadComment(token: String, videoId: Int, rid: Int, sort: Int, isRefresh: Boolean) {
        viewModel?.let {
            val data = it.requestNewOrHotComment(token, videoId, rid, 10, 0, sort, isRefresh)
            data?.observe(this@CommentDialog, ResourceObserver(activity!!,
                    onSuccess = { data ->
                        data?.let {
                            // The indicator is settled before binding and also on error, so a
                            // failed call does not leave the spinner running.
                            updateRefreshStatus(isRefresh)
                            bindData(data, isRefresh)
                        }
                    },
                    onError = {
                        updateRefreshStatus(isRefresh)
                        Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                    }))
        }
    }

    /**
     * On refresh the list is replaced and the parent is put back at index 0, which is the row that
     * asyncPraise patches in place. Load-more appends below the current rows, and a null list is
     * ignored.
     */
    private fun bindData(commentBodyVo: CommentBodyVo, isRefresh: Boolean) {
        if (isRefresh) {
            mAdapter.setNewData(commentBodyVo.list)
            // the parent comment stays on top of its replies
            commentVo?.let {
                mAdapter.addData(0, it)
            }
        } else {
            commentBodyVo.list?.let {
                mAdapter.addData(it)
            }
        }
    }

    /**
     * Always asks for sort 0.
     */
    override fun onRefresh(refreshLayout: RefreshLayout?) {
        commentVo?.let {
            loadComment(token, it.vId ?: 0, it.id ?: 0, 0, true)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        commentVo?.let {
            loadComment(token, it.vId ?: 0, it.id ?: 0, 0, false)
        }
    }

    /**
     * Finishes only the indicator that matches the request, since refresh and load-more each have
     * their own.
     */
    private fun updateRefreshStatus(isRefresh: Boolean) {
        if (isRefresh) {
            srl.finishRefresh(true)
        } else {
            srl.finishLoadMore()
        }
    }
}
