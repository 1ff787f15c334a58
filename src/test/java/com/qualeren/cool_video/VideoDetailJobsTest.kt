/*
 * Exercises the video detail screen and the topic page against AppDriver's API server. It covers
 * info, tags and introduction, guess-you-like, episode switching and its ObjectBox mirror, play
 * logs, play-error retries, share and login gates, danmaku drawing and sending, and comment lists
 * and posting. Helpers open screens as a user would, by clicking: open() then takes the started
 * intent from the shadow activity, builds the target with Robolectric and records its controller
 * in opened. api reads the server directly, to compare what the app shows with what was stored,
 * and leave() destroys every recorded screen after each test.
 */
package com.qualeren.cool_video

import com.qualeren.cool_video.AppDriver.api
import com.qualeren.cool_video.AppDriver.item
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.qualeren.cool_video.core.data.db.SeriesVo
import com.qualeren.cool_video.core.view.main.MainActivity
import com.qualeren.cool_video.core.view.mine.LoginActivity
import com.qualeren.cool_video.core.view.video.DanmakuVideoPlayer
import com.qualeren.cool_video.core.view.video.VideoDetailActivity
import com.qualeren.cool_video.core.view.video.ViewingDetailsActivity
import com.qualeren.cool_video.widget.dialog.IntroductionVideoDialog
import com.qualeren.cool_video.widget.dialog.SelectionDialog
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
import org.robolectric.shadows.ShadowToast

