package com.qualeren.cool_video

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.ApiServer
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Drives the app the way a user does: the API server stand-in on a free port of this machine, the
 * launcher activity from the manifest, and each activity the app starts in turn.
 */
object AppDriver {
    val server: ApiServer by lazy {
        ApiServer.start(0).also { System.setProperty("api.base.url", it.url()) }
    }

    /** Runs the main looper until [done] holds, letting background calls finish meanwhile. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Opens the activity the manifest names as the launcher. */
    fun launch(): Activity {
        server
        controllers.clear()
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return open(intent)
    }

    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { controllers[it.get()] = it }.get()
    }

    private val controllers = HashMap<Activity, ActivityController<Activity>>()

    /** Opens the activity that [from] started, waiting for it up to the timeout; null if none. */
    fun next(from: Activity, timeoutMs: Long = 10_000): Activity? {
        var intent: Intent? = null
        idleUntil(timeoutMs) { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent?.let { open(it) }
    }

    /** Follows the app's own navigation from the launcher until [type] shows. */
    fun <T : Activity> startUntil(type: Class<T>): T {
        var activity = launch()
        while (!type.isInstance(activity)) {
            activity = next(activity) ?: throw AssertionError("stuck on ${activity.javaClass.simpleName}")
            if (activity.javaClass.simpleName == "GuideActivity") {
                activity.findViewById<View>(R.id.btn_guide_start).performClick()
            }
        }
        return type.cast(activity)!!
    }

    /** Leaves [activity] as the back key would: paused, stopped and destroyed. */
    fun close(activity: Activity) = controllers.remove(activity)?.pause()?.stop()?.destroy()

    /** Selects a bottom tab of the main screen: 0 home, 1 find, 2 share, 3 mine. */
    fun tab(main: Activity, index: Int) {
        (main.findViewById<ViewGroup>(R.id.bottomBarLayout)).getChildAt(index).performClick()
        idleUntil(500) { false }
    }

    /** Logs in through the Mine tab and the login screen; returns the main screen the app comes back to. */
    fun login(phone: String = "13800138000", password: String = "123456"): Activity {
        val main = startUntil(Class.forName("com.qualeren.cool_video.core.view.main.MainActivity") as Class<Activity>)
        tab(main, 3)
        main.findViewById<View>(R.id.tv_mine_set_login).performClick()
        val login = next(main)!!
        login.findViewById<TextView>(R.id.et_login_name).text = phone
        login.findViewById<TextView>(R.id.et_login_pwd).text = password
        login.findViewById<View>(R.id.tv_login).performClick()
        var activity: Activity = next(login) ?: throw AssertionError("login failed")
        // The app starts again from the splash on a new task, which ends the screens before it.
        listOf(login, main).forEach { controllers.remove(it)?.pause()?.stop()?.destroy() }
        while (activity.javaClass != main.javaClass) activity = next(activity) ?: throw AssertionError("stuck")
        return activity
    }

    /** Calls the API server stand-in directly, for a test's set-up and checks; returns the answer's data. */
    fun api(path: String, vararg p: Pair<String, Any>): JsonElement {
        val query = p.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second.toString(), "UTF-8") }
        return JsonParser().parse(URL(server.url() + path + "?" + query).readText()).asJsonObject["data"] ?: JsonNull.INSTANCE
    }

    /** The item view at [position] of [list], scrolled into view. */
    fun item(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger dragged [dy] pixels down (up when negative) from the middle of [view], then lifted. */
    fun drag(view: View, dy: Int) {
        val t = SystemClock.uptimeMillis()
        for (i in -1..20) {
            val action = if (i < 0) MotionEvent.ACTION_DOWN else if (i < 20) MotionEvent.ACTION_MOVE else MotionEvent.ACTION_UP
            val event = MotionEvent.obtain(t, t + 20L * (i + 1), action, view.width / 2f, view.height / 2f + dy * i.coerceAtLeast(0) / 19f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        idleUntil(300) { false }
    }

    /** A pull-down on the list in [refreshLayout]: a drag to its top, then one from there. */
    fun pullDown(refreshLayout: View) {
        drag(refreshLayout, 3000)
        drag(refreshLayout, 600)
    }

    /** The texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
