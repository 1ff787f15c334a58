/*
 * Drives episode caching end to end: the detail page's cache dialog and its daily quota, the
 * "正在缓存" list with running and queued tasks, completed caches with offline play and delete, the
 * concurrent-download count chosen in settings, and DownloadManager used directly. The helpers
 * build on each other. user registers, optionally buys VIP and logs in; cacheDialog goes from home
 * to the detail page and its SelectCacheDialog; cacheThree caches three episodes and opens the
 * caching screen; saved waits until the database and the list agree. Every activity built through
 * open goes into opened, and leave destroys those activities and cancels all tasks of the shared
 * DownloadManager after each test.
 */
package com.qualeren.cool_video

import com.qualeren.cool_video.AppDriver.api
import com.qualeren.cool_video.AppDriver.item
import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.qualeren.cool_video.core.data.db.SeriesVo
import com.qualeren.cool_video.core.data.pojo.video.DownloadTask
import com.qualeren.cool_video.core.view.cache.DownloadManager
import com.qualeren.cool_video.core.view.mine.DiscountListActivity
import com.qualeren.cool_video.core.view.mine.MineSetActivity
import com.qualeren.cool_video.core.view.mine.SetCachingActivity
import com.qualeren.cool_video.core.view.mine.SetExchangeActivity
import com.qualeren.cool_video.core.view.video.VideoDetailActivity
import com.qualeren.cool_video.core.view.video.cache.SelectCacheDialog
import com.qualeren.cool_video.core.view.video.offline.OfflineVideoActivity
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.cool_video.widget.dialog.CacheHitDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket

/** Jobs 28–31: caching episodes, watching and cancelling downloads, offline play and delete, how many cache at once. */
@RunWith(RobolectricTestRunner::class)
class CacheJobsTest {
    /**
     * The password value stored with each server user and sent by token() on API logins.
     */
    private val md5 = "e10adc3949ba59abbe56e057f20f883e"
    /**
     * Controllers of the activities built here, kept so that leave can tear them down.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()
    /**
     * Titles of episodes 1–3, for example "山海之间 第1集".
     */
    private val episodes = (1..3).map { "山海之间 第${it}集" }

    /** Leaves every screen this test opened and empties the app-wide download list, so no task of this test reaches another. */
    @After
    fun leave() {
        AppDriver.server.holdSegments(false)
        // Destroys only screens that are not already destroyed.
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        DownloadManager.getInstance().cancelAllTask()
    }

    /**
     * Logs in through the API and returns the token field of the JSON reply.
     */
    private fun token(phone: String) = api("index/user/login", "phone" to phone, "password" to md5).asJsonObject["token"].asString

    private fun user(phone: String, vip: Int = 0): Activity {
        AppDriver.server.addUser(phone, md5, 100)
        // A plan is bought only when vip is above 0. The tests use id 3, which shows up as
        // unlimited caching.
        if (vip > 0) api("index/user/buyVip", "token" to token(phone), "id" to vip)
        return AppDriver.login(phone, "123456")
    }

    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        // Starts can follow an asynchronous reply, so the wait polls until an intent appears.
        AppDriver.idleUntil { intent = shadowOf(from).nextStartedActivity; intent != null }
        assertEquals(type.name, intent!!.component!!.className)
        // setup takes the activity through create, start and resume, and the controller is
        // recorded for leave.
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Home, row "新片速递", its third small video (201 山海之间, 8 episodes): the detail page and its cache dialog. */
    private fun cacheDialog(main: Activity): Pair<VideoDetailActivity, View> {
        // The adapter must hold more than three rows so that position 3 exists. While the list is
        // not yet inflated, the count reads as 0.
        AppDriver.idleUntil { main.findViewById<RecyclerView>(R.id.rcvRecommend)?.adapter?.itemCount ?: 0 > 3 }
        val rows = main.findViewById<RecyclerView>(R.id.rcvRecommend)
        // Adapter position 3 is "新片速递", because position 0 is the banner. Inside it, child 2 is
        // the video that gets tapped.
        item(item(rows, 3).findViewById(R.id.rcvChildVideo), 2).findViewById<View>(R.id.ivItemVideo).performClick()
        val detail = open(main, VideoDetailActivity::class.java)
        // Waits until the detail page has its name, meaning the video has loaded, before the
        // download button is pressed.
        AppDriver.idleUntil { text(detail.window.decorView, R.id.tvNameVideoDetail).isNotEmpty() }
        detail.findViewById<View>(R.id.btnDownloadVideo).performClick()
        var view: View? = null
        AppDriver.idleUntil {
            view = detail.supportFragmentManager.fragments.filterIsInstance<SelectCacheDialog>().singleOrNull()?.view
            // The dialog counts as ready only once all 8 episode cells and the quota text are both
            // in.
            view?.findViewById<RecyclerView>(R.id.rcvCache)?.adapter?.itemCount == 8 && text(view!!, R.id.tvCacheNum).isNotEmpty()
        }
        return detail to view!!
    }

