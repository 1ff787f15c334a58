/*
 * The activity first requests permissions, then asks MainViewModel for the splash ad and reacts
 * through ResourceObserver. An ad that is switched on and has a preview is shown and left on
 * screen by a timed handler post. Every path ends in jumpNext: the skip tap, the timer, an ad tap,
 * a missing ad or an error. jumpNext navigates at most once, and onDestroy clears any pending
 * timer.
 */
package com.qualeren.cool_video.core.view.splash

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.comment.PermissionHelper
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.home.SplashAdVo
import com.qualeren.cool_video.core.view.guide.GuideActivity
import com.qualeren.cool_video.core.view.main.MainActivity
import com.qualeren.cool_video.core.vm.MainViewModel
import com.qualeren.cool_video.util.CustomerGlideLoader
import com.qualeren.cool_video.util.FileUtils
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.update.service.AdDownloadService

import kotlinx.android.synthetic.main.activity_splash.*

import javax.inject.Inject

/**
 * The launcher: shows the server's splash ad for a moment, then opens the guide on the first run
 * and the main screen after that.
 */
class SplashActivity : BaseActivity() {

    @Inject
    lateinit var mViewModel: MainViewModel

    override val layoutId: Int = R.layout.activity_splash

    /**
     * Turns on injection in BaseActivity.onCreate, so mViewModel is set before initData uses it.
     */
    override val isInject: Boolean = true

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Several triggers can reach jumpNext, for example the timer firing after a skip tap; this
     * flag makes only the first one navigate.
     */
    private var isJumped = false

    override fun configViews() {
        tv_splash_skip.setOnClickListener { jumpNext() }
    }

    override fun initData() {
        PermissionHelper.requestPermissions(this) {
            // The ad shows only when data is present, switch is true and preview is non-empty; a
            // null body or a false switch goes straight on.
            mViewModel.requestSplashAd().observe(this, ResourceObserver<SplashAdVo>(this, onSuccess = { data ->
                if (data != null && data.switch && data.preview.isNotEmpty()) {
                    CustomerGlideLoader.getInstance().displayImage(this, data.preview, iv_splash)
                    // The 2000 ms countdown starts when the image load is requested, not when it
                    // finishes.
                    handler.postDelayed({ jumpNext() }, SHOW_AD_MILLIS)
                    iv_splash.setOnClickListener {
                        // With an empty downloadUrl a tap on the ad only moves on.
                        if (data.downloadUrl.isNotEmpty()) {
                            AdDownloadService.start(this, data.downloadUrl, FileUtils.downloadAdFilePath(this, data.downloadUrl).absolutePath)
                        }
                        jumpNext()
                    }
                } else {
                    jumpNext()
                }
            }, onError = { jumpNext() }))
        }
    }

    private fun jumpNext() {
        // isFinishing also stops a late trigger once the activity is closing for some other
        // reason.
        if (isJumped || isFinishing) return
        isJumped = true
        if (SPFUtil.getInstance()?.exists(GUIDE_SHOWN) == true) {
            MainActivity.jumpActivity(this)
        } else {
            // No GUIDE_SHOWN key means a first run, so the guide opens instead of the main screen.
            startActivity(Intent(this, GuideActivity::class.java))
        }
        // Finishing keeps the splash out of the back stack.
        finish()
    }

    override fun onDestroy() {
        // Drops the pending timer so jumpNext is not posted against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val GUIDE_SHOWN = "guide_shown"
        private const val SHOW_AD_MILLIS = 2000L

        /**
         * Starts the app again from the splash on a new task, e.g. after a login.
         */
        fun jumpActivity(context: Context) {
            // CLEAR_TASK with NEW_TASK removes the current task's activities, so the splash
            // becomes its only root.
            context.startActivity(Intent(context, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
