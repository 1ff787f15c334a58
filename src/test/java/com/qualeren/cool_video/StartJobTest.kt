/*
 * Follows a first start from the launcher: the splash screen, a tap on its ad that starts
 * AdDownloadService, the guide, and the main screen with its four bottom tabs. A second launch
 * must then go straight to the main screen. Robolectric only records started services and
 * activities, so the test takes each intent from the shadows and builds the service or reads the
 * next activity itself.
 */
package com.qualeren.cool_video

import android.view.View
import com.qualeren.cool_video.core.view.guide.GuideActivity
import com.qualeren.cool_video.core.view.main.MainActivity
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment
import com.qualeren.cool_video.util.FileUtils
import com.qualeren.update.InstallApkActivity
import com.qualeren.update.service.AdDownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 1: the launcher shows the splash, the guide on the first run, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    @Test
    fun launcherLeadsThroughGuideToMainOnFirstRunOnly() {
        val splash = AppDriver.launch()
        // A tap on the splash ad goes on at once and downloads the ad's file for the installer.
        val ad = splash.findViewById<View>(R.id.iv_splash)
        // Waits for the listener, because a click before it is attached would do nothing.
        assertTrue(AppDriver.idleUntil { ad.hasOnClickListeners() })
        ad.performClick()
        val app = RuntimeEnvironment.getApplication()
        val service = shadowOf(app).nextStartedService
        val url = AppDriver.server.url() + "download/ad_splash.apk"
        assertEquals(url, service.getStringExtra("DOWNLOAD_URL"))
        val guide = AppDriver.next(splash)
        assertTrue(guide is GuideActivity)
        // Running the service performs the download, after which InstallApkActivity must be
        // started.
        Robolectric.buildService(AdDownloadService::class.java, service).create().startCommand(0, 1)
        assertTrue(AppDriver.idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == InstallApkActivity::class.java.name })
        // Takes the installer intent off the queue, so AppDriver.next(splash) and later checks do
        // not see it.
        shadowOf(app).nextStartedActivity
        // The file at the path FileUtils derives from the ad URL must hold exactly 8192 bytes.
        assertEquals(8192L, FileUtils.downloadAdFilePath(app, url).length())
        guide!!.findViewById<View>(R.id.btn_guide_start).performClick()
        val main = AppDriver.next(guide) as MainActivity
        assertTrue(AppDriver.idleUntil { main.supportFragmentManager.findFragmentByTag("HomeFragment") is HomeFragment })
        assertTrue(AppDriver.texts(main.window.decorView).containsAll(listOf("首页", "发现", "分享", "我的")))

        // A later start skips the guide.
        val again = AppDriver.next(AppDriver.launch())
        // On a launch after the guide has been passed once, the next screen must be MainActivity
        // itself.
        assertEquals(MainActivity::class.java, again!!.javaClass)
        assertTrue(splash.isFinishing)
    }
}
