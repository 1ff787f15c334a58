/*
 * Collects a feedback report made of a problem description, a QQ number, an optional email and any
 * categories checked in a three-column grid, then submits it through the injected view model. The
 * launch extra gives the video id, and the session token is read from preferences. configViews
 * fills the grid with one FeedbackVo per entry of mTitles. onCategoryChecked flips a row's checked
 * flag. Pressing the submit view validates the fields and calls http_feedback, whose observer
 * shows a progress dialog while loading and closes the screen on success.
 */
package com.qualeren.cool_video.core.view.set

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.comment.ProgressDialogHelper
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.home.recommend.FeedbackVo
import com.qualeren.cool_video.core.view.mineadapter.FeedbackAdapter
import com.qualeren.cool_video.core.vm.setpet.SetPetModel
import com.qualeren.cool_video.util.DqScrollView
import com.qualeren.cool_video.util.SPFUtil
import kotlinx.android.synthetic.main.activity_set_feedback.*

import javax.inject.Inject

class SetFeedbackActivity : BaseActivity(), View.OnClickListener, DqScrollView.ScrollViewListener {


    @Inject
    lateinit var mViewModel: SetPetModel
    private var videoId: Int = 0
    private var token: String = ""
    /**
     * content, qq and mail are overwritten from the input fields on every submit press, so they
     * always hold the latest values.
     */
    private var content: String = ""
    var imm: InputMethodManager? = null

    companion object {
        private val VIDEO_ID = "video_id"

        /**
         * The default of 0 matches the fallback in initData, so a launch without a video and a
         * missing extra end up with the same videoId.
         */
        fun jumpActivity(context: Context, videoId: Int = 0) {
            val intent = Intent(context, SetFeedbackActivity::class.java)
            intent.putExtra(VIDEO_ID, videoId)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(R.id.common_toolbar).init()
    }

    override val isInject: Boolean get() {
        return true
    }

    override val layoutId: Int = R.layout.activity_set_feedback

    private var title: String = "意见反馈"
    override fun configViews() {
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(title)
        tv_feedback_quit.setOnClickListener(this)
        feedback_scrollview.setScrollViewListener(this)
        rcvFeedbackPic.layoutManager = GridLayoutManager(this, 3)
        rcvFeedbackPic.isNestedScrollingEnabled = false
        rcvFeedbackPic.adapter = rAdapter
        // Clearing first means a repeated configViews call rebuilds the rows instead of appending
        // a second set.
        feedList.clear()
        mTitles.forEach {
            feedList.add(FeedbackVo(it))
        }
        rAdapter.setNewData(this.feedList)

    }

    private var qq: String = ""
    private var mail: String = ""

    // Hide the soft keyboard for all input fields while the form is scrolled
    override fun onScrollChanged(scrollView: View?, x: Int, y: Int, oldx: Int, oldy: Int) {
        // Only scrolling of feedback_scrollview hides the keyboard; each event hides it for all
        // three input windows in turn.
        when (scrollView) {
            feedback_scrollview -> {
                if (imm != null) {
                    imm!!.hideSoftInputFromWindow(et_set_feedback_wtms.getWindowToken(), 0)
                }
                if (imm != null) {
                    imm!!.hideSoftInputFromWindow(et_set_feedback_qq.getWindowToken(), 0)
                }

                if (imm != null) {
                    imm!!.hideSoftInputFromWindow(et_set_feedback_em.getWindowToken(), 0)
                }
            }
        }
    }

    override fun onClick(view: View) {

        when (view.id) {

            R.id.tv_feedback_quit -> {
                content = et_set_feedback_wtms.text.toString()
                qq = et_set_feedback_qq.text.toString()
                mail = et_set_feedback_em.text.toString()
                // Comma-separated titles of the checked feedback categories
                val categories = StringBuilder()
                rAdapter.data.forEach {
                    if (it.isChecked) {
                        categories.append(it.title).append(",")
                    }
                }
                // Drops the trailing comma, e.g. two checked titles A and B build "A,B," and
                // become "A,B". With nothing checked the builder stays empty and the guard avoids
                // deleteCharAt(-1), which would throw.
                if (categories.isNotEmpty()) {
                    categories.deleteCharAt(categories.length - 1)
                }
                when {
                    content == "" -> Toast.makeText(this, "请输入描述问题！", Toast.LENGTH_SHORT).show()
                    qq == "" -> Toast.makeText(this, "请输入您的QQ号码！", Toast.LENGTH_SHORT).show()
                    else -> {
                        http_feedback(content, qq, mail, categories.toString())
                    }
                }
            }
            else -> {
            }
        }


    }


    private var feedList: ArrayList<FeedbackVo> = arrayListOf()

    private val rAdapter: FeedbackAdapter by lazy {
        FeedbackAdapter(this, null)
    }

    /**
     * position indexes the adapter data, which follows mTitles order; a value outside that range
     * throws. The whole list is reset so the grid redraws the changed flag.
     */
    fun onCategoryChecked(position: Int, isChecked: Boolean) {
        val datalist = rAdapter.data
        datalist[position].isChecked = isChecked
        rAdapter.setNewData(datalist)
    }


    /**
     * Each entry becomes one grid cell, and its text is what gets joined into the submitted
     * categories string.
     */
    private val mTitles = arrayListOf(
            "无 法 下 载",
            "推 荐 不 准",
            "搜 索 不 准",
            "分 类 错 误",
            "标 签 错 误",
            "播 放 卡 顿",
            "无 法 播 放",
            "文 字 错 误",
            "其 \t\t \t\t 他")

    private fun http_feedback(text: String, qq: String, mail: String, title: String) {

        // The token is read at submit time and becomes an empty string when the preference store
        // or the key is missing.
        token = SPFUtil.getInstance()?.getString("session_token") ?: ""

        // The returned result is observed with this activity's lifecycle, so updates stop once the
        // screen is destroyed.
        mViewModel.requestSetFeedback(text, qq, mail, title, token, videoId).observe(this, ResourceObserver(this, onLoading = {
            ProgressDialogHelper.init(this)
            ProgressDialogHelper.showDialog(R.string.ui_committing)
        }, onSuccess = {
            if (it != null) {
                // Only a non-null success result closes the screen and dismisses the dialog.
                finish()
                Toast.makeText(this, "提交反馈成功", Toast.LENGTH_SHORT).show()
                ProgressDialogHelper.dismissDialog()

            }
        }, onError = {
            ProgressDialogHelper.dismissDialog()
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }))
    }

    override fun initData() {
        // http_feedback sends this videoId, so it relies on initData having run before any submit.
        videoId = intent.getIntExtra(VIDEO_ID, 0)
    }
}
