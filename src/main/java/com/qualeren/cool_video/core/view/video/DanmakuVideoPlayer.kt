/*
 * Extends a GSY video player with a scrolling danmaku overlay, a comment input bar, a TV-play
 * button and a pause-ad panel, all taken from R.layout.danmaku_layout. User actions leave the view
 * only as EventBus events, while text comes in through setDanmaKuStream and is drawn by
 * addDanmaku. The danmaku view is prepared when the video is prepared, on entering fullscreen, or
 * on the first streamed text, and its DrawHandler callback then starts drawing and applies the
 * show flag. A seek that arrives before preparation is stored in danmakuStartSeekPosition and
 * replayed in that callback. Fullscreen and normal players hand the stream text, show flag and
 * position to each other when switching.
 */
package com.qualeren.cool_video.core.view.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.qualeren.cool_video.R
import com.qualeren.cool_video.comment.event.DanmakuSendMsgEvent
import com.qualeren.cool_video.comment.event.StopAdClickEvent
import com.qualeren.cool_video.comment.event.TvPlayEvent
import com.qualeren.cool_video.util.CustomerGlideLoader
import com.qualeren.cool_video.util.IMEUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.ui.widget.DanmakuView

import org.greenrobot.eventbus.EventBus

/**
 * 带弹幕库的视频播放器
 */
class DanmakuVideoPlayer : StandardGSYVideoPlayer {
    //DanmakuView是一个自定义的View，实现了IDanmakuView接口
    private var danmakuView: IDanmakuView? = null
    /**
     * The parser yields an empty Danmakus, so the view starts with no preloaded items and shows
     * only what addDanmaku inserts at runtime.
     */
    private val mParser: BaseDanmakuParser = object : BaseDanmakuParser() {

        override fun parse(): Danmakus {
            return Danmakus()
        }
    }

    /**
     * A value of -1 means no pending seek; any other value is a position in ms that the prepared
     * callback seeks to and then resets to -1.
     */
    var danmakuStartSeekPosition: Long = -1
    var danmaKuShow = true

    private var mDanmakuString: String? = null

    private var mToggleDanmaku: ImageView? = null

    private var mSendShow: TextView? = null

    private var mLltm: LinearLayout? = null
    private var mEdittm: EditText? = null
    private var mSendDm: TextView? = null
    private var mStopAdRl: RelativeLayout? = null

    private var mStopAd: ImageView? = null
    private var mCloseAd: ImageView? = null

    private var mTvPlay: TextView? = null