    private fun grid(dialog: View) = dialog.findViewById<RecyclerView>(R.id.rcvCache)

    /** Caches episodes 1–3 with "全部缓存" and opens "查看缓存" at once, before the quota reply; returns the caching screen. */
    private fun cacheThree(phone: String): Pair<VideoDetailActivity, SetCachingActivity> {
        val (detail, dialog) = cacheDialog(user(phone))
        dialog.findViewById<View>(R.id.btnAllSelect).performClick()
        // "查看缓存" is pressed right away, before the quota reply can arrive.
        dialog.findViewById<View>(R.id.btnViewCache).performClick()
        return detail to open(detail, SetCachingActivity::class.java)
    }

    /** Waits until [n] episodes of 201 are marked cached and "正在缓存" has handed them all on. */
    private fun saved(detail: VideoDetailActivity, caching: Activity, n: Int) = assertTrue(AppDriver.idleUntil(40_000) {
        // Both must hold at the same time: n of video 201's episode records are cached, and the
        // caching list is empty. The limit is 40 s.
        detail.box.boxFor(SeriesVo::class.java).all.count { it.videoId == 201 && it.isCached } == n && rows(caching).isEmpty()
    })

    /** The rows of "正在缓存" by title: downloaded size, "/", total size, status. */
    private fun rows(caching: Activity): Map<String, List<String>> {
        val list = caching.findViewById<ListView>(R.id.lvCaching)
        // ListView only holds views for rows on screen, so off-screen tasks are missing. Blank
        // children are dropped, and each row is keyed by its first text with the rest as its
        // value.
        return (0 until list.childCount).map { AppDriver.texts(list.getChildAt(it)) }.filter { it.isNotEmpty() }.associate { it[0] to it.drop(1) }
    }

    private fun completed(caching: Activity): RecyclerView {
        // Tab 1 is "缓存完成". Its list is only found once that tab has been built.
        caching.findViewById<ViewGroup>(R.id.ctbcachingFind).getChildAt(1).performClick()
        AppDriver.idleUntil { caching.findViewById<RecyclerView>(R.id.rcvCacheComplete) != null }
        return caching.findViewById(R.id.rcvCacheComplete)
    }

    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { text(item(list, it), R.id.tv_favorite_name) }

