/*
 * Shows one video's detail screen and plays its episodes. It reads the video id, a 1-based episode
 * index and a resume position from the launching Intent, then asks the injected view models for
 * details, comments and danmaku, and binds the results to the player, episode list,
 * recommendations, tags and two comment lists. indexNum is the shared state that picks the episode
 * for playback, selection marks, danmaku, share callbacks and play records. Episode selection is
 * mirrored into an ObjectBox Box<SeriesVo> filtered by videoId, which the download path seeds
 * first. Session-only actions send a logged-out user to LoginActivity and finish this screen, and
 * EventBus handlers on the main thread take events from the player and dialogs.
 */
package com.qualeren.cool_video.core.view.video

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.Toast

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.KeepTitleLoadSirActivity
import com.qualeren.cool_video.callback.loadsir.ErrorCallback
import com.qualeren.cool_video.comment.event.DanmakuSendMsgEvent
import com.qualeren.cool_video.comment.event.SelectionDialogEvent
import com.qualeren.cool_video.comment.event.StopAdClickEvent
import com.qualeren.cool_video.comment.event.TvPlayEvent
import com.qualeren.cool_video.comment.type.VideoHotType
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.db.SeriesVo
import com.qualeren.cool_video.core.data.db.SeriesVo_
import com.qualeren.cool_video.core.data.pojo.home.CommentVo
import com.qualeren.cool_video.core.data.pojo.home.SerieVo
import com.qualeren.cool_video.core.data.pojo.video.CommentBodyVo
import com.qualeren.cool_video.core.data.pojo.video.VideoDetailVo
import com.qualeren.cool_video.core.view.home.more.MoreVideoActivity
import com.qualeren.cool_video.core.view.mine.LoginActivity
import com.qualeren.cool_video.core.view.search.HistoryAdapter
import com.qualeren.cool_video.core.view.set.SetFeedbackActivity
import com.qualeren.cool_video.core.view.tv.ForScreenActivity
import com.qualeren.cool_video.core.view.video.cache.SelectCacheDialog
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel
import com.qualeren.cool_video.core.vm.more.MoreExchangeViewModel
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel
import com.qualeren.cool_video.util.CustomerGlideLoader
import com.qualeren.cool_video.util.DisplayUtil
import com.qualeren.cool_video.util.FileUtils
import com.qualeren.cool_video.util.IMEUtils
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.cool_video.widget.FlycoTabEntity
import com.qualeren.cool_video.widget.dialog.CommentDialog
import com.qualeren.cool_video.widget.dialog.IntroductionVideoDialog
import com.qualeren.cool_video.widget.dialog.SelectionDialog
import com.qualeren.update.service.AdDownloadService
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import io.objectbox.Box
import io.objectbox.BoxStore

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_video_detail.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles taps in the episode adapter, load-more on the comment refresh layout, and the new/hot
 * comment tab bar. Every player call goes through getCurPlay, so it reaches whichever player is
 * visible, embedded or window fullscreen.
 */