/** Jobs 17–21: a video's detail page, playing and switching episodes, danmaku, reading and posting comments. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailJobsTest {
    /**
     * addUser stores this hash as the user's password, and token() sends it as the password field.
     * The in-app login in user() types the plain password 123456 instead.
     */
    private val md5 = "e10adc3949ba59abbe56e057f20f883e"
    /**
     * Holds a controller for every screen opened through open(). Tests also drive entries
     * directly, for example opened[0] is the first detail page opened, and opened.last() is the
     * most recent one.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Leaves every screen this test opened, so none stays subscribed to the app's events. */
    @After
    fun leave() = opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    /** Asks the API server directly (as the app does) and returns the envelope's data. */
    private fun user(phone: String): Activity {
        // Registers the phone on the server and then logs in through the app's own screens. It
        // returns the activity AppDriver.login ends on, which callers use as the main screen.
        AppDriver.server.addUser(phone, md5, 100)
        return AppDriver.login(phone, "123456")
    }

    /**
     * Logs in through the API, bypassing the app, to get a token for server-side checks only.
     */
    private fun token(phone: String) = api("index/user/login", "phone" to phone, "password" to md5).asJsonObject["token"].asString

    /**
     * Reads up to 100 comments of one video and type straight from the server, keeping only their
     * texts in the order the server returns them.
     */
    private fun comments(vid: Int, type: Int) =
        api("index/video/getComment", "id" to vid, "type" to type, "page" to 1, "size" to 100).asJsonObject["list"].asJsonArray.map { it.asJsonObject["msg"].asString }

    private fun text(root: Activity, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** The comment texts a list shows, top to bottom. */
    private fun shown(list: RecyclerView, id: Int) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        // Waits for the activity the last click started, then checks that its class is the
        // expected one.
        AppDriver.idleUntil { intent = shadowOf(from).nextStartedActivity; intent != null }
        assertEquals(type.name, intent!!.component!!.className)
        // setup() takes the activity through create, start and resume. The controller is kept so
        // that leave() can destroy the activity and tests can pause or resume it.
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    /** Home tab, row "新片速递" (102 big, then 101, 103, 201): opens the detail page of the [child]th video (-1: the big one). */
    private fun openFromHome(main: Activity, child: Int): VideoDetailActivity {
        // Row 3 exists only once the recommend list has more than three rows, so the wait guards
        // the item call below.
        AppDriver.idleUntil { main.findViewById<RecyclerView>(R.id.rcvRecommend)?.adapter?.itemCount ?: 0 > 3 }
        val row = item(main.findViewById(R.id.rcvRecommend), 3)
        (if (child < 0) row else item(row.findViewById(R.id.rcvChildVideo), child)).findViewById<View>(if (child < 0) R.id.ivOneVideo else R.id.ivItemVideo).performClick()
        // For example, child 2 picks video 201, because the row holds 101, 103 and 201 beside the
        // big 102.
        val detail = open(main, VideoDetailActivity::class.java)
        // The name is filled in after the detail request answers; callers assume the page is
        // loaded on return.
        AppDriver.idleUntil { text(detail, R.id.tvNameVideoDetail).isNotEmpty() }
        return detail
    }

    /** Find tab, hot topic [index]: the topic page, with its first film's comments loaded. */
    private fun openTopic(main: Activity, index: Int): ViewingDetailsActivity {
        AppDriver.tab(main, 1)
        // Tab 1 is Find; each hot-topic item opens a ViewingDetailsActivity.
        item(main.findViewById(R.id.rcvHotTopic), index).findViewById<View>(R.id.ivHotTopic).performClick()
        val topic = open(main, ViewingDetailsActivity::class.java)
        AppDriver.idleUntil { text(topic, R.id.tv_play_name).isNotEmpty() }
        // A fixed extra second lets the first film's comments load. Waiting for a non-empty list
        // would not work, because an empty list is a valid result.
        AppDriver.idleUntil(1000) { false }
        return topic
    }

    private inline fun <reified T> dialog(activity: FragmentActivity): T {
        // Waits until a fragment of type T is attached. single() then fails if more than one is
        // attached.
        AppDriver.idleUntil { activity.supportFragmentManager.fragments.any { it is T } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The danmaku texts the player's danmaku view draws once their start time (5 s on) has come. */
    private fun danmakuDrawn(player: View): List<String> {
        // Idles half a second, then moves the main looper clock 5.5 s ahead so that danmaku timed
        // 5 s into playback are due when the view is drawn.
        AppDriver.idleUntil(500) { false }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5500))
        val drawn = ArrayList<String>()
        // Draws the danmaku view onto a 400x200 bitmap through a Canvas that records every
        // drawText string, so the test checks texts without reading pixels.
        player.findViewById<View>(R.id.danmaku_view).draw(object : Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
        })
        return drawn
    }

    private fun fullscreen(detail: VideoDetailActivity): DanmakuVideoPlayer {
        // The fullscreen button creates a separate player window. fullWindowPlayer returns that
        // player, and sends and checks must target it rather than mVideoView.
        detail.findViewById<DanmakuVideoPlayer>(R.id.mVideoView).findViewById<View>(R.id.fullscreen).performClick()
        return detail.findViewById<DanmakuVideoPlayer>(R.id.mVideoView).fullWindowPlayer as DanmakuVideoPlayer
    }

    private fun sendDanmaku(full: View, msg: String) {
        // The input is opened first; the text is then placed in et_tm, and send is pressed. An
        // empty msg exercises the empty-text check.
        full.findViewById<View>(R.id.send_danmaku).performClick()
        full.findViewById<TextView>(R.id.et_tm).text = msg
        full.findViewById<View>(R.id.btn_send_dm).performClick()
    }

    @Test
    fun job17_detailShowsInfoTagsIntroductionAndGuessYouLikeReloadsIt() {
        // The hit count is read before the page opens, so the rise checked below shows that
        // opening the page updated the server.
        val hits = api("index/video/detail", "id" to 201).asJsonObject["hit"].asInt
        // Child 2 of the new-release row is video 201, titled 山海之间.
        val detail = openFromHome(AppDriver.startUntil(MainActivity::class.java), 2)
        assertEquals("山海之间", text(detail, R.id.tvNameVideoDetail))
        assertTrue(text(detail, R.id.tvDesVideoDetail).endsWith("次播放•更新至8集"))
        assertEquals("热播", text(detail, R.id.tvVideoHeat))
        assertTrue(AppDriver.idleUntil { api("index/video/detail", "id" to 201).asJsonObject["hit"].asInt > hits })
        // The tag list must show the video's three tags in this order.
        assertEquals(listOf("古装", "江湖", "爱情"), AppDriver.texts(detail.findViewById(R.id.rcvHistory)))

        detail.findViewById<View>(R.id.btnIntroduction).performClick()
        val intro = AppDriver.texts(dialog<IntroductionVideoDialog>(detail).view!!)
        assertTrue(intro.toString(), intro.containsAll(listOf("山海之间", "导演：沈长风", "演员：顾青川 / 林晚照", "简介",
            api("index/video/detail", "id" to 201).asJsonObject["content"].asString)))

        // "猜你喜欢": the same category first, the most played first; a pick reloads this page with it.
        val like = detail.findViewById<RecyclerView>(R.id.rcvLikeToYou)
        val pick = item(like, 1)
        // Six suggestions are expected. Under the rule that the same category comes first and the
        // most played first, position 1 must be 雾城探案.
        assertEquals(6, like.adapter!!.itemCount)
        assertEquals("雾城探案", pick.findViewById<TextView>(R.id.tvTitleItemGuessYouLike).text.toString())
        pick.performClick()
        // The pick reloads this same activity instead of starting a new one, so the name on detail
        // itself changes, and the tags follow the new film.
        assertTrue(AppDriver.idleUntil { text(detail, R.id.tvNameVideoDetail) == "雾城探案" })
        assertEquals(listOf("悬疑", "刑侦"), AppDriver.texts(detail.findViewById(R.id.rcvHistory)))
    }

    @Test
    fun job17_aFilmPickedUnderGuessYouLikeStartsAtItsFirstEpisode() {
        val detail = openFromHome(AppDriver.startUntil(MainActivity::class.java), 2)
        val title = detail.findViewById<View>(R.id.mVideoView).findViewById<TextView>(R.id.title)
        // Episode 5 (position 4) is chosen first. Picking another film afterwards must reset the
        // title to that film's bare name instead of keeping an episode.
        item(detail.findViewById(R.id.rcvSeries), 4).performClick()
        assertEquals("山海之间 第5集", title.text.toString())
        val like = detail.findViewById<RecyclerView>(R.id.rcvLikeToYou)
        val film = (0 until like.adapter!!.itemCount).first { item(like, it).findViewById<TextView>(R.id.tvTitleItemGuessYouLike).text.toString() == "长河落日" }
        item(like, film).performClick()
        assertTrue(AppDriver.idleUntil { title.text.toString() == "长河落日" })
    }

    @Test
    fun job18_playSwitchEpisodesSavePlayLogRetryOnErrorAndShareGate() {
        // The user is logged in, so the selection, play log and resume checks below have a token
        // to work with.
        val detail = openFromHome(user("13900040001"), 2)
        val player = detail.findViewById<DanmakuVideoPlayer>(R.id.mVideoView)
        val title = player.findViewById<TextView>(R.id.title)
        val episodes = api("index/video/detail", "id" to 201).asJsonObject["list"].asJsonArray.map { it.asJsonObject }
        assertEquals("山海之间 第1集", title.text.toString())
        // The cache button stores the episodes in ObjectBox; the selection is mirrored there from then on.
        detail.findViewById<View>(R.id.btnDownloadVideo).performClick()
        // The ObjectBox store used by the detail activity. selected lists the numbers of the rows
        // of video 201 that are marked selected.
        val series = detail.box.boxFor(SeriesVo::class.java)
        val selected = { series.all.filter { it.videoId == 201 && it.isSelected }.map { it.number } }
        // Eight rows for video 201 appear once the cache button has stored every episode.
        assertTrue(AppDriver.idleUntil { series.all.count { it.videoId == 201 } == 8 })
        player.findViewById<View>(R.id.start).performClick()

        val strip = detail.findViewById<RecyclerView>(R.id.rcvSeries)
        item(strip, 1).apply { performClick(); performClick() }  // the second tap comes before the strip is laid out anew
        assertEquals("山海之间 第2集", title.text.toString())
        // Even after the double tap, exactly one row is marked selected, and it is episode 2.
        assertEquals(listOf("2"), selected())

        detail.findViewById<View>(R.id.tvDesVideoUpdateInfo).performClick()
        // The selection dialog lists all 8 episodes; position 2 is episode 3.
        val grid = dialog<SelectionDialog>(detail).view!!.findViewById<RecyclerView>(R.id.rcvSelection)
        assertEquals(8, grid.adapter!!.itemCount)
        // Picking an episode here must update both the player title and the stored selection, just
        // like the strip.
        item(grid, 2).performClick()
        assertTrue(AppDriver.idleUntil { title.text.toString() == "山海之间 第3集" })
        assertEquals(listOf("3"), selected())

        // Leaving the screen saves where the user was.
        opened[0].pause()
        // Pausing the first detail page saves the play log. The server must then list video 201 at
        // index 3, the episode playing when it was paused.
        assertTrue(AppDriver.idleUntil {
            api("index/video/getPlayLog", "token" to token("13900040001")).asJsonArray.any { it.asJsonObject["id"].asInt == 201 && it.asJsonObject["index"].asInt == 3 }
        })
        // Opened again from the history on the Mine tab, it plays the episode the user left at.
        val again = AppDriver.startUntil(MainActivity::class.java)
        AppDriver.tab(again, 3)
        // The first entry of the recently watched list on the Mine tab is expected to be this
        // video.
        item(again.findViewById(R.id.rv_recently), 0).findViewById<View>(R.id.rl_recently_bf).performClick()
        val resumed = open(again, VideoDetailActivity::class.java).findViewById<View>(R.id.mVideoView).findViewById<TextView>(R.id.title)
        assertTrue(AppDriver.idleUntil { resumed.text.toString() == "山海之间 第3集" })
        // Resumes the first detail page so the error and share checks below run on its player.
        opened[0].resume()

        // A play error reports the playing URL, then the episode is played again from its reload_url.
        player.onError(1, 0)
        // episodes[2] is episode 3, the one playing. The first error must report its url, and the
        // second its reload_url.
        assertTrue(AppDriver.idleUntil { AppDriver.server.errorUrls().lastOrNull() == episodes[2]["url"].asString })
        player.onError(1, 0)
        assertTrue(AppDriver.idleUntil { AppDriver.server.errorUrls().lastOrNull() == episodes[2]["reload_url"].asString })
        assertFalse(player.findViewById<View>(R.id.start).isSelected)  // the failing reload_url is not played again

        // Episode 6 on needs a share: playing pauses and the share is asked for.
        assertFalse(episodes[5]["view"].asBoolean)
        // Position 5 is episode 6, whose view flag the server reports as false.
        item(strip, 5).performClick()
        assertTrue(ShadowToast.showedToast("分享成功后可继续观看"))
        assertFalse(player.findViewById<View>(R.id.start).isSelected)
    }

    @Test
    fun job18_gates_guestPlaysAndGoesBackToMain_shareGatedEpisodeAsksLoggedOutUserToLogIn_leavingBeforePlayingSavesNoLog() {
        val main = AppDriver.startUntil(MainActivity::class.java)
        // As a guest, playing and then going back must return to the main screen without starting
        // any new activity from it.
        var detail = openFromHome(main, 2)
        val start = detail.findViewById<View>(R.id.mVideoView).findViewById<View>(R.id.start)
        start.performClick()
        assertTrue(start.isSelected)
        detail.onBackPressed()
        // Destroyed by hand because onBackPressed only finishes the activity, and leave() would
        // otherwise do it after the check below.
        opened.last().pause().stop().destroy()
        AppDriver.idleUntil(1000) { false }
        assertEquals(null, shadowOf(main).nextStartedActivity)

        detail = openFromHome(main, 2)
        detail.findViewById<View>(R.id.tvDesVideoUpdateInfo).performClick()
        // Position 6 is episode 7, which lies behind the share gate. For a logged-out user this
        // must close the page and open LoginActivity.
        item(dialog<SelectionDialog>(detail).view!!.findViewById(R.id.rcvSelection), 6).performClick()
        assertTrue(AppDriver.idleUntil { detail.isFinishing })
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        // A logged-in user who leaves before pressing play must leave the play log empty.
        openFromHome(user("13900040005"), 2)
        opened.last().pause()
        AppDriver.idleUntil(1000) { false }
        assertEquals(0, api("index/video/getPlayLog", "token" to token("13900040005")).asJsonArray.size())
    }

    @Test
    fun job19_danmakuAreLoadedForTheEpisodeAndSentInFullscreenWithAToken() {
        // Without a token sending is refused: the app asks for a login and closes the page.
        var detail = openFromHome(AppDriver.startUntil(MainActivity::class.java), 2)
        sendDanmaku(fullscreen(detail), "没登录也想发")
        assertTrue(detail.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        // A logged-in user this time, so the danmaku can be sent once the page is in fullscreen.
        detail = openFromHome(user("13900040002"), 2)
        val player = detail.findViewById<DanmakuVideoPlayer>(R.id.mVideoView)
        player.findViewById<View>(R.id.start).performClick()
        // The expected value must equal one recorded drawText string exactly.
        assertTrue(danmakuDrawn(player).contains("前方高能   来了来了   这个镜头好美   "))

        val full = fullscreen(detail)
        // The send control must be visible in the fullscreen player for a logged-in user.
        assertEquals(View.VISIBLE, full.findViewById<View>(R.id.send_danmaku).visibility)
        sendDanmaku(full, "")
        // Sending empty text must show this toast, and it must happen before any request is made.
        assertEquals("弹幕不能为空", ShadowToast.getTextOfLatestToast())
        sendDanmaku(full, "第一集真好看")
        assertTrue(AppDriver.idleUntil { ShadowToast.showedToast("弹幕发送成功") })
        // The server stores the sent text under vid 201 and index 1, the episode playing at the
        // time.
        assertTrue(api("index/video/getDanmu", "vid" to 201, "index" to 1).asJsonArray.any { it.asJsonObject["content"].asString == "第一集真好看" })
        // The new danmaku must also be drawn by the fullscreen player's own danmaku view.
        assertTrue(danmakuDrawn(full).contains("第一集真好看"))
    }

    @Test
    fun job20_commentsNewestAndHottestWithLoadMoreAndEmptyView() {
        AppDriver.server.addUser("13900040003", md5, 100)
        val token = token("13900040003")
        // Eleven type 0 comments on video 103, posted in order, so the first page of ten shows
        // 第11条 down to 第2条, and 第1条 arrives only after load-more.
        for (i in 1..11) api("index/video/sendComment", "token" to token, "id" to 103, "msg" to "第${i}条", "type" to 0)
        val fifth = api("index/video/getComment", "id" to 103, "page" to 1, "size" to 100).asJsonObject["list"].asJsonArray.first { it.asJsonObject["msg"].asString == "第5条" }
        // One like on 第5条 makes it the only hot comment and the first entry under the hottest
        // ordering.
        api("index/video/setAgree", "token" to token, "id" to fifth.asJsonObject["id"].asInt, "status" to 1)
        val main = AppDriver.startUntil(MainActivity::class.java)
        // Child 1 of the row is video 103.
        val detail = openFromHome(main, 1)
        val list = detail.findViewById<RecyclerView>(R.id.rcvNewAndHot)
        assertTrue(AppDriver.idleUntil { shown(list, R.id.tvComment).size == 10 })
        assertEquals((11 downTo 2).map { "第${it}条" }, shown(list, R.id.tvComment))
        assertEquals(listOf("第5条"), shown(detail.findViewById(R.id.rcvHot), R.id.tvComment))
        // Dragging the refresh layout up by 6000 px triggers load-more, which adds the eleventh
        // comment at the end.
        AppDriver.drag(detail.findViewById(R.id.srlVideoDetail), -6000)
        assertTrue(AppDriver.idleUntil { shown(list, R.id.tvComment).size == 11 })
        assertEquals("第1条", shown(list, R.id.tvComment).last())

        // Child 1 of the comment tab bar switches the list to hottest. 第5条 comes first with its
        // like, and the rest follow newest first, so 第11条 comes second.
        detail.findViewById<android.view.ViewGroup>(R.id.ctbVideoComment).getChildAt(1).performClick()
        assertTrue(AppDriver.idleUntil { shown(list, R.id.tvComment).take(2) == listOf("第5条", "第11条") })

        // A video nobody has commented on shows the empty view.
        val empty = openFromHome(main, -1)
        // Child -1 opens the big item, video 102, titled 深海营救, which has no comments.
        assertEquals("深海营救", text(empty, R.id.tvNameVideoDetail))
        AppDriver.idleUntil(1000) { false }
        assertEquals(listOf("暂无评论，快来抢沙发吧"), AppDriver.texts(empty.findViewById(R.id.rcvNewAndHot)))

        // The topic page (first topic, film 101) lists the film's comments (type 1) the same way.
        for (i in 1..10) api("index/video/sendComment", "token" to token, "id" to 101, "msg" to "专题第${i}条", "type" to 1)
        // Liking 专题第1条 makes it the expected first comment once the topic page switches to
        // hottest.
        val first = api("index/video/getComment", "id" to 101, "type" to 1, "page" to 1, "size" to 100).asJsonObject["list"].asJsonArray.first { it.asJsonObject["msg"].asString == "专题第1条" }
        api("index/video/setAgree", "token" to token, "id" to first.asJsonObject["id"].asInt, "status" to 1)
        val topic = openTopic(main, 0)
        val topicList = topic.findViewById<RecyclerView>(R.id.rcvViewingOut)
        AppDriver.idleUntil { shown(topicList, R.id.tv_Viewing_Comment).size == 10 }
        // Ten type 1 comments fill exactly one page, newest first.
        assertEquals((10 downTo 1).map { "专题第${it}条" }, shown(topicList, R.id.tv_Viewing_Comment))
        AppDriver.drag(topic.findViewById(R.id.srlViewingDetail), -6000)
        assertTrue(AppDriver.idleUntil { shown(topicList, R.id.tv_Viewing_Comment).size > 10 })
        // Child 1 of the topic page's tab bar switches to hottest. Non-comment texts are skipped
        // by the startsWith filter before the first entry is compared.
        topic.findViewById<android.view.ViewGroup>(R.id.ctbViewingFind).getChildAt(1).performClick()
        assertTrue(AppDriver.idleUntil { shown(topicList, R.id.tv_Viewing_Comment).first { it.startsWith("专题") } == "专题第1条" })
    }

    @Test
    fun job21_postCommentNeedsLoginAndTextThenListReloadsWithIt() {
        // Child 0 is video 101. A guest who presses send must be sent to login, and the page
        // closes.
        var detail = openFromHome(AppDriver.startUntil(MainActivity::class.java), 0)
        detail.findViewById<TextView>(R.id.cetComment).text = "还没登录"
        detail.findViewById<View>(R.id.btnSend).performClick()
        assertTrue(detail.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        val main = user("13900040004")
        detail = openFromHome(main, 0)
        // The server's comments are read before the empty send, to show that an empty send posts
        // nothing.
        val before = comments(101, 0)
        detail.findViewById<View>(R.id.btnSend).performClick()
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "评论内容不能为空" })
        assertEquals(before, comments(101, 0))

        detail.findViewById<TextView>(R.id.cetComment).text = "画面很有年代感"
        detail.findViewById<View>(R.id.btnSend).performClick()
        assertTrue(AppDriver.idleUntil { ShadowToast.showedToast("评论成功") })
        // The new comment must come first in the server's type 0 list for video 101.
        assertEquals("画面很有年代感", comments(101, 0).first())
        val list = detail.findViewById<RecyclerView>(R.id.rcvNewAndHot)
        // The page reloads its list after posting, so the new comment appears at the top without a
        // manual refresh.
        assertTrue(AppDriver.idleUntil { shown(list, R.id.tvComment).firstOrNull() == "画面很有年代感" })
        // A successful post must clear the input.
        assertEquals("", text(detail, R.id.cetComment))

        // On a topic page (the second topic, film 201) the comment goes to the film as type 1.
        val topic = openTopic(main, 1)
        // Film 201 of the second topic has no type 1 comments yet, so only the empty view shows.
        assertEquals(listOf("暂无评论，快来抢沙发吧"), AppDriver.texts(topic.findViewById(R.id.rcvViewingOut)))
        topic.findViewById<TextView>(R.id.et_play_centent).text = "江湖味十足"
        topic.findViewById<View>(R.id.tv_play_send).performClick()
        assertTrue(AppDriver.idleUntil { shown(topic.findViewById(R.id.rcvViewingOut), R.id.tv_Viewing_Comment) == listOf("江湖味十足") })
        // The comment must be stored for film 201 as type 1, apart from the detail page's type 0
        // comments.
        assertEquals(listOf("江湖味十足"), comments(201, 1))
    }
}
