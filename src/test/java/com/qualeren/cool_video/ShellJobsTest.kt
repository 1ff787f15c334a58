/*
 * Drives the app under Robolectric through its main-screen shell: bottom-bar tabs and the
 * double-back exit, the install report sent at start, the update dialog with its download and
 * installer hand-off, a failed download, and manifest resolution of the push receiver and service.
 * Each test starts screens through AppDriver, which launches activities and idles the main looper
 * until a condition holds. Results are checked in the UI or through AppDriver.server, the API
 * server the app talks to. The update test changes the server's advertised version and restores it
 * in finally, so later tests see version 1 again.
 */
package com.qualeren.cool_video

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.qualeren.cool_video.comment.event.JumpMainActivityEvent
import com.qualeren.cool_video.core.view.guide.CustomerJCommonService
import com.qualeren.cool_video.core.view.guide.CustomerJPushMessageReceiver
import com.qualeren.cool_video.core.view.main.MainActivity
import com.qualeren.cool_video.core.view.mine.MineSetActivity
import com.qualeren.update.DownloadInfo
import com.qualeren.update.DownloadService
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.Permission

/** Jobs 2–5: tabs and exit, install report, app update, push receivers. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    /**
     * A getter, so it runs on each access and always returns the application Robolectric created
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The fragment shown in the main screen's content frame. */
    private fun shown(main: MainActivity) = main.supportFragmentManager.fragments
            .single { it.id == R.id.fl_content && !it.isHidden }.javaClass.simpleName

    /** Lets System.exit throw instead of ending the JVM, recording the status. */
    private class ExitTrap : SecurityManager() {
        /**
         * Stays null until checkExit runs. It then holds the status passed to System.exit, which
         * the test compares with 0.
         */
        var status: Int? = null
        /**
         * Both permission checks are left empty, so installing this manager allows everything else
         * the app and Robolectric do; only exit is intercepted.
         */
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) {
            // The status is recorded before throwing because the exception leaves
            // dispatchKeyEvent, and the test still has to read what was requested.
            this.status = status
            throw SecurityException("exit")
        }
    }

    /**
     * Returns the most recently shown AlertDialog that is still showing, or null when there is
     * none; the update prompt is found this way.
     */
    private fun updateDialog() = ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it.isShowing } as AlertDialog?

    @Test
    fun tabsShowTheirScreensAndBackTwiceExits() {
        val main = AppDriver.startUntil(MainActivity::class.java)
        val bar = main.findViewById<ViewGroup>(R.id.bottomBarLayout)
        val names = listOf("HomeFragment", "FindFragment", "ShareFragment", "MineFragment")
        // Visits tabs 1, 2 and 3, then goes back to 0. Every step changes the visible fragment,
        // and the home tab is checked after it has been hidden, not only in its initial state.
        for (i in listOf(1, 2, 3, 0)) {
            AppDriver.tab(main, i)
            assertEquals(names[i], shown(main))
            assertTrue(bar.getChildAt(i).isSelected)
        }
        // Posting JumpMainActivityEvent(2) on the EventBus must switch to the share tab. The
        // switch may arrive later, so the test waits for it instead of checking at once.
        EventBus.getDefault().post(JumpMainActivityEvent(2))
        assertTrue(AppDriver.idleUntil { shown(main) == "ShareFragment" })
        assertTrue(bar.getChildAt(2).isSelected)

        // With the trap installed, the System.exit expected on the second back throws
        // SecurityException instead of ending the test JVM.
        val trap = ExitTrap()
        System.setSecurityManager(trap)
        try {
            // The first back only shows the exit hint toast and leaves the activity running.
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            assertEquals(main.getString(R.string.hint_app_exit), ShadowToast.getTextOfLatestToast())
            assertFalse(main.isFinishing)
            try {
                // The second back, sent right after the first, must reach System.exit. If
                // dispatchKeyEvent returns normally, fail reports it.
                main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                fail("second back did not exit")
            } catch (e: SecurityException) {
            }
            // The trap must have captured status 0, and the activity must also be marked as
            // finishing.
            assertEquals(0, trap.status)
            assertTrue(main.isFinishing)
        } finally {
            // Removed in finally, so a failed assertion does not leave the trap in place for later
            // tests in the same JVM.
            System.setSecurityManager(null)
        }
    }

    @Test
    fun mainReportsTheInstallWithTheDeviceIdMd5() {
        // ANDROID_ID is set before the launch, so the install report built at start uses this
        // fixed value and the expected entry below does not change between runs.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "shell-device-1390001")
        AppDriver.startUntil(MainActivity::class.java)
        // Polls the server's install log, because the report reaches the server after MainActivity
        // has started rather than during startCommand.
        assertTrue(AppDriver.idleUntil { AppDriver.server.installs().contains("-101/f6df9eae94811b4796cc69160bb9abfd") })
    }

    @Test
    fun newerVersionOffersUpdateThatDownloadsAndInstallsTheApk() {
        // Version code 2 and name 2.0 are newer than the app's 1.0, so the update dialog appears
        // on start. The finally block puts back 1 and 1.0.
        AppDriver.server.setVersion(2, "2.0")
        try {
            val main = AppDriver.startUntil(MainActivity::class.java)
            assertTrue(AppDriver.idleUntil { updateDialog() != null })
            val dialog = updateDialog()!!
            // One of the dialog's texts must end with the update notes the server sends.
            assertTrue(AppDriver.texts(dialog.window!!.decorView).any { it.endsWith("版本更新内容：优化播放体验，修复已知问题") })
            // The positive button is expected to start a service for the download, not an
            // activity.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            var started: Intent? = null
            // The lambda stores the captured service intent in started, so it is still available
            // after the wait.
            assertTrue(AppDriver.idleUntil { started = shadowOf(app).nextStartedService; started != null })
            // After the download starts, the main screen stays open and the dialog is no longer
            // showing.
            assertFalse(main.isFinishing || dialog.isShowing)
            // Robolectric only records started services. The service is therefore built from the
            // captured intent, and startCommand(0, 1) delivers that intent to it.
            val service = Robolectric.buildService(DownloadService::class.java, started).create().startCommand(0, 1).get()
            var install: Intent? = null
            // When the download completes, the service starts an activity whose intent carries the
            // APK path under APK_PATH.
            assertTrue(AppDriver.idleUntil { install = shadowOf(service).nextStartedActivity; install != null })
            val apk = File(install!!.getStringExtra("APK_PATH"))
            assertEquals("cool_video.apk", apk.name)
            // The saved file must begin with the bytes PK, the ZIP signature that every APK file
            // starts with.
            assertEquals("PK", String(apk.readBytes(), 0, 2))
            assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
            val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // single() fails if the service left more than one notification. The remaining one
            // must show the success text at progress 100.
            val note = shadowOf(nm).allNotifications.single()
            assertEquals("下载成功", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            assertEquals(100, note.extras.getInt(Notification.EXTRA_PROGRESS))

            // AppDriver.open launches the activity from the captured intent. That activity must
            // pass the APK to the package installer through a content URI and then finish.
            val installer = AppDriver.open(install!!)
            val view = shadowOf(installer).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals("application/vnd.android.package-archive", view.type)
            assertEquals("content", view.data!!.scheme)
            assertTrue(installer.isFinishing)
        } finally {
            AppDriver.server.setVersion(1, "1.0")
        }
    }

    @Test
    fun sameVersionOffersNoUpdateAndSettingsSayLatest() {
        val main = AppDriver.startUntil(MainActivity::class.java)
        // Tab 3 is the Mine screen, whose settings row opens MineSetActivity.
        AppDriver.tab(main, 3)
        main.findViewById<View>(R.id.rl_mine_set).performClick()
        val set = AppDriver.next(main) as MineSetActivity
        // The version status is filled in only after the server answers, hence the wait.
        assertTrue(AppDriver.idleUntil { AppDriver.texts(set.window.decorView).contains("已是最新版本") })
        assertTrue(AppDriver.texts(set.window.decorView).contains("当前版本号  V1.0"))
        set.findViewById<View>(R.id.rl_set_version_name).performClick()
        // With no newer version on the server, tapping the version row only shows a toast, and
        // updateDialog() confirms that no dialog came up.
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" })
        assertNull(updateDialog())
    }

    @Test
    fun failedDownloadSaysSoAndInstallsNothing() {
        // The download URL below points at a path the test server is expected not to serve.
        val target = File(app.filesDir, "missing.apk")
        // Under Robolectric, DownloadService.start only records the intent. The next line builds
        // the service from that intent and runs it.
        DownloadService.start(app, DownloadInfo(AppDriver.server.url() + "download/no/missing.apk", target.absolutePath, R.mipmap.ic_launcher, "酷视频"))
        val service = Robolectric.buildService(DownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "下载失败" })
        // After a failed download the service starts no installer activity.
        assertNull(shadowOf(service).nextStartedActivity)
    }

    @Test
    fun pushBroadcastResolvesToTheAppsReceiverAndService() {
        val pm = app.packageManager
        // Built like a push SDK broadcast aimed at this package. The manifest must route it to
        // exactly one receiver, guarded by the app's own JPUSH_MESSAGE permission.
        val push = Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.packageName).setPackage(app.packageName)
        val receiver = pm.queryBroadcastReceivers(push, 0).single().activityInfo
        assertEquals(CustomerJPushMessageReceiver::class.java.name, receiver.name)
        assertEquals(Manifest.permission.JPUSH_MESSAGE, receiver.permission)
        val common = Intent("cn.jiguang.user.service.action").setPackage(app.packageName)
        // single() also fails if more than one service in the manifest answers this action.
        assertEquals(CustomerJCommonService::class.java.name, pm.queryIntentServices(common, 0).single().serviceInfo.name)
    }
}