    @Test
    fun job28_cacheEpisodesWithinTheDailyQuotaThenTheHintLeadsToExchange() {
        val (detail, dialog) = cacheDialog(user("13900060001"))
        val grid = grid(dialog)
        // A new user starts with the full quota of 3.
        assertEquals("今日剩余缓存次数：3/3", text(dialog, R.id.tvCacheNum))
        assertEquals((1..8).map { "$it" }, (0 until 8).map { text(item(grid, it), R.id.tvSeries) })

        item(grid, 0).performClick()
        assertTrue(AppDriver.idleUntil { text(dialog, R.id.tvCacheNum) == "今日剩余缓存次数：2/3" })
        dialog.findViewById<View>(R.id.btnAllSelect).performClick()  // the next two: what is left of the quota
        // "全部缓存" takes only the 2 caches left, so episodes 1–3 are marked and the count reaches
        // 0/3.
        assertTrue(AppDriver.idleUntil { text(dialog, R.id.tvCacheNum) == "今日剩余缓存次数：0/3" })
        // List(8) { it < 3 } gives true for cells 0–2 and false for cells 3–7.
        assertEquals(List(8) { it < 3 }, (0 until 8).map { item(grid, it).findViewById<View>(R.id.ivDownload).visibility == View.VISIBLE })
        // A request for 0 caches reports 0 left, showing that the server has also spent the quota.
        assertEquals(0, api("index/user/useCache", "token" to token("13900060001"), "num" to 0).asJsonObject["num"].asInt)

        // The quota is used up: a fourth episode brings the hint, whose button opens the exchange centre.
        item(grid, 4).performClick()
        // The hint opens as a child fragment of the select dialog, not of the activity.
        val fragments = detail.supportFragmentManager.fragments.filterIsInstance<SelectCacheDialog>().single().childFragmentManager
        assertTrue(AppDriver.idleUntil { fragments.fragments.any { it is CacheHitDialog && it.view != null } })
        val hit = fragments.fragments.filterIsInstance<CacheHitDialog>().single().view!!
        assertTrue(AppDriver.texts(hit).contains("今日缓存次数已用完，可到兑换中心兑换更多缓存次数"))
        // The refused episode stays unmarked.
        assertFalse(item(grid, 4).findViewById<View>(R.id.ivDownload).visibility == View.VISIBLE)
        hit.findViewById<View>(R.id.btnExchangeCenter).performClick()
        open(detail, SetExchangeActivity::class.java)
    }

    @Test
    fun job28_unlimitedCachePrivilegeCachesEveryEpisodeAtOnce() {
        val (_, dialog) = cacheDialog(user("13900060005", vip = 3))
        assertEquals("今日剩余缓存次数：无限缓存次数", text(dialog, R.id.tvCacheNum))
        dialog.findViewById<View>(R.id.btnAllSelect).performClick()
        assertTrue(AppDriver.idleUntil { (0 until 8).all { item(grid(dialog), it).findViewById<View>(R.id.ivDownload).visibility == View.VISIBLE } })
    }

    @Test
    fun job29_cachingListShowsRunningAndQueuedTasksCancelsOneAndHandsSavedOnesToCompleted() {
        // Holding segments keeps downloads from finishing, so the queue stays visible.
        AppDriver.server.holdSegments(true)
        val (detail, caching) = cacheThree("13900060002")
        // Row titles join the video name and the episode with a dot, for example "山海之间.山海之间 第1集".
        val titles = episodes.map { "山海之间.$it" }
        // One at a time by default: the first runs, the other two wait in the queue.
        assertTrue(AppDriver.idleUntil { rows(caching).keys == titles.toSet() && titles.drop(1).all { rows(caching).getValue(it).last() == "队列中" } })
        // The first task has started, so it does not show the queued status.
        assertTrue(rows(caching).getValue(titles[0]).last() != "队列中")
        val list = caching.findViewById<ListView>(R.id.lvCaching)
        (0 until list.childCount).map { list.getChildAt(it) }.first { text(it, R.id.downloadingItemTitle) == titles[1] }
            .findViewById<View>(R.id.downloadingItemDeleteButton).performClick()
        assertTrue(AppDriver.idleUntil { rows(caching).keys == setOf(titles[0], titles[2]) })

        // Once saved, the two leave the list and the "缓存完成" tab lists them; the cancelled one is never downloaded.
        AppDriver.server.holdSegments(false)
        saved(detail, caching, 2)
        val done = completed(caching)
        assertTrue(AppDriver.idleUntil { done.adapter!!.itemCount == 2 })
        assertEquals(listOf(episodes[0], episodes[2]).map { "山海之间\u318d$it" }, names(done))
        val files = detail.box.boxFor(SeriesVo::class.java).all.filter { it.isCached }.map { File(it.localFilePath) }
        // The cache folder holds exactly the cached files, so the cancelled episode left nothing
        // behind.
        assertEquals(files.toSet(), files[0].parentFile!!.listFiles()!!.toSet())
    }

