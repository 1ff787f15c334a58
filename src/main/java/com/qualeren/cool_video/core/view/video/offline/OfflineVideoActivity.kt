/*
 * Plays a locally stored episode described by a SeriesVo, in a full-screen player view.
 * `jumpActivity` passes the SeriesVo as the "local_cache" extra. `initData` reads it back and
 * hands a file URL and a title to `startVideo`. `initVideoViewConfig` sets up the player;
 * orientation following stays off until the player reports it is prepared. After that, lifecycle
 * callbacks go to whichever player is current (full-window or inline), with `isPlay` and `isPause`
 * deciding when configuration changes are passed on and when the player is released.
 */
package com.qualeren.cool_video.core.view.video.offline

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ProgressBar

import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.core.data.db.SeriesVo
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import kotlinx.android.synthetic.main.activity_offline_video.*

class OfflineVideoActivity : BaseActivity() {
    override val layoutId: Int by lazy { R.layout.activity_offline_video }
    // Set to true only in `onPrepared`; it decides whether configuration changes are forwarded and
    // whether `onDestroy` releases the player.
    private var isPlay: Boolean = false
    // True between `onPause` and the next `onResume`, so configuration changes are not forwarded
    // while the activity is paused.
    private var isPause: Boolean = false
    private var orientationUtils: OrientationUtils? = null
    private var entity: SeriesVo? = null

    override fun initData() {
        // The cast is to a nullable type, so a missing extra leaves `entity` null and nothing is
        // played.
        entity = intent.getSerializableExtra("local_cache") as SeriesVo?
        entity?.let {
            // The URL is "file:/" put directly in front of `localFilePath`, and the title joins
            // `videoName` and `name` with a single separator character.
            startVideo("file:/${it.localFilePath}", "${it.videoName}\u318d${it.name}")
        }
    }

    override fun configViews() {
        initVideoViewConfig()
    }

    private fun initVideoViewConfig() {
        mVideoView.setShrinkImageRes(R.drawable.custom_shrink)
        mVideoView.setEnlargeImageRes(R.drawable.custom_enlarge)

        orientationUtils = OrientationUtils(this, mVideoView)
        // Turned back on in `onPrepared`, so the screen does not follow device rotation before the
        // video is ready.
        orientationUtils?.isEnable = false
        mVideoView.setIsTouchWiget(true)
        mVideoView.isRotateViewAuto = false
        mVideoView.isLockLand = false
        mVideoView.isShowFullAnimation = false
        mVideoView.isNeedLockFull = true
        mVideoView.setDialogProgressBar(resources.getDrawable(R.drawable.m_video_seek_progress))
        // Hides the thin progress bar at the bottom of the player layout.
        mVideoView.findViewById<ProgressBar>(R.id.bottom_progressbar).visibility = View.GONE

        mVideoView.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                orientationUtils?.isEnable = true
                isPlay = true
            }
        })

        // While the screen is locked, orientation following is off; unlocking turns it back on.
        mVideoView.setLockClickListener { view, lock ->
            if (orientationUtils != null) {
                // 横屏 锁屏幕时，防止自动旋转屏幕
                orientationUtils?.isEnable = !lock
            }
        }
        // The player's back button ends the activity at once, without the full-window handling
        // done in `onBackPressed`.
        mVideoView.backButton.setOnClickListener {
            finish()
        }
    }

    fun startVideo(url: String, title: String) {
        mVideoView.setUp(url, false, title)
        mVideoView.startPlayLogic()
    }

    override fun onBackPressed() {
        orientationUtils?.backToProtVideo()
        // If the player was in full-window mode, this press only leaves that mode and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    //    恢复时继续播放
    override fun onResume() {
        super.onResume()
        // `getCurPlay` makes sure the full-window player, when one exists, is the one resumed
        // rather than the hidden inline view.
        getCurPlay().onVideoResume()
        isPause = false
    }

    //    方法调用时暂停
    override fun onPause() {
        getCurPlay().onVideoPause()
        super.onPause()
        isPause = true
    }

    //    屏幕配置变化调用
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The player hears about a configuration change only after it is prepared and while the
        // activity is not paused.
        if (isPlay && !isPause) {
            mVideoView.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    // Returns the full-window player when one is showing, otherwise the inline view.
    private fun getCurPlay(): GSYVideoPlayer {
        return if (mVideoView.fullWindowPlayer != null) {
            mVideoView.fullWindowPlayer
        } else mVideoView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only if it reached `onPrepared`; the orientation listener is
        // released in every case.
        if (isPlay) {
            getCurPlay().release()
        }
        orientationUtils?.releaseListener()
    }

    companion object {
        /**
         * The item goes into the intent as a Serializable extra under "local_cache", the same key
         * `initData` reads.
         */
        fun jumpActivity(context: Context, item: SeriesVo) {
            val intent = Intent(context, OfflineVideoActivity::class.java)
            intent.putExtra("local_cache", item)
            ContextCompat.startActivity(context, intent, null)
        }
    }

}
