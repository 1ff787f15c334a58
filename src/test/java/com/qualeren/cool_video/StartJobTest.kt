package com.qualeren.cool_video

import com.qualeren.cool_video.core.view.guide.GuideActivity
import com.qualeren.cool_video.core.view.main.MainActivity
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: the launcher shows the splash, the guide on the first run, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    @Test
    fun launcherLeadsThroughGuideToMainOnFirstRunOnly() {
        val splash = AppDriver.launch()
        val guide = AppDriver.next(splash)
        assertTrue(guide is GuideActivity)
        guide!!.findViewById<android.view.View>(R.id.btn_guide_start).performClick()
        val main = AppDriver.next(guide) as MainActivity
        assertTrue(AppDriver.idleUntil { main.supportFragmentManager.findFragmentByTag("HomeFragment") is HomeFragment })
        assertTrue(AppDriver.texts(main.window.decorView).containsAll(listOf("首页", "发现", "分享", "我的")))

        // A later start skips the guide.
        val again = AppDriver.next(AppDriver.launch())
        assertEquals(MainActivity::class.java, again!!.javaClass)
        assertTrue(splash.isFinishing)
    }
}