    @Test
    fun job30_cachedEpisodePlaysOfflineAndDeleteRemovesItsFile() {
        val (detail, caching) = cacheThree("13900060003")
        saved(detail, caching, 3)
        val done = completed(caching)
        assertTrue(AppDriver.idleUntil { done.adapter!!.itemCount == 3 })

        item(done, 1).performClick()
        val offline = open(caching, OfflineVideoActivity::class.java)
        val second = offline.intent.getSerializableExtra("local_cache") as SeriesVo
        // 3 × 188 × 16 = 9024 bytes.
        assertEquals(3L * 188 * 16, File(second.localFilePath).length())  // the three segments, merged
        assertTrue(AppDriver.texts(offline.window.decorView).contains("山海之间\u318d${episodes[1]}"))

        // The path is kept before the delete, so the file's removal can be checked afterwards.
        val file = File(second.localFilePath)
        item(done, 1).findViewById<View>(R.id.completeItemDeleteButton).performClick()
        assertTrue(AppDriver.idleUntil { done.adapter!!.itemCount == 2 })
        assertFalse(file.exists())
        assertEquals(listOf(episodes[0], episodes[2]).map { "山海之间\u318d$it" }, names(done))

        // Opening "正在缓存" again brings nothing back.
        caching.findViewById<ViewGroup>(R.id.ctbcachingFind).getChildAt(0).performClick()
        AppDriver.idleUntil(2_500) { false }  // two refreshes of that list
        assertTrue(rows(caching).isEmpty())
        // The completed tab is rebuilt, and after a second the same two names remain.
        completed(caching)
        AppDriver.idleUntil(1_000) { false }
        assertEquals(listOf(episodes[0], episodes[2]).map { "山海之间\u318d$it" }, names(done))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")  // room for the five rows of 正在缓存
    fun job31_cacheCountIsChosenInSettingsStoredShownAndAppliesToTheNextDownloads() {
        // Held segments keep the first download running while the count is changed.
        AppDriver.server.holdSegments(true)
        val main = user("13900060006", vip = 3)
        val (_, dialog) = cacheDialog(main)
        item(grid(dialog), 0).performClick()  // one download runs while the count is still 1
        // Tab 3 is Mine, where the settings entry sits.
        AppDriver.tab(main, 3)
        main.findViewById<View>(R.id.rl_mine_set).performClick()
        var intent: Intent? = null
        AppDriver.idleUntil { intent = shadowOf(main).nextStartedActivity; intent != null }
        val settings = Robolectric.buildActivity(MineSetActivity::class.java, intent).setup().also { opened += it }
        // The count starts at "1个" before any choice is stored.
        assertEquals("1个", text(settings.get().window.decorView, R.id.tv_set_number))

        settings.get().findViewById<View>(R.id.rl_set_number).performClick()
        val counts = open(settings.get(), DiscountListActivity::class.java)
        val list = counts.findViewById<RecyclerView>(R.id.rcvCachePic)
        assertEquals((1..5).map { "${it}个" }, (0 until 5).map { text(item(list, it), R.id.tv_cache_coin) })
        // Index 2 is "3个". Choosing it stores the value and closes the list.
        item(list, 2).performClick()
        assertTrue(counts.isFinishing)
        // Pausing and resuming makes the settings screen show the stored choice again.
        settings.pause().resume()
        assertEquals("3个", text(settings.get().window.decorView, R.id.tv_set_number))

        // The list marks the stored choice when opened again.
        settings.get().findViewById<View>(R.id.rl_set_number).performClick()
        val again = open(settings.get(), DiscountListActivity::class.java).findViewById<RecyclerView>(R.id.rcvCachePic)
        assertEquals(listOf(false, false, true, false, false), (0 until 5).map {
            // Only the cell of the stored choice gets the wancheng background.
            shadowOf(item(again, it).findViewById<View>(R.id.iv_cache_down_cancel).background).createdFromResId == R.drawable.wancheng
        })

        // Without a restart, four more episodes: two join the running one, two wait (seen from the Mine tab's 离线缓存).
        (1..4).forEach { item(grid(dialog), it).performClick() }
        main.findViewById<View>(R.id.rl_mine_caching).performClick()
        val caching = open(main, SetCachingActivity::class.java)
        assertTrue(AppDriver.idleUntil { rows(caching).size == 5 })
        assertEquals(2, rows(caching).values.count { it.last() == "队列中" })
    }

    @Test
    fun downloadManagerRunsAsManyTasksAsTheStoredCountAndKeepsFailedOnesListed() {
        // Stored index "1" stands for "2个", so two tasks run at once.
        SPFUtil.getInstance().putString("cache_id", "1")  // "2个"
        // A separate instance, so its task maps hold only the tasks added here.
        val manager = DownloadManager()
        val dir = File(System.getProperty("java.io.tmpdir"), "cache-jobs")
        fun task(id: String, path: String, host: String = AppDriver.server.url()) = DownloadTask(id, "v", "", id, host + path, File(dir, "$id.mp4").path)
        manager.addTask(task("a", "m3u8/202/1/index.m3u8"))
        manager.addTask(task("b", "m3u8/202/2/index.m3u8"))
        manager.addTask(task("c", "m3u8/202/3/index.m3u8"))
        // With two places, a and b get threads and c waits in the queue.
        assertEquals(setOf("a", "b"), manager.taskThreadMap.keys)
        assertEquals(listOf("c"), manager.downloadTaskLinkedBlockingQueue.map { it.taskId })

        // Each finished task frees its place for the next and stays listed as saved.
        assertTrue(AppDriver.idleUntil { manager.allDownloadTaskMap.values.all { it.status == "success" } })
        // c ran only after a place was freed, and it still merged all three segments (9024 bytes).
        assertEquals(3L * 188 * 16, File(dir, "c.mp4").length())
        assertTrue(manager.taskThreadMap.isEmpty())

        // A playlist the server does not have: the task fails with its reason and stays listed; cancel removes it.
        manager.addTask(task("x", "m3u8/none.m3u8"))
        assertTrue(AppDriver.idleUntil { manager.allDownloadTaskMap["x"]?.status == "error" })
        assertEquals("解析M3U8文件失败", manager.allDownloadTaskMap["x"]!!.failedReason)
        manager.cancelTask("x")
        // Cancelling removes only x and leaves the saved tasks listed.
        assertEquals(setOf("a", "b", "c"), manager.allDownloadTaskMap.keys)

        // A missing segment (404) or a refused connection fails the task when its thread ends: nothing is saved.
        val refused = ServerSocket(0).run { close(); localPort }
        val playlists = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val seg = if ("refused" in ex.requestURI.path) "http://127.0.0.1:$refused/seg0.ts" else "seg0.ts"
                // Only paths ending in .m3u8 get a body. Every other path gets a 404 with a length
                // of -1, which HttpServer treats as no body.
                val body = "#EXTM3U\n#EXTINF:4.0,\n$seg\n#EXT-X-ENDLIST\n".toByteArray().takeIf { ex.requestURI.path.endsWith(".m3u8") }
                ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
                body?.let { ex.responseBody.write(it) }
                ex.close()
            }
            start()
        }
        for (id in listOf("missing", "refused")) {
            File(dir, "$id.mp4").delete()
            manager.addTask(task(id, "$id/index.m3u8", "http://127.0.0.1:${playlists.address.port}/"))
            // Waits up to 10 s for the task's thread.
            manager.taskThreadMap[id]?.join(10_000)  // null once the task has already ended
            // id is the failure message, which tells the two cases apart.
            assertEquals(id, "error" to "网络链接错误", manager.allDownloadTaskMap[id]!!.let { it.status to it.failedReason })
            assertFalse(File(dir, "$id.mp4").exists())
        }
        playlists.stop(0)

        // Cancelling a running task ends its thread, though its segments have not come.
        AppDriver.server.holdSegments(true)
        // With segments held, the task reaches "running" but cannot finish.
        manager.addTask(task("held", "m3u8/202/4/index.m3u8"))
        val held = manager.taskThreadMap["held"]!!
        assertTrue(AppDriver.idleUntil { manager.allDownloadTaskMap["held"]!!.status == "running" })
        manager.cancelTask("held")
        held.join(5_000)
        // The thread must have ended within 5 s of the cancel.
        assertFalse(held.isAlive)
    }
}