class VideoDetailActivity : KeepTitleLoadSirActivity(), SeriesAdapter.SeriesItemOnClickListener,
        OnLoadMoreListener, OnTabSelectListener {

    /**
     * Used only through requestHotCenterTask. The ad click paths pass 4, QQ and QZone shares pass
     * 7, and both WeChat shares pass 5.
     */
    @Inject
    lateinit var mViewModel: MoreCenterViewModel
    /**
     * Used only by requestForScreen, to decide whether casting may start.
     */
    @Inject
    lateinit var tvViewModel: MoreExchangeViewModel

    companion object {
        private const val VIDEO_DETAIL = "video_detail"
        private const val VIDEO_PLAY_PROGRESS = "video_play_progress"
        private const val VIDEO_PLAY_SERIES = "video_play_series"
        private const val VIDEO_PLAY_TIME = "video_play_time"
        /**
         * The defaults give episode 1 from the start. index must be a valid 1-based position in
         * the episode list that bindData later receives, because it is read as list[index - 1].
         * time is only applied when progress is non-zero. For example, progress 30, index 3 and
         * time 120000 open the third entry and seek to 120000 once it starts.
         */
        fun jumpActivity(context: Context, id: Int, progress: Int = 0, index: Int = 1, time: Int = 0) {
            var intent = Intent(context, VideoDetailActivity::class.java)
            intent.putExtra(VIDEO_DETAIL, id)
            intent.putExtra(VIDEO_PLAY_PROGRESS, progress)
            intent.putExtra(VIDEO_PLAY_SERIES, index)
            intent.putExtra(VIDEO_PLAY_TIME, time)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    /**
     * Source of seriesBox, which configViews opens before any episode record is read or written.
     */
    @Inject
    lateinit var box: BoxStore
    /**
     * Serves detail, comments, danmaku, collect, praise, play records and error reports. It is
     * also handed to the cache and reply dialogs, so they share its state with this screen.
     */
    @Inject
    lateinit var viewModel: VideoDetailViewModel
    /**
     * Created in initVideo. Back presses, rotation, the lock listener and onDestroy all use it, so
     * configViews must have run first.
     */
    private lateinit var orientationUtils: OrientationUtils
    /**
     * Set last in onDestroy. getDanmu checks it so that late episode changes or prepared callbacks
     * start no new request.
     */
    private var destroyed = false
    /**
     * Becomes true on the first onPrepared and never goes back to false. It decides whether
     * onPause saves a play record, whether rotation enters fullscreen, and whether onDestroy
     * releases the player.
     */
    private var isPlay = false
    /**
     * True between onPause and onResume, so a rotation while paused does not push the player into
     * fullscreen.
     */
    private var isPause = false
    /* 是否收藏*/
    private var isCollect = false
    private var addTime: Int = 0
    /**
     * The pause-ad image from payerAd.preview. When it is null, stopping playback shows no
     * overlay.
     */
    private var stopAd: String? = null
    /*列表是否登录*/
    private var isLogin: Boolean = false
    /**
     * Filled from mCommentTitles in configViews, so tab position 0 or 1 equals newOrHotType.
     */
    private val mTableCommentEntity = ArrayList<CustomTabEntity>()
    /*视频ID*/
    private var videoId: Int = 0
    /*封面*/
    private var videoThumbImage: String = ""
    /* 标题名字*/
    private var videoName: String = ""
    /*分享标题*/
    private var shareTitle: String = ""
    /*分享内容*/
    private var shareText: String = ""
    /*分享url*/
    private var share: String = ""
    /*视频内容*/
    private var content: String = ""
    /**
     * 1-based episode position. A value of 3 reads vdVo.list[2].
     */
    private var indexNum: Int = 1
    /**
     * Only compared against zero. A non-zero value makes bindData seek to videoPlayTime.
     */
    private var videoPlayProgress: Int = 0
    /*视频进度*/
    private var videoPlayTime: Int = 0
    /**
     * Empty string when no session is stored. Sent with almost every request.
     */
    private var token: String = ""
    /**
     * Kept so that onConfigurationChanged can close an open share panel.
     */
    private var mShareAction: ShareAction? = null
    private var danmuList: List<DanmakuEntity>? = null
    private var mCommentTitles = arrayOf("最新", "最热")
    /*新热评论0=新评论 1=热评论*/
    private var newOrHotType = 0
    private var msgs: String = ""
    private var vdVo: VideoDetailVo? = null
    /**
     * All five adapters are built on first access, which is initRecyclerView during configViews.
     */
    private val mSeriesAdapter: SeriesAdapter by lazy { VideoDetailSeriesAdapterLambda() }

    private val mGuessYouLikeAdapter: GuessYouLikeAdapter by lazy { VideoDetailGuessYouLikeAdapterLambda() }

    /**
     * mHotAdapter always shows the hot list of the latest response. mHotAndNewAdapter holds the
     * paged list for the selected tab.
     */
    private val mHotAdapter: CommentAdapter by lazy { VideoDetailHotAdapterLambda() }

    private val mHotAndNewAdapter: CommentAdapter by lazy { VideoDetailHotAndNewAdapterLambda() }
    private val historyAdapter: HistoryAdapter by lazy { VideoDetailHistoryAdapterLambda() }
    private lateinit var seriesBox: Box<SeriesVo>


    override val isInject: Boolean get() = true
    override val isHasBus: Boolean get() = true
    override val contentResId: Int get() = R.id.mNavigationTitle
    /**
     * A retry from the error page runs the same three requests as the first load.
     */
    override fun onNetReload(v: View?) {
        refreshData()
    }

    override val layoutId: Int get() = R.layout.activity_video_detail
    //加载的具体逻辑操作
    override fun configViews() {
        seriesBox = box.boxFor(SeriesVo::class.java)
        // isLogin is assigned only here, so logging in elsewhere is not seen until a new instance
        // starts. Each login redirect below finishes this screen for that reason.
        token = SPFUtil.getInstance()?.getString("session_token") ?: ""
        isLogin = SPFUtil.getInstance()?.exists("session_token") ?: false
        initVideo()
        mCommentTitles.forEachIndexed { _, s ->
            mTableCommentEntity.add(FlycoTabEntity(title = s))
        }
        ctbVideoComment.setTabData(mTableCommentEntity)
        initRecyclerView()
        ctbVideoComment.setOnTabSelectListener(this)
        // Returning false leaves the action unconsumed, so the IME's default handling still runs
        // after a send.
        cetComment.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                msgs = v.text.toString()
                if (isLogin) {
                    postComment(msgs)
                } else {
                    LoginActivity.jumpActivity(this)
                    finish()
                }
            }
            false
        }
        btnSend.setOnClickListener {
            msgs = cetComment.text.toString()
            if (isLogin) {
                postComment(msgs)
            } else {
                LoginActivity.jumpActivity(this)
                finish()
            }
        }
        btnFeedback.setOnClickListener {
            SetFeedbackActivity.jumpActivity(this, videoId)
        }
        btnLike.setOnClickListener {
            MoreVideoActivity.jumpActivity(this, 1, "猜你喜欢")
        }
        btnCollect.setOnClickListener {
            if (isLogin) {
                onVideoCollect()
            } else {
                LoginActivity.jumpActivity(this)
                finish()
            }
        }
        // The reward request and the download are independent. The reward is asked for even when
        // the ad has no download URL.
        ivAdVideoDetail.setOnClickListener {
            if (isLogin) {
                requestAdClickTask(4)
                val downloadUrl = vdVo?.ad?.downloadUrl ?: ""
                if (downloadUrl.isNotEmpty()) {
                    // FileUtils builds the local target from the URL, and AdDownloadService writes
                    // the file there.
                    val targetFilePath: String = FileUtils.downloadAdFilePath(this@VideoDetailActivity, downloadUrl).absolutePath
                    AdDownloadService.start(this@VideoDetailActivity, downloadUrl, targetFilePath)
                }
            } else {
                LoginActivity.jumpActivity(this)
                finish()
            }
        }
        btnShareVideo.setOnClickListener {
            if (isLogin) {
                onClickShareVideo()
            } else {
                LoginActivity.jumpActivity(this)
                finish()
            }
        }
        btnDownloadVideo.setOnClickListener {
            if (isLogin) {
                onDownloadVideo()
            } else {
                LoginActivity.jumpActivity(this)
                finish()
            }
        }
        tvDesVideoUpdateInfo.setOnClickListener {
            onShowSeriesClick()
        }
        btnIntroduction.setOnClickListener {
            onShowIntroductionVideo()
        }
        // Tags wrap into left-aligned rows and are centered vertically within each row.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.alignItems = AlignItems.CENTER
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        rcvHistory.layoutManager = flexboxLayoutManager
        rcvHistory.adapter = historyAdapter
    }

    private fun onShowIntroductionVideo() {
        // The dialog height is 60% of the screen. For example, 2000 px gives 1200 px, which px2dp
        // converts before the dialog sees it. Nothing opens until a detail response has been
        // bound.
        var mHeight = DisplayUtil.getScreenHeight(this@VideoDetailActivity).toDouble() * 0.6
        vdVo?.let {
            IntroductionVideoDialog.init(it)
                    .setHeight(DisplayUtil.px2dp(this@VideoDetailActivity, mHeight.toFloat()))
                    .setShowBottom(true)
                    .show(supportFragmentManager)
        }
    }

    /*剧集选择*/
    private fun onShowSeriesClick() {
        var mHeight = DisplayUtil.getScreenHeight(this@VideoDetailActivity).toDouble() * 0.6
        vdVo?.let {
            val series = it.list
            if (series != null && series.isNotEmpty()) {
                // Marks the current episode before the list goes to the dialog. indexNum must lie
                // in 1..series.size. The dialog's pick comes back as a SelectionDialogEvent.
                series[indexNum - 1].isSelected = true
                SelectionDialog.init(series, it.note)
                        .setHeight(DisplayUtil.px2dp(this@VideoDetailActivity, mHeight.toFloat()))
                        .setShowBottom(true)
                        .show(supportFragmentManager)
            }
        }
    }

    /**
     * This variant shows errors as a toast. requestShareTask below ignores them.
     */
    private fun requestAdClickTask(params: Int) {
        mViewModel.requestHotCenterTask(token, params).observe(this, ResourceObserver(this, onNext = {

            if (it != null) {
                showAdClickReward()
            }

        }, onError = {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }))
    }

    private fun showAdClickReward() {
        val toast = Toast.makeText(this@VideoDetailActivity, "点击广告成功,+10咸鱼币", Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /*视频下载*/
    private fun onDownloadVideo() {
        // Shows nothing until bindData has filled the episode adapter.
        var list = mSeriesAdapter.data
        if (list.isNotEmpty()) {
            // Saved rows for this video are written only when none exist. The first download seeds
            // one row per episode from the adapter, and later opens reuse the stored rows and
            // their selection marks.
            var savedSeries = seriesBox.query()
                    .equal(SeriesVo_.videoId, videoId.toLong())
                    .build()
                    .find()
            if (savedSeries.isEmpty()) {
                var mSeriesAdapterData = mSeriesAdapter.data
                var savedIds = ArrayList<Long>()
                mSeriesAdapterData.forEach {
                    // An id of 0 makes ObjectBox assign a new id on put. The returned ids are
                    // collected in savedIds.
                    savedIds.add(seriesBox.put(SeriesVo(id = 0L, videoId = videoId, videoName = videoName, name = it.name,
                            thumbImage = videoThumbImage, url = it.url, number = it.number, isSelected = it.isSelected)))
                }
            }
            // The dialog receives the shared viewModel after show, through the cast of show's
            // return value, and is keyed only by videoId.
            var mHeight = DisplayUtil.getScreenHeight(this@VideoDetailActivity).toDouble() * 0.6
            (SelectCacheDialog.init(videoId)
                    .setHeight(DisplayUtil.px2dp(this@VideoDetailActivity, mHeight.toFloat()))
                    .setShowBottom(true)
                    .show(supportFragmentManager) as SelectCacheDialog).setViewModel(viewModel)
        }
    }

    /*视频分享*/
    private fun onClickShareVideo() {
        // Builds a web-link share from the URL, title and text cached by bindData. The cover URL
        // becomes the thumbnail.
        val web = UMWeb(share)
        web.title = shareTitle //标题
        web.description = shareText//描述

        val image = UMImage(this@VideoDetailActivity, videoThumbImage)
        image.compressStyle = UMImage.CompressStyle.SCALE  // 压缩样式
        image.compressStyle = UMImage.CompressStyle.QUALITY // 压缩样式
        image.compressFormat = Bitmap.CompressFormat.PNG // 压缩格式
        image.setThumb(image)
        web.setThumb(image)
        // Only the four listed platforms appear in the share panel.
        mShareAction = ShareAction(this@VideoDetailActivity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(object : UMShareListener {
                    // Matches on platform name strings. QQ and QZone ask for reward task 7, and
                    // both WeChat targets ask for task 5. Each then reports the share through
                    // httpSetShareSuccess. Any other name shows nothing and sends nothing.
                    override fun onResult(platform: SHARE_MEDIA?) {
                        if (platform?.getName() == "qq" || platform?.getName() == "qzone") {
                            val toastqq = Toast.makeText(applicationContext, (platform?.getName() + " 分享成功"), Toast.LENGTH_LONG)
                            toastqq.setGravity(Gravity.CENTER, 0, 0)
                            toastqq.show()
                            requestShareTask(7)
                            httpSetShareSuccess()
                        } else if (platform?.getName() == "wxsession") {
                            val toastwechat = Toast.makeText(applicationContext, "微信好友分享成功", Toast.LENGTH_LONG)
                            toastwechat.setGravity(Gravity.CENTER, 0, 0)
                            toastwechat.show()
                            requestShareTask(5)
                            httpSetShareSuccess()
                        } else if (platform?.getName() == "wxtimeline") {
                            val toastwxcircle = Toast.makeText(applicationContext, "微信朋友圈分享成功", Toast.LENGTH_LONG)
                            toastwxcircle.setGravity(Gravity.CENTER, 0, 0)
                            toastwxcircle.show()
                            requestShareTask(5)
                            httpSetShareSuccess()
                        }
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                        Toast.makeText(this@VideoDetailActivity, (platform?.name + " 分享取消了"), Toast.LENGTH_SHORT).show()
                    }

                    override fun onError(platform: SHARE_MEDIA?, error: Throwable?) {
                        Toast.makeText(this@VideoDetailActivity, (platform?.name + " 分享失败," + error?.message), Toast.LENGTH_SHORT).show()
                    }

                    override fun onStart(platform: SHARE_MEDIA?) {

                    }
                })
        mShareAction?.open()
    }

    /*设置分享回调*/
    private fun httpSetShareSuccess() {
        // The server records the share for videoId and the current indexNum. On success,
        // refreshData runs again, which counts another hit, rebinds the player for indexNum and
        // reloads the first comment page.
        viewModel.requestSetShareCallbackSuccess(token, videoId, indexNum).observe(this, ResourceObserver(this, onNext = {
            refreshData()
        }))

    }

    private fun requestShareTask(params: Int) {
        // Has no onError handler, so a failed reward request shows no toast here.
        mViewModel.requestHotCenterTask(token, params).observe(this, ResourceObserver(this, onNext = {
            if (it != null) {
                showShareReward()
            }
        }))
    }

    private fun showShareReward() {
        val toast = Toast.makeText(applicationContext, "分享成功,+5咸鱼币", Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /*收藏 or 取消*/
    private fun onVideoCollect() {
        // The same "toggle" request is sent in both directions. isCollect and the icon flip only
        // in onNext, and the toast is chosen from the state before the flip.
        viewModel.requestCollectOrCancel(token, videoId.toString(), "toggle").observe(this, ResourceObserver(this, onNext = {
            if (isCollect) {
                Toast.makeText(this@VideoDetailActivity, "取消收藏", Toast.LENGTH_SHORT).show()
                isCollect = false
                btnCollect.setImageResource(R.drawable.ic_collect)
            } else {
                Toast.makeText(this@VideoDetailActivity, "收藏成功", Toast.LENGTH_SHORT).show()
                isCollect = true
                btnCollect.setImageResource(R.drawable.ic_collect_selected)
            }
        }, onError = {
            Toast.makeText(this@VideoDetailActivity, it, Toast.LENGTH_SHORT).show()
        }))
    }

    /*评论*/
    private fun postComment(msg: String) {
        // On success it clears the input, hides the keyboard and reloads the first page of the
        // selected tab, so the new comment can appear.
        viewModel.requestAddVideoComment(token, videoId, 0, msg, 0).observe(this, ResourceObserver(this, onNext = {
            Toast.makeText(this@VideoDetailActivity, "评论成功", Toast.LENGTH_SHORT).show()
            this.msgs = ""
            cetComment.setText("")
            IMEUtils.hideSoftInput(cetComment)
            loadCommentNewOrHotList(videoId, newOrHotType, true)
        }, onError = {
            Toast.makeText(this@VideoDetailActivity, it, Toast.LENGTH_SHORT).show()
        }))
    }

    /**
     * Called by the episode adapter. isView true plays the item at once. False pauses playback and
     * opens the share panel, so the episode can be watched after sharing.
     */
    override fun onSeriesSelected(item: SerieVo, isView: Boolean) {
        // A missing index falls back to episode 1.
        indexNum = item.index ?: 1

        //重置选中
        var savedSeries = seriesBox.query()
                .equal(SeriesVo_.videoId, videoId.toLong())
                .build()
                .find()
        // Rewrites every saved row so that only rows whose number equals item.number stay
        // selected. If the video was never seeded for download, the query is empty and nothing is
        // stored.
        savedSeries.forEach {
            it.isSelected = it.number == item.number
        }
        seriesBox.put(savedSeries)
        if (isView) {
            // Kept so that casting sends the episode now playing.
            urlCurrentPlay = item.url
            var gsyVideoPlayer = getCurPlay()
            // The url is not cached while playing, and item.name becomes the player title.
            gsyVideoPlayer.setUp(item.url, false, null, null, item.name)
            gsyVideoPlayer.startPlayLogic()
        } else {
            // Calls the lifecycle override directly. That pauses the player, sets isPause and
            // saves a play record if playback had started.
            onPause()
            if (isLogin) {
                val toast = Toast.makeText(this, "分享成功后可继续观看", Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                onClickShareVideo()
            } else {
                LoginActivity.jumpActivity(this)
                finish()
            }
        }
        // 获取弹幕
        getDanmu()
    }

    override fun onBackPressed() {
        // Portrait is restored first. If a window-fullscreen player was showing,
        // backFromWindowFull closes it and consumes this back press.
        orientationUtils.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // The player is paused before the base class runs. A record is saved only after playback
        // has started.
        getCurPlay().onVideoPause()
        super.onPause()
        isPause = true
        if (isPlay) {
            onSavePlayRecord()
        }
    }

    private fun onSavePlayRecord() {
        val progress = getCurPlay().findViewById<SeekBar>(R.id.progress)
        // The SeekBar position is scaled by the duration. For example, progress 25 and duration
        // 400000 give 100000. The request is fire-and-forget, and its result is not observed.
        val playTimer = (progress.progress * getCurPlay().duration) / 100
        viewModel.requestSavePlayRecord(token, videoId, progress.progress, indexNum, playTimer)
    }

    override fun onResume() {
        getCurPlay().onVideoResume()
        super.onResume()
        isPause = false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Fullscreen follows rotation only while a started video is not paused. Any open share
        // panel is closed on every configuration change.
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            getCurPlay().onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
        if (mShareAction != null) {
            mShareAction?.close()
        }
    }

    private fun initVideo() {
        // Configures the embedded player: custom fullscreen icons, the bottom progress bar hidden
        // and auto rotation off. Rotation stays disabled until onPrepared.
        getCurPlay().setShrinkImageRes(R.drawable.custom_shrink)
        getCurPlay().setEnlargeImageRes(R.drawable.custom_enlarge)
        val progress = getCurPlay().findViewById<ProgressBar>(R.id.bottom_progressbar)
        progress.visibility = View.GONE
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this@VideoDetailActivity, getCurPlay())
        //设置强制横屏 true 开启  false结束
        orientationUtils.isEnable = false
        getCurPlay().setIsTouchWiget(true)
        //关闭自动旋转
        getCurPlay().isRotateViewAuto = false
        getCurPlay().setLockLand(false)
        getCurPlay().setShowFullAnimation(false)
        getCurPlay().isNeedLockFull = true
        getCurPlay().setThumbPlay(true)
        //设置全屏按键功能
        getCurPlay().getFullscreenButton().setOnClickListener {
            orientationUtils.resolveByClick()
            //启动
            getCurPlay().startWindowFullscreen(this@VideoDetailActivity, true, true)
        }
        getCurPlay().setVideoAllCallBack(object : GSYSampleCallBack() {
            // Casting currentPlayer to DanmakuVideoPlayer requires the layout's player to be that
            // type. Preparing also loads danmaku for the current episode.
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                //开始播放了才能旋转和全屏
                orientationUtils.isEnable = true
                isPlay = true
                getDanmu()
                (getCurPlay().currentPlayer as DanmakuVideoPlayer).goneAd()
            }

            // The pause ad appears on stop in both embedded and fullscreen mode, but only after
            // bindData has set stopAd.
            override fun onClickStop(url: String?, vararg objects: Any?) {
                super.onClickStop(url, *objects)
                stopAd?.let {
                    (getCurPlay().currentPlayer as DanmakuVideoPlayer).showAd(it)
                }
            }

            override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
                super.onClickStopFullscreen(url, *objects)
                stopAd?.let {
                    (getCurPlay().currentPlayer as DanmakuVideoPlayer).showAd(it)
                }
            }

            // Leaving fullscreen puts the screen back into portrait.
            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                orientationUtils.backToProtVideo()
            }

            /*播放出错*/
            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                // The failing URL is reported first. Then the current episode is retried from its
                // reload_url, using the same 1-based indexNum; a failing reload_url is not retried.
                uploadVideoErrorUrl(url)
                // For example, if episode 2's url fails, the error is reported and
                // list[1].reload_url is set up and started. If that reload then fails too, the
                // comparison matches and only the report is sent.
                if (url == vdVo?.list?.get(indexNum - 1)?.reload_url) return
                urlCurrentPlay = vdVo?.list?.get(indexNum - 1)?.reload_url ?: ""
                getCurPlay().setUp(vdVo?.list?.get(indexNum - 1)?.reload_url, false, null, vdVo?.list?.get(indexNum - 1)?.name)
                getCurPlay().startPlayLogic()
            }
        })
        // Locking the screen turns rotation off, and unlocking turns it back on.
        getCurPlay().setLockClickListener { view, lock ->
            //配合下方的onConfigurationChanged
            orientationUtils.setEnable(!lock)
        }
        // Finishes directly, without running the onBackPressed orientation handling.
        getCurPlay().backButton.setOnClickListener(View.OnClickListener { finish() })
    }

    /*上报播放错误链接*/
    private fun uploadVideoErrorUrl(url: String?) {
        // Null or empty URLs are not reported.
        if (url != null && url.isNotEmpty()) {
            viewModel.requestUploadVideoErrorUrl(url)
        }
    }

    override fun initData() {
        // The defaults match jumpActivity's defaults, so a missing extra plays episode 1 from the
        // start.
        videoId = intent.getIntExtra(VIDEO_DETAIL, 0)
        videoPlayProgress = intent.getIntExtra(VIDEO_PLAY_PROGRESS, 0)
        videoPlayTime = intent.getIntExtra(VIDEO_PLAY_TIME, 0)
        indexNum = intent.getIntExtra(VIDEO_PLAY_SERIES, 1)
        refreshData()
        // Tapping a recommendation replaces videoId in this same instance, so back does not return
        // to the previous video.
        mGuessYouLikeAdapter.setOnItemClickListener { _, _, position ->
            val guessYouLikeVo = mGuessYouLikeAdapter.data[position]
            // Switching to a recommended video reloads this screen in place rather than starting a
            // new activity, from episode 1 at the start.
            videoId = guessYouLikeVo.id ?: 0
            indexNum = 1
            videoPlayProgress = 0
            videoPlayTime = 0
            refreshData()

        }
    }

    private fun refreshData() {
        // Counts a hit, loads details and reloads the first page of the selected comment tab.
        // These are three independent requests, and their responses can arrive in any order.
        addVideoHit()
        loadData()
        loadCommentNewOrHotList(videoId, newOrHotType, true)
    }

    /*增加视频点击*/
    private fun addVideoHit() {
        // Fire-and-forget: the LiveData returned is not observed.
        viewModel.requestAddVideoHit(videoId)
    }

    /*视频详情*/
    private fun loadData() {
        // On success, a non-null body is bound and the content layout is shown. On failure the
        // player pauses and the error page appears, and its retry comes back through onNetReload.
        viewModel.requestVideoDetail(token, videoId).observe(this, ResourceObserver(this, onNext = {
            if (it != null) {
                bindData(it)
            }
            //显示新布局
            mLoadService?.showSuccess()
        }, onError = {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            onPause()
            mLoadService?.showCallback(ErrorCallback::class.java)
        }))
    }

    /*评论*/
    private fun loadCommentNewOrHotList(videoId: Int, sort: Int, isRefresh: Boolean) {
        // Every call sends the same fixed arguments plus the sort type and isRefresh. isRefresh is
        // passed to the view model and also decides here whether rows replace or extend the list.
        viewModel.requestNewOrHotComment(token, videoId, 0, 10, 0, sort, isRefresh)
                .observe(this, ResourceObserver(this, onNext = {
                    if (it != null) {
                        // The load-more spinner is stopped on success and on error. A null body
                        // leaves it running.
                        srlVideoDetail.finishLoadMore()
                        bindCommentNewOrHotData(it, isRefresh)
                    }
                }, onError = {
                    srlVideoDetail.finishLoadMore()
                    mLoadService?.showCallback(ErrorCallback::class.java)
                }))
    }

    /*评论 最新 最热*/
    private fun bindCommentNewOrHotData(commentBodyVo: CommentBodyVo, isRefresh: Boolean) {
        // A refresh replaces the rows for the selected tab, and a load-more appends the next rows.
        // The hot list is replaced on every response.
        if (isRefresh) {
            mHotAndNewAdapter.setNewData(commentBodyVo.list)
        } else {
            mHotAndNewAdapter.addData(commentBodyVo.list)
        }
        /*热评*/
        mHotAdapter.setNewData(commentBodyVo.hot)
    }

    /**
     * Caches share text, collect state, the pause ad and the whole response in vdVo before any
     * view work. The later episode dialog, ad taps and error retry all depend on that cache.
     */
    private fun bindData(videoDetailVo: VideoDetailVo) {
        // The player thumbnail is a local placeholder drawable. The cover URL is only kept for
        // sharing and download records.
        var photoView = ImageView(this@VideoDetailActivity)
        photoView.scaleType = ImageView.ScaleType.CENTER_CROP
        photoView.setImageResource(R.drawable.ic_video_thumb)
        videoThumbImage = videoDetailVo.pic
        getCurPlay().thumbImageView = photoView
        //分享
        shareTitle = videoDetailVo.shareTitle
        shareText = videoDetailVo.shareText
        share = videoDetailVo.share
        content = videoDetailVo.content
        isCollect = videoDetailVo.isfav
        addTime = videoDetailVo.addTime ?: 0
        stopAd = videoDetailVo.payerAd?.preview
        vdVo = videoDetailVo
        // VideoHotType.convert picks one of four badge backgrounds from the label text. Any other
        // result hides the badge.
        when (VideoHotType.convert(videoDetailVo.label)) {
            1 -> {
                tvVideoHeat.visibility = View.VISIBLE
                tvVideoHeat.setBackgroundResource(R.drawable.shape_hot_video)
                tvVideoHeat.text = videoDetailVo.label
            }
            2 -> {
                tvVideoHeat.visibility = View.VISIBLE
                tvVideoHeat.setBackgroundResource(R.drawable.shape_hot_broadcast_video)
                tvVideoHeat.text = videoDetailVo.label
            }
            3 -> {
                tvVideoHeat.visibility = View.VISIBLE
                tvVideoHeat.setBackgroundResource(R.drawable.shape_single_video)
                tvVideoHeat.text = videoDetailVo.label
            }
            4 -> {
                tvVideoHeat.visibility = View.VISIBLE
                tvVideoHeat.setBackgroundResource(R.drawable.shape_p_video)
                tvVideoHeat.text = videoDetailVo.label
            }
            else -> {
                tvVideoHeat.visibility = View.GONE
            }
        }
        // A null tag list leaves the tag section's visibility as it was, while an empty list hides
        // it.
        if (videoDetailVo.tag != null) {
            if (videoDetailVo.tag!!.isNotEmpty()) {
                historyAdapter.setNewData(videoDetailVo.tag)
                v_History.visibility = View.VISIBLE
            } else {
                v_History.visibility = View.GONE
            }
        }
        // 视频
        val mPosition = indexNum - 1
        videoDetailVo.list?.let {
            if (it.isNotEmpty()) {
                urlCurrentPlay = videoDetailVo.list?.get(mPosition)?.url ?: ""
                getCurPlay().setUp(videoDetailVo.list?.get(mPosition)?.url, false, null, videoDetailVo.list?.get(mPosition)?.name)

                videoDetailVo.list?.get(mPosition)?.isSelected = true
                mSeriesAdapter.setNewData(videoDetailVo.list)
                // indexNum takes the server's index for that entry, or 1 when it is missing.
                indexNum = videoDetailVo.list?.get(mPosition)?.index ?: 1
                // 设置记录
                var savedSeries = seriesBox.query()
                        .equal(SeriesVo_.videoId, videoId.toLong())
                        .build()
                        .find()
                savedSeries.forEach {
                    it.isSelected = it.number == videoDetailVo.list?.get(mPosition)?.number
                }
                seriesBox.put(savedSeries)

                // Only a non-zero incoming progress seeks, and the seek uses videoPlayTime. After
                // a recommendation switch both are 0, so playback starts at the beginning.
                if (videoPlayProgress != 0) {
                    getCurPlay().setSeekOnStart(videoPlayTime.toLong())
                }
            }
        }
        val ad = videoDetailVo.ad
        // The banner is shown only when a preview URL exists. Otherwise its visibility is left
        // untouched.
        if (ad != null && ad.preview.isNotEmpty()) {
            ivAdVideoDetail.visibility = View.VISIBLE
            CustomerGlideLoader.getInstance().displayImage(this, ad.preview, ivAdVideoDetail)
        }
        tvNameVideoDetail.text = videoDetailVo.name
        videoName = videoDetailVo.name
        // Shows the hit count, then "次播放•", then the update note, for example "1200次播放•更新至10集".
        tvDesVideoDetail.text = "${videoDetailVo.hit.toString()}次播放•${videoDetailVo.note}"
        tvScore.text = "${videoDetailVo.star.toString()}分"
        tvDesVideoUpdateInfo.text = videoDetailVo.note
        tvCommentAllNum.text = "${videoDetailVo.comment.toString()}热评"
        tvCollectAllNum.text = 0.toString()
        if (isCollect) {
            btnCollect.setImageResource(R.drawable.ic_collect_selected)
        } else {
            btnCollect.setImageResource(R.drawable.ic_collect)
        }
        mGuessYouLikeAdapter.setNewData(videoDetailVo.like)
    }

    private fun getDanmu() {
        // Joins every danmaku content into one string, each followed by three spaces. For example,
        // ["a", "b"] becomes "a   b   ". A null result stores null and leaves the player's stream
        // as it was.
        if (!destroyed) {
            viewModel.requestGetDanmuku(token, videoId, indexNum).observe(this, ResourceObserver(this, onNext = {
                danmuList = it
                if (it != null) {
                    var buffer = StringBuffer()
                    it.forEach {
                        buffer.append(it.content + "   ")
                    }
                    (getCurPlay().currentPlayer as DanmakuVideoPlayer).setDanmaKuStream(buffer.toString())

                }
            }))
        }
    }

    private fun getCurPlay(): GSYVideoPlayer {
        // Returns the window-fullscreen player while one exists, and otherwise the embedded one.
        return if (mVideoView.fullWindowPlayer != null) {
            mVideoView.fullWindowPlayer
        } else mVideoView
    }

    // 初始化RecyclerView
    private fun initRecyclerView() {
        //视频选集
        rcvSeries.layoutManager = LinearLayoutManager(this@VideoDetailActivity, LinearLayoutManager.HORIZONTAL, false)
        rcvSeries.adapter = mSeriesAdapter
        /*猜你喜欢*/
        rcvLikeToYou.layoutManager = LinearLayoutManager(this@VideoDetailActivity, LinearLayoutManager.HORIZONTAL, false)
        rcvLikeToYou.adapter = mGuessYouLikeAdapter
        //热评
        rcvHot.layoutManager = LinearLayoutManager(this@VideoDetailActivity)
        rcvHot.isNestedScrollingEnabled = false
        // Each adapter gets its own inflated empty view, because a View can have only one parent.
        var hotEmptyView = LayoutInflater.from(this@VideoDetailActivity).inflate(R.layout.empty_comment, null)
        mHotAdapter.setEmptyView(hotEmptyView)
        rcvHot.adapter = mHotAdapter
        rcvNewAndHot.layoutManager = LinearLayoutManager(this@VideoDetailActivity)
        rcvNewAndHot.isNestedScrollingEnabled = false
        var newAndHotEmptyView = LayoutInflater.from(this@VideoDetailActivity).inflate(R.layout.empty_comment, null)
        mHotAndNewAdapter.setEmptyView(newAndHotEmptyView)
        rcvNewAndHot.adapter = mHotAndNewAdapter

        srlVideoDetail.setOnLoadMoreListener(this@VideoDetailActivity)
        mSeriesAdapter.setSeriesItemOnClickListener(this)
        // Both comment lists send praise and reply taps to the same handlers.
        mHotAdapter.setCommentItemOnClickListener(object : CommentAdapter.CommentItemOnClickListener {
            override fun onItemPraise(item: CommentVo, position: Int) {
                asyncPraise(item, position)
            }

            override fun onItemComment(item: CommentVo, position: Int) {
                asyncComment(item, position)
            }
        })
        mHotAndNewAdapter.setCommentItemOnClickListener(object : CommentAdapter.CommentItemOnClickListener {
            override fun onItemPraise(item: CommentVo, position: Int) {
                asyncPraise(item, position)
            }

            override fun onItemComment(item: CommentVo, position: Int) {
                asyncComment(item, position)
            }
        })
    }

    /*点赞*/
    private fun asyncPraise(item: CommentVo, position: Int) {
        // Sends 0 to cancel an existing praise and 1 to add one. The toast reads isAgree before
        // the list reloads, and the reload shows the new state.
        var praise = if (item.isAgree) {
            0
        } else {
            1
        }
        if (isLogin) {
            // Comments without an id are ignored.
            item.id?.let {
                viewModel.requestPraiseOrCancel(token, it, praise).observe(this, ResourceObserver(this, onNext = {
                    if (item.isAgree) {
                        Toast.makeText(this, "取消点赞", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show()
                    }
                    loadCommentNewOrHotList(videoId, newOrHotType, true)
                }, onError = {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }))
            }
        } else {
            LoginActivity.jumpActivity(this)
            finish()
        }
    }

    /*回复*/
    private fun asyncComment(item: CommentVo, position: Int) {
        if (isLogin) {
            item.id?.let {
                // The video id is written into the comment before it goes to the reply dialog,
                // which posts through the shared viewModel.
                item.vId = videoId
                (CommentDialog.jumpDialog(item)
                        .setOutCancel(false)
                        .setShowBottom(true)
                        .show(supportFragmentManager) as CommentDialog).setViewModel(viewModel)
            }
        } else {
            LoginActivity.jumpActivity(this)
            finish()
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        // Appends the next rows of the selected tab, without resetting.
        loadCommentNewOrHotList(videoId, newOrHotType, false)
    }

    override fun onTabSelect(position: Int) {
        // Changing the tab reloads from the first page.
        newOrHotType = position
        loadCommentNewOrHotList(videoId, newOrHotType, true)
    }

    override fun onTabReselect(position: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /** 友盟 */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /* 获取聊天发送*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDanmakuSendMsg(event: DanmakuSendMsgEvent) {
        // Events that arrive while the screen is finishing are dropped.
        if (isFinishing) {
            return
        }
        // Checks the token string here, not isLogin. Both come from the same stored session value.
        if (token.isEmpty()) {
            LoginActivity.jumpActivity(this)
            finish()
        } else {
            // The same progress-to-time scaling as in onSavePlayRecord, so the danmaku is sent
            // with the current play time.
            val currentPosition = (getCurPlay().findViewById<SeekBar>(R.id.progress).progress * getCurPlay().duration) / 100

            viewModel.requestSendDanmuku(
                    token,
                    videoId,
                    indexNum,
                    currentPosition,
                    event.msg).observe(this@VideoDetailActivity, ResourceObserver(this, onNext = {
                Toast.makeText(this, "弹幕发送成功", Toast.LENGTH_SHORT).show()
                (getCurPlay() as DanmakuVideoPlayer).setEditHint()
                (getCurPlay() as DanmakuVideoPlayer).setDanmaKuStream(event.msg)
            }, onError = {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }))
        }
    }

    //  投屏
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTvPlayEvent(event: TvPlayEvent) {
        if (isFinishing) {
            return
        }
        // A cast request from the player is checked with the server before it opens
        // ForScreenActivity.
        requestForScreen()
    }

    private var urlCurrentPlay: String = ""
    private fun requestForScreen() {
        // The token is read again here, so casting uses whatever session is now stored.
        token = SPFUtil.getInstance()?.getString("session_token") ?: ""
        tvViewModel.requestIsForScreen(token, 1).observe(this, ResourceObserver(this, onNext = {
            if (it == 0) {
                // Only a result of 0 opens casting, with the url last assigned by bindData, an
                // episode pick or the error retry.
                ForScreenActivity.jumpActivity(this@VideoDetailActivity, urlCurrentPlay)
            }
        }, onError = {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }))
    }

    /*停止广告点击*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventStopAdClick(event: StopAdClickEvent) {
        if (isFinishing) {
            return
        }
        // The same flow as the banner tap, but it downloads from payerAd, the ad shown when
        // playback stops.
        if (isLogin) {
            requestAdClickTask(4)
            val downloadUrl = vdVo?.payerAd?.downloadUrl ?: ""
            if (downloadUrl.isNotEmpty()) {
                val targetFilePath: String = FileUtils.downloadAdFilePath(this@VideoDetailActivity, downloadUrl).absolutePath
                AdDownloadService.start(this@VideoDetailActivity, downloadUrl, targetFilePath)
            }
        } else {
            LoginActivity.jumpActivity(this@VideoDetailActivity)
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSelectionDialog(event: SelectionDialogEvent) {
        if (isFinishing) {
            return
        }
        val item = event.vo
        // A missing index falls back to 1, and the result must lie within vdVo.list.
        indexNum = item.index ?: 1
        val list = vdVo?.list
        list?.get(indexNum - 1)?.isSelected = true
        mSeriesAdapter.setNewData(list)
        //重置选中
        var savedSeries = seriesBox.query()
                .equal(SeriesVo_.videoId, videoId.toLong())
                .build()
                .find()
        savedSeries.forEach {
            it.isSelected = it.number == item.number
        }
        seriesBox.put(savedSeries)
        if (event.isView) {
            urlCurrentPlay = item.url
            var gsyVideoPlayer = getCurPlay()
            gsyVideoPlayer.setUp(item.url, false, null, null, item.name)
            gsyVideoPlayer.startPlayLogic()
        } else {
            onPause()
            if (isLogin) {
                val toast = Toast.makeText(this, "分享成功后可继续观看", Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                onClickShareVideo()
            } else {
                LoginActivity.jumpActivity(this)
                finish()
            }
        }
        // 获取弹幕
        getDanmu()
    }


    override fun onDestroy() {
        super.onDestroy()
        // indexNum is reset, and the orientation and share listeners are released after the base
        // class's onDestroy.
        indexNum = 1
        // Only a player that has started is released. destroyed is set last so pending danmaku
        // loads are skipped.
        if (isPlay) {
            getCurPlay().release()
        }
        orientationUtils.releaseListener()
        UMShareAPI.get(this).release()
        urlCurrentPlay = ""
        destroyed = true
        
    }
}