    private var danmakuContext: DanmakuContext? = null

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag) {

    }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    override fun getLayoutId(): Int {
        return R.layout.danmaku_layout
    }

    override fun init(context: Context) {
        super.init(context)

        //初始化弹幕显示
        danmakuView = findViewById<View>(R.id.danmaku_view) as DanmakuView
        mSendShow = findViewById<View>(R.id.send_danmaku) as TextView
        mSendDm = findViewById<View>(R.id.btn_send_dm) as TextView
        mToggleDanmaku = findViewById<View>(R.id.btn_barrage) as ImageView
        mLltm = findViewById<View>(R.id.ll_tm) as LinearLayout
        mEdittm = findViewById<View>(R.id.et_tm) as EditText

        mStopAdRl = findViewById<View>(R.id.rl_ad) as RelativeLayout
        mStopAd = findViewById<View>(R.id.iv_ad) as ImageView
        mCloseAd = findViewById<View>(R.id.btn_close) as ImageView
        mTvPlay = findViewById<View>(R.id.iv_tv_play) as TextView

        initDanmaku()
        mSendShow?.setOnClickListener(this)
        mToggleDanmaku?.setOnClickListener(this)
        // The send entry and the toggle are shown only in the fullscreen player; the inline player
        // hides both.
        if (isIfCurrentIsFullscreen) {
            mSendShow?.visibility = View.VISIBLE
            mToggleDanmaku?.visibility = View.VISIBLE
        } else {
            mSendShow?.visibility = View.GONE
            mToggleDanmaku?.visibility = View.GONE
        }

        // This listener replaces the one set just above, so taps on the send entry open the input
        // bar and keyboard rather than reaching onClick.
        mSendShow?.setOnClickListener {
            mEdittm?.let {
                mLltm?.visibility = View.VISIBLE
                it.requestFocus()
                IMEUtils.showSoftInput(it)
            }
        }

        // Only an empty string is rejected; the text is not drawn here, it only leaves as a
        // DanmakuSendMsgEvent.
        mSendDm?.setOnClickListener { v ->
            val s = mEdittm?.text.toString()
            if (s.isEmpty()) {
                Toast.makeText(context, "弹幕不能为空", Toast.LENGTH_SHORT).show()
            } else {
                EventBus.getDefault().post(DanmakuSendMsgEvent(s))
            }
        }

        mTvPlay?.setOnClickListener {
            EventBus.getDefault().post(TvPlayEvent())
        }

        mEdittm?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    val string = v.text.toString()
                    if (string.isEmpty()) {
                        Toast.makeText(context, "弹幕不能为空", Toast.LENGTH_SHORT).show()
                    } else {
                        EventBus.getDefault().post(DanmakuSendMsgEvent(string))
                    }
                }
                // Returning false leaves the action unconsumed, so the editor keeps its default
                // handling after the event is posted.
                return false
            }
        })

        mCloseAd?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mStopAdRl?.visibility = View.GONE
            }
        })

        mStopAdRl?.setOnClickListener {
            EventBus.getDefault().post(StopAdClickEvent())
        }
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        // When playback completes, the input bar is closed and its text cleared.
        setEditHint()
    }

    override fun onClickUiToggle() {
        super.onClickUiToggle()
        // Each tap that toggles the player controls also hides the input bar and the keyboard.
        mEdittm?.let {
            mLltm?.visibility = View.GONE
            IMEUtils.hideSoftInput(it)
        }
    }

    /**
     * 设定显示的内容
     *
     * @param danmakuText 弹幕文字
     */
    private fun addDanmaku(islive: Boolean, danmakuText: String = "") {
        // 通过弹幕工厂类来创建弹幕数据类
        val danmaku = danmakuContext?.mDanmakuFactory?.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
        if (danmaku != null && danmakuView != null) {
            danmaku.text = danmakuText
            danmaku.padding = 8
            danmaku.priority = 8
            danmaku.isLive = islive
            // The item is scheduled 5000 ms after the danmaku timer's current time; if the view
            // reports no time, it is scheduled at 0.
            danmaku.time = danmakuView?.currentTime?.plus(5000) ?: 0L
            // With density 3.0 this gives 14 * 2.4 = 33.6. Before prepare the parser has no displayer
            // yet, so the screen density is used.
            danmaku.textSize = 14 * ((mParser.displayer?.density ?: resources.displayMetrics.density) - 0.6f)
            danmaku.textColor = Color.WHITE
            danmakuView?.addDanmaku(danmaku)
        }

    }

    override fun onPrepared() {
        super.onPrepared()
        // Prepares this player's own danmaku view once the video itself is ready.
        onPrepareDanmaku(this)
    }

    override fun onVideoPause() {
        super.onVideoPause()
        danmakuOnPause()
    }

    override fun onVideoResume(isResume: Boolean) {
        super.onVideoResume(isResume)
        danmakuOnResume()
    }

    override fun clickStartIcon() {
        super.clickStartIcon()
        // The state is read after super has toggled it, so the danmaku follows: now playing
        // resumes it, now paused pauses it.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            danmakuOnResume()
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            danmakuOnPause()
        }
    }

    override fun onCompletion() {
        //清除弹幕
        releaseDanmaku(this)
    }

    override fun onSeekComplete() {
        super.onSeekComplete()
        // The seek target is derived from the bar's percentage. For example, progress 25 with a
        // 200000 ms duration gives 25 * 200000 / 100 = 50000 ms.
        val time = mProgressBar.progress * duration / 100
        if (mHadPlay && danmakuView != null && danmakuView!!.isPrepared) {
            //处理弹幕
            resolveDanmakuSeek(this, time.toLong())
        } else if (mHadPlay && danmakuView != null && !danmakuView!!.isPrepared) {
            // If the view is not prepared yet, the position is kept and replayed by the prepared
            // callback in initDanmaku.
            this.danmakuStartSeekPosition = time.toLong()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val i = v.id
        if (i == R.id.btn_barrage) {
            danmaKuShow = !danmaKuShow
            resolveDanmakuShow()
            if (danmaKuShow) {
                mSendShow?.visibility = View.VISIBLE
            } else {
                mSendShow?.visibility = View.GONE
            }
        }
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        // Both players must be DanmakuVideoPlayer or the casts throw; the stream text is copied
        // before the base class copies its own fields.
        val sf = from as DanmakuVideoPlayer
        val st = to as DanmakuVideoPlayer
        st.mDanmakuString = sf.mDanmakuString
        super.cloneParams(from, to)
    }

    override fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer? {
        val gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar)
        if (gsyBaseVideoPlayer != null) {
            val danmakuVideoPlayer = gsyBaseVideoPlayer as DanmakuVideoPlayer?
            danmakuVideoPlayer!!.danmakuStartSeekPosition = currentPositionWhenPlaying
            danmakuVideoPlayer.danmaKuShow = danmaKuShow
            onPrepareDanmaku(danmakuVideoPlayer)
        }
        return gsyBaseVideoPlayer
    }


    override fun resolveNormalVideoShow(oldF: View?, vp: ViewGroup, gsyVideoPlayer: GSYVideoPlayer?) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        if (gsyVideoPlayer != null) {
            val gsyDanmaVideoPlayer = gsyVideoPlayer as DanmakuVideoPlayer?
            danmaKuShow = gsyDanmaVideoPlayer!!.danmaKuShow
            if (gsyDanmaVideoPlayer.danmakuView != null && gsyDanmaVideoPlayer.danmakuView!!.isPrepared) {
                //这里可以选择是否需要同步暂停
                resolveDanmakuSeek(this, gsyDanmaVideoPlayer.currentPositionWhenPlaying)
                resolveDanmakuShow()
                releaseDanmaku(gsyDanmaVideoPlayer)
                mSendShow?.visibility = View.GONE
            }
        }
    }

    protected fun danmakuOnPause() {
        if (danmakuView != null && danmakuView!!.isPrepared) {
            danmakuView!!.pause()
        }
    }

    protected fun danmakuOnResume() {
        // Resume is only called on a prepared view that is actually paused.
        if (danmakuView != null && danmakuView!!.isPrepared && danmakuView!!.isPaused) {
            danmakuView!!.resume()
        }
    }

    /**
     * 弹幕的开关
     */
    private fun resolveDanmakuShow() {
        // The work is posted to the view's message queue and runs later on the UI thread. In the
        // show branch the icon is always set to open, while in the hide branch it changes to
        // closed only if the view was shown.
        post {
            if (danmaKuShow) {
                if (!danmakuView!!.isShown) {
                    if (danmakuView != null) {
                        danmakuView!!.show()
                    }
                }
                if (mToggleDanmaku != null) {
                    mToggleDanmaku!!.setImageResource(R.drawable.ic_barrage_open)
                }
            } else {
                if (danmakuView!!.isShown) {
                    if (danmakuView != null) {
                        danmakuView!!.hide()
                    }
                    if (mToggleDanmaku != null) {
                        mToggleDanmaku!!.setImageResource(R.drawable.ic_barrage_close)
                    }
                }
            }
        }
    }

    /**
     * 弹幕设置显示编辑
     */
    fun setEditHint() {
        // Hides the input bar, clears the typed text and closes the keyboard; nothing happens if
        // the edit field is absent.
        mEdittm?.let {
            mLltm?.visibility = View.GONE
            it.setText("")
            IMEUtils.hideSoftInput(it)
        }
    }

    //添加一条直播弹幕，弹幕未准备好时进行准备
    fun setDanmaKuStream(stream: String) {
        // The item is added before any preparation check, and the text is stored so that
        // cloneParams can carry it to another player.
        addDanmaku(true, stream)
        mDanmakuString = stream
        if (!danmakuView!!.isPrepared) {
            // getCurrentPlayer is used so that, while fullscreen is active, that player's danmaku
            // view is the one prepared.
            val danmakuVideoPlayer = getCurrentPlayer() as DanmakuVideoPlayer
            onPrepareDanmaku(danmakuVideoPlayer)
        }
    }

    /**
     * 定制设置弹幕布局
     */
    private fun initDanmaku() {
        // 设置最大显示行数
        val maxLinesPair = HashMap<Int, Int>()
        // At most 5 rows of right-to-left scrolling items are laid out at once.
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 5 // 滚动弹幕最大显示5行

        // 设置是否禁止重叠
        val overlappingEnablePair = HashMap<Int, Boolean>()
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true

        val mDanmakuContext = DanmakuContext.create()
        this.danmakuContext = mDanmakuContext

        // Items are drawn with a 3f stroke, duplicates are not merged, scrolling runs 1.2 times
        // faster and text is scaled by 1.2.
        mDanmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3f)?.setDuplicateMergingEnabled(false)?.setScrollSpeedFactor(1.2f)?.setScaleTextSize(1.2f)?.setMaximumLines(maxLinesPair)?.preventOverlapping(overlappingEnablePair)
        if (danmakuView != null) {
            //设置回调，正式开启启动弹幕
            if (danmakuView != null) {
                danmakuView!!.setCallback(object : DrawHandler.Callback {
                    override fun prepared() {
                        if (danmakuView != null) {
                            danmakuView?.start()
                            // The pending seek is applied once and then cleared, so a later
                            // prepare does not repeat it.
                            if (danmakuStartSeekPosition.toInt() != -1) {
                                resolveDanmakuSeek(this@DanmakuVideoPlayer, danmakuStartSeekPosition)
                                danmakuStartSeekPosition = -1
                            }
                            // The show or hide state is reapplied after start, since show or hide
                            // requests made before preparation had no started view to act on.
                            resolveDanmakuShow()
                        }
                    }

                    override fun updateTimer(timer: DanmakuTimer) {

                    }

                    override fun danmakuShown(danmaku: BaseDanmaku) {

                    }

                    override fun drawingFinished() {

                    }
                })
            }
            danmakuView?.enableDanmakuDrawingCache(true)
        }

    }

    private fun onPrepareDanmaku(gsyVideoPlayer: DanmakuVideoPlayer) {
        // A view is prepared at most once; later calls do nothing while isPrepared is true. The
        // target player's own parser and context are used.
        if (gsyVideoPlayer.danmakuView != null && !gsyVideoPlayer.danmakuView!!.isPrepared) {
            if (gsyVideoPlayer.danmakuView != null) {
                gsyVideoPlayer.danmakuView!!.prepare(gsyVideoPlayer.mParser, gsyVideoPlayer.danmakuContext)
            }

        }
    }


    /**
     * 将弹幕进度同步到指定时间
     */
    private fun resolveDanmakuSeek(gsyVideoPlayer: DanmakuVideoPlayer, time: Long) {
        // mHadPlay is read from this player, while the view being sought is the given player's.
        if (mHadPlay && gsyVideoPlayer.danmakuView != null && gsyVideoPlayer.danmakuView!!.isPrepared) {
            if (gsyVideoPlayer.danmakuView != null) {
                gsyVideoPlayer.danmakuView!!.seekTo(time)
            }
        }
    }

    /**
     * 释放弹幕控件
     */
    private fun releaseDanmaku(danmakuVideoPlayer: DanmakuVideoPlayer?) {
        if (danmakuVideoPlayer != null && danmakuVideoPlayer.danmakuView != null) {
            // Used on completion and to free the fullscreen player's view when returning to the
            // inline player.
            danmakuVideoPlayer.danmakuView?.release()
        }
    }

    fun showAd(imgUrl: String) {
        // Shows the ad panel and loads imgUrl into its image; the panel's close button hides it
        // again, and a tap on the panel posts StopAdClickEvent.
        if (mStopAdRl != null) {
            mStopAdRl?.visibility = View.VISIBLE
            mStopAd?.let {
                CustomerGlideLoader.getInstance().displayImage(mContext, imgUrl, it)
            }
        }
    }

    fun goneAd() {
        // Hides the ad panel without posting any event.
        if (mStopAdRl != null) {
            mStopAdRl?.visibility = View.GONE
        }
    }
}
