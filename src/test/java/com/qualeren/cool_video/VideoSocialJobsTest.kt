/*
 * Checks, under Robolectric, the app's comment threads, praises, favourites, share-unlocked
 * episodes, casting and feedback by clicking through its screens against the server that AppDriver
 * provides. Each test registers its own user with a phone number no other test here uses, logs in,
 * and reaches a film through topic or detail. Each step then acts on a view and checks both what
 * the views show and what the server returns for the same data through api, which sends the
 * session token the app keeps in SPFUtil. Waiting goes through wait, so a condition
 * AppDriver.idleUntil never sees met fails the test with a message naming it.
 */
package com.qualeren.cool_video

import android.app.Activity
import android.content.ComponentName
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.qualeren.cool_video.core.view.mine.MineSetActivity
import com.qualeren.cool_video.core.view.set.SetFeedbackActivity
import com.qualeren.cool_video.core.view.tv.ForScreenActivity
import com.qualeren.cool_video.core.view.video.VideoDetailActivity
import com.qualeren.cool_video.core.view.video.ViewingDetailsActivity
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.cool_video.widget.dialog.CommentDialog
import com.tv.forscreen.service.ClingUpnpService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.security.MessageDigest

/** Jobs 22–27: comment thread, praise, favourite, share, casting, feedback. */
@RunWith(RobolectricTestRunner::class)
class VideoSocialJobsTest {
    /**
     * A getter rather than a stored value, so each use reads AppDriver.server anew instead of
     * whatever was there when the test object was built.
     */
    private val server get() = AppDriver.server

    /**
     * Lowercase hex of the MD5 of the string's UTF-8 bytes, two characters per byte and 32 in all:
     * the form in which login registers the password with the server.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Logs in a new user of this group (phone 1390005 + [n]); returns the main screen. */
    private fun login(n: String, coin: Int = 0): Activity {
        // With n "2701" the phone is 13900052701, the user job27 later finds in the stored
        // feedback.
        val phone = "1390005$n"
        // The user must exist on the server, with the MD5 of the password and a starting coin
        // count, before the app logs in; job26 starts with 150 coins.
        server.addUser(phone, md5("123456"), coin)
        return AppDriver.login(phone)
    }

    /** A call to the server with the app's token, as the server answers it. */
    private fun api(path: String, query: String = "") =
        URL(server.url() + path + "?token=" + SPFUtil.getInstance().getString("session_token") + query).readText()

    /**
     * Fails the test with what as its message when AppDriver.idleUntil gives false, so code after
     * a wait can rely on done having held.
     */
    private fun wait(what: String, done: () -> Boolean) = assertTrue(what, AppDriver.idleUntil(done = done))

    /**
     * showedToast matches any toast shown so far, not only the latest. The latest text in the
     * message is read when the wait starts, not when it fails.
     */
    private fun toasted(text: String) = wait("toast $text, last ${ShadowToast.getTextOfLatestToast()}") { ShadowToast.showedToast(text) }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * The resource id Robolectric's shadow records for the ImageView's current drawable, so
     * assertions compare it with R.drawable ids rather than with drawables.
     */
    private fun icon(v: View, id: Int) = shadowOf(v.findViewById<ImageView>(id).drawable).createdFromResId

    private fun text(a: Activity, id: Int) = text(a.window.decorView, id)

    private fun icon(a: Activity, id: Int) = icon(a.window.decorView, id)

    /** The row of [rv] showing [text], once it shows (scrolling through the list meanwhile). */
    private fun row(rv: RecyclerView, text: String): View {
        // Set inside the wait lambda and read after it, so it holds the row found on the pass that
        // ended the wait.
        var r: View? = null
        var k = 0
        wait("row $text") {
            // Only rows laid out as children at this moment are searched, which is why the next
            // line scrolls while none matches.
            r = (0 until rv.childCount).map(rv::getChildAt).firstOrNull { text in AppDriver.texts(it) }
            // Each failed pass scrolls to the next position in turn and wraps at the item count;
            // maxOf(1, …) keeps the modulus above zero while the adapter is still empty. With 3
            // items the positions go 0, 1, 2, 0, and so on until the row shows.
            if (r == null) rv.scrollToPosition(k++ % maxOf(1, rv.adapter!!.itemCount))
            r != null
        }
        return r!!
    }

    /** Find tab → hot topic [i] → its topic page, once the first film shows. */
    private fun topic(main: Activity, i: Int): ViewingDetailsActivity {
        AppDriver.tab(main, 1)
        val topics = main.findViewById<RecyclerView>(R.id.rcvHotTopic)
        // childCount > i makes sure row i exists before it is clicked; the list fills only after
        // its data loads.
        wait("topics") { topics.childCount > i }
        topics.getChildAt(i).findViewById<View>(R.id.ivHotTopic).performClick()
        // The click starts the topic page, which AppDriver.next hands back as the activity started
        // from main.
        val v = AppDriver.next(main) as ViewingDetailsActivity
        // The film name is filled only after the page loads, so a non-empty name marks it as
        // ready.
        wait("topic film") { text(v, R.id.tv_play_name).isNotEmpty() }
        return v
    }

    /** The detail page of 山海之间 (8 episodes, 6–8 need a share), from its topic page's first banner page. */
    private fun detail(main: Activity): VideoDetailActivity {
        // Topic 1, the second hot topic, is the one whose banner leads to this film.
        val v = topic(main, 1)
        ((v.findViewById<ViewGroup>(R.id.viewing_mzbanner).getChildAt(0) as ViewPager).getChildAt(0)).performClick()
        val d = AppDriver.next(v) as VideoDetailActivity
        // The name check also makes sure the banner opened the expected film, not just some detail
        // page.
        wait("detail") { text(d, R.id.tvNameVideoDetail) == "山海之间" }
        return d
    }

    /**
     * Clicking a comment's reply count shows the thread as a CommentDialog fragment, so it is
     * looked up among the activity's fragments; the dialog's view is returned.
     */
    private fun thread(d: VideoDetailActivity, comment: String): View {
        row(d.findViewById(R.id.rcvNewAndHot), comment).findViewById<View>(R.id.tvCommentNum).performClick()
        var dialog: CommentDialog? = null
        // Waiting for view != null, not just for the fragment, makes sure the dialog's layout
        // exists before the test searches it.
        wait("comment dialog") { dialog = d.supportFragmentManager.fragments.filterIsInstance<CommentDialog>().firstOrNull(); dialog?.view != null }
        return dialog!!.view!!
    }

    @Test
    fun job22_commentThreadShowsRepliesAndPostsReplies() {
        val d = detail(login("2201"))
        val list = d.findViewById<RecyclerView>(R.id.rcvNewAndHot)
        // The count 2 matches the two replies the thread shows under its opening comment.
        assertEquals("2", text(row(list, "这部剧太好看了，每天都在追！"), R.id.tvCommentNum))
        val t = thread(d, "这部剧太好看了，每天都在追！")
        val rv = t.findViewById<RecyclerView>(R.id.rcvCommentDialog)
        // The opening comment's row starts its time line with "@楼主 " and a reply's with "#", which
        // tells the two kinds of row apart.
        assertTrue(text(row(rv, "这部剧太好看了，每天都在追！"), R.id.tvTime).startsWith("@楼主 "))
        assertTrue(text(row(rv, "同追，第六集要分享才能看"), R.id.tvTime).startsWith("#"))
        row(rv, "片尾曲也好听")

        // An empty reply is refused; a reply goes to the thread; a reply from a reply row joins the same thread.
        t.findViewById<View>(R.id.tvSendComment).performClick()
        toasted("评论内容不能为空")
        t.findViewById<TextView>(R.id.etCommentContent).text = "我也每天追"
        t.findViewById<View>(R.id.tvSendComment).performClick()
        toasted("评论成功")
        row(rv, "我也每天追")
        // After a reply is sent, the input is emptied.
        assertEquals("", text(t, R.id.etCommentContent))
        t.findViewById<TextView>(R.id.etCommentContent).text = "同意楼上"
        // The text is typed before this click, and the click on the reply row is what makes "同意楼上"
        // appear and reach the server.
        row(rv, "片尾曲也好听").findViewById<View>(R.id.tvCommentNum).performClick()
        row(rv, "同意楼上")
        // rid=1 asks for the replies of this thread on video 201, which must now hold both texts.
        val replies = api("index/video/getComment", "&id=201&rid=1")
        assertTrue(replies, replies.contains("\"msg\":\"我也每天追\"") && replies.contains("\"msg\":\"同意楼上\""))
    }

    @Test
    fun job23_praiseAndUnpraiseCommentsOnDetailAndInThread() {
        val d = detail(login("2301"))
        val list = d.findViewById<RecyclerView>(R.id.rcvNewAndHot)
        val msg = "男主的剑法拍得真帅"
        // A local function, so every use finds the row again and reads it as currently bound, not
        // a view kept from before the click.
        fun praise() = row(list, msg).findViewById<TextView>(R.id.tvPraiseNum)
        assertEquals("5", praise().text.toString())
        assertFalse(praise().isSelected)
        praise().performClick()
        toasted("点赞成功")
        // Count and selection change only after the server answers, so both are awaited together:
        // 5 goes to 6.
        wait("6 praises") { praise().text == "6" && praise().isSelected }
        // The server must show agree 6 and isAgree true for this user, right after msg and in that
        // key order.
        assertTrue(api("index/video/getComment", "&id=201").contains("\"msg\":\"$msg\",\"agree\":6,\"isAgree\":true"))
        praise().performClick()
        toasted("取消点赞")
        wait("5 praises") { praise().text == "5" && !praise().isSelected }
        assertTrue(api("index/video/getComment", "&id=201").contains("\"msg\":\"$msg\",\"agree\":5,\"isAgree\":false"))

        // In the thread the opening comment is counted in place, a reply row reloads the thread.
        val rv = thread(d, "这部剧太好看了，每天都在追！").findViewById<RecyclerView>(R.id.rcvCommentDialog)
        fun count(m: String) = text(row(rv, m), R.id.tvPraiseNum)
        row(rv, "这部剧太好看了，每天都在追！").findViewById<View>(R.id.tvPraiseNum).performClick()
        // The opening comment goes from 12 to 13 and a reply from 2 to 3; undoing gives back the
        // 12 and 2 checked below.
        wait("13 praises") { count("这部剧太好看了，每天都在追！") == "13" }
        row(rv, "同追，第六集要分享才能看").findViewById<View>(R.id.tvPraiseNum).performClick()
        wait("3 praises") { count("同追，第六集要分享才能看") == "3" }
        val replies = api("index/video/getComment", "&id=201&rid=1")
        assertTrue(replies, replies.contains("\"msg\":\"同追，第六集要分享才能看\",\"agree\":3,\"isAgree\":true"))
        // The same change shows in the video's own comment list, so the thread's opening comment
        // is the same comment the detail page lists.
        assertTrue(api("index/video/getComment", "&id=201").contains("每天都在追！\",\"agree\":13,\"isAgree\":true"))
        row(rv, "这部剧太好看了，每天都在追！").findViewById<View>(R.id.tvPraiseNum).performClick()
        wait("12 praises") { count("这部剧太好看了，每天都在追！") == "12" }
        row(rv, "同追，第六集要分享才能看").findViewById<View>(R.id.tvPraiseNum).performClick()
        wait("2 praises") { count("同追，第六集要分享才能看") == "2" }
        assertTrue(api("index/video/getComment", "&id=201").contains("每天都在追！\",\"agree\":12,\"isAgree\":false"))
    }

    @Test
    fun job24_favouriteAndUnfavouriteOnDetailPage() {
        val d = detail(login("2401"))
        // The button must have been set from R.drawable.ic_collect exactly, since icon compares
        // resource ids.
        assertEquals(R.drawable.ic_collect, icon(d, R.id.btnCollect))
        d.findViewById<View>(R.id.btnCollect).performClick()
        toasted("收藏成功")
        assertEquals(R.drawable.ic_collect_selected, icon(d, R.id.btnCollect))
        // favoriteList names each favourite film, so the film's name shows that the favourite was
        // stored.
        assertTrue(api("index/user/favoriteList").contains("\"name\":\"山海之间\""))
        d.findViewById<View>(R.id.btnCollect).performClick()
        toasted("取消收藏")
        assertEquals(R.drawable.ic_collect, icon(d, R.id.btnCollect))
        // After unfavouriting, the name must be absent from the whole list.
        assertFalse(api("index/user/favoriteList").contains("山海之间"))
    }

    @Test
    fun jobs23and24_topicPagePraisesCommentAndFavouritesFilm() {
        val v = topic(login("2402"), 0)
        val list = v.findViewById<RecyclerView>(R.id.rcvViewingOut)
        row(list, "夏天就该看这部").findViewById<View>(R.id.ll_Viewing_like).performClick()
        toasted("点赞成功")
        // The praise count goes from 1 to 2, and the heart swaps from iv_find_like to
        // iv_find_like_succeed.
        wait("2 praises") { text(row(list, "夏天就该看这部"), R.id.tv_Viewing_like) == "2" }
        assertEquals(R.drawable.iv_find_like_succeed, icon(row(list, "夏天就该看这部"), R.id.iv_Viewing_like))
        // id 101 with type=1 selects the comments that this topic page lists.
        assertTrue(api("index/video/getComment", "&id=101&type=1").contains("\"msg\":\"夏天就该看这部\",\"agree\":2,\"isAgree\":true"))
        row(list, "夏天就该看这部").findViewById<View>(R.id.ll_Viewing_like).performClick()
        toasted("取消点赞")
        wait("1 praise") { text(row(list, "夏天就该看这部"), R.id.tv_Viewing_like) == "1" }
        assertEquals(R.drawable.iv_find_like, icon(row(list, "夏天就该看这部"), R.id.iv_Viewing_like))

        assertEquals(R.drawable.iv_find_collct, icon(v, R.id.iv_play_like))
        v.findViewById<View>(R.id.iv_play_like).performClick()
        // The server is checked first; the icon follows only after the page has handled the reply.
        wait("favourite") { api("index/user/favoriteList").contains("\"name\":\"长河落日\"") }
        // A condition that never holds, with its result ignored, so this only lets pending work
        // run for the given span without failing.
        AppDriver.idleUntil(500) { false }
        assertEquals(R.drawable.iv_find_ycollct, icon(v, R.id.iv_play_like))
        v.findViewById<View>(R.id.iv_play_like).performClick()
        wait("unfavourite") { !api("index/user/favoriteList").contains("长河落日") }
        AppDriver.idleUntil(500) { false }
        assertEquals(R.drawable.iv_find_collct, icon(v, R.id.iv_play_like))
    }

    @Test
    fun job25_shareUnlocksShareGatedEpisodes() {
        val d = detail(login("2501"))
        // Episode 7's JSON up to its view flag; view going from false to true shows that the share
        // unlocked it on the server.
        val locked = "\"number\":\"7\",\"isSelected\":false,\"isStartDownload\":false,\"isCached\":false,\"view\":"
        assertTrue(api("index/video/detail", "&id=201").contains(locked + "false"))
        val series = d.findViewById<RecyclerView>(R.id.rcvSeries)
        fun episode(n: Int): View {
            // Episode n sits at adapter position n-1; scrolling first makes sure its holder is
            // bound before it is looked up.
            series.scrollToPosition(n - 1)
            wait("episode $n") { series.findViewHolderForAdapterPosition(n - 1) != null }
            return series.findViewHolderForAdapterPosition(n - 1)!!.itemView
        }
        // Episode 6 is share-gated: the click asks for a share, reports it done and grants 5
        // coins, and the three toasts are matched whatever their order.
        episode(6).performClick()
        toasted("分享成功后可继续观看")
        toasted("微信好友分享成功")
        toasted("分享成功,+5咸鱼币")
        // The share task must now count as done, with status true and 5 coins.
        assertTrue(api("index/user/getTaskInfo").contains("\"微信分享\",\"msg\":\"分享视频到微信\",\"coin\":5,\"dayTask\":true,\"status\":true"))
        assertTrue(api("index/video/detail", "&id=201").contains(locked + "true"))

        // The page reloads on episode 6, and the next locked episode now plays without asking for a share.
        AppDriver.idleUntil(1000) { false }
        // Counting toasts before the click lets any new toast, such as another share prompt, show
        // up as a changed count.
        val toasts = ShadowToast.shownToastCount()
        episode(7).performClick()
        AppDriver.idleUntil(500) { false }
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun job26_castNeedsVipThenDrivesTheRenderer() {
        // 150 coins are enough here for buyVip id 1, which must answer code 0.
        val d = detail(login("2601", 150))
        d.findViewById<View>(R.id.iv_tv_play).performClick()
        toasted("请先在兑换中心开通投屏特权")
        // The privilege is bought straight through the server, not through the app's exchange
        // screen.
        assertTrue(api("index/user/buyVip", "&id=1").contains("\"code\":0"))

        // Robolectric starts no service on bindService by itself; this hands any bind to
        // ClingUpnpService the binder of a service Robolectric has created, so the cast page gets
        // a working service.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ClingUpnpService::class.java),
            Robolectric.setupService(ClingUpnpService::class.java).onBind(null))
        d.findViewById<View>(R.id.iv_tv_play).performClick()
        val tv = AppDriver.next(d) as ForScreenActivity
        // The cast page receives the film's m3u8 address on the test server.
        assertEquals(server.url() + "m3u8/201/1/index.m3u8", tv.intent.getStringExtra("tv_play_url"))
        // Reads private fields of the page's mClingPlayControl by reflection, to see the URL,
        // position and volume sent to the renderer.
        fun renderer(f: String) = tv.javaClass.getDeclaredField("mClingPlayControl").also { it.isAccessible = true }.get(tv)
            .let { c -> c.javaClass.getDeclaredField(f).also { it.isAccessible = true }.get(c) }
        // Each click is followed by a short pause, so the control's answer reaches the views
        // before the next check.
        fun click(id: Int) { tv.findViewById<View>(id).performClick(); AppDriver.idleUntil(200) { false } }
        val devices = tv.findViewById<ListView>(R.id.lv_devices)
        // Exactly one renderer must be listed, the one the bound service offers.
        wait("renderer listed") { devices.adapter.count == 1 }

        // Without a chosen device the renderer cannot play.
        click(R.id.bt_play)
        toasted("投放失败")
        // Selecting the first list row picks that device, and the label then names it.
        devices.performItemClick(devices.getChildAt(0), 0, 0)
        assertEquals("已选择设备：本机演示电视", text(tv, R.id.tv_selected))
        val play = tv.findViewById<View>(R.id.bt_play)
        val pause = tv.findViewById<View>(R.id.bt_pause)
        click(R.id.bt_play)
        toasted("正在投放")
        assertEquals(server.url() + "m3u8/201/1/index.m3u8", renderer("mUrl"))
        assertTrue(pause.visibility == View.VISIBLE && play.visibility == View.INVISIBLE)
        click(R.id.bt_pause)
        assertTrue(play.visibility == View.VISIBLE && pause.visibility == View.INVISIBLE)
        click(R.id.progressAddVolume)
        click(R.id.progressAddVolume)
        click(R.id.progressPlusVolume)
        // Two steps forward and one back: 0, 15000, 30000, 15000, so each step is 15000.
        assertEquals(15000, renderer("mPosition"))
        // From 15000 one step back reaches 0, and the next step cannot go lower.
        click(R.id.progressPlusVolume)
        click(R.id.progressPlusVolume)  // no position before the start
        assertEquals(0, renderer("mPosition"))
        click(R.id.btPlusVolume)
        click(R.id.btPlusVolume)
        // Two steps down end at 0, where the down button stops being clickable; one step up then
        // gives 5, so a volume step is 5.
        assertEquals(0, renderer("mVolume"))
        assertFalse(tv.findViewById<View>(R.id.btPlusVolume).isClickable)
        click(R.id.btAddVolume)
        assertEquals(5, renderer("mVolume"))
        assertTrue(tv.findViewById<View>(R.id.btPlusVolume).isClickable)
        repeat(20) { tv.findViewById<View>(R.id.btAddVolume).performClick() }  // from 5: 100 at the 19th press
        // This 21st press comes after the volume reached 100, and it stays there.
        click(R.id.btAddVolume)
        assertEquals(100, renderer("mVolume"))
        click(R.id.bt_play)
        assertTrue(pause.visibility == View.VISIBLE)
        click(R.id.bt_stop)
        // Stop returns the buttons to the state before playing.
        assertTrue(play.visibility == View.VISIBLE && pause.visibility == View.INVISIBLE)
    }

    @Test
    fun job27_feedbackFromDetailPageAndFromSettings() {
        val main = login("2701")
        val d = detail(main)
        d.findViewById<View>(R.id.btnFeedback).performClick()
        val f = AppDriver.next(d) as SetFeedbackActivity
        val kinds = f.findViewById<RecyclerView>(R.id.rcvFeedbackPic)
        // All nine feedback categories must be laid out before two of them are clicked.
        wait("categories") { kinds.childCount == 9 }
        // Categories 0 and 6 are chosen; their titles, joined by a comma in list order, form the
        // report's title checked below.
        for (i in listOf(0, 6)) {
            kinds.getChildAt(i).findViewById<View>(R.id.tv_feedback_item_tite).performClick()
            AppDriver.idleUntil(300) { false }
        }
        // Submitting checks the description first and then the QQ number, each with its own toast;
        // the email gets no check of its own here.
        f.findViewById<View>(R.id.tv_feedback_quit).performClick()
        toasted("请输入描述问题！")
        f.findViewById<TextView>(R.id.et_set_feedback_wtms).text = "第六集打不开"
        f.findViewById<View>(R.id.tv_feedback_quit).performClick()
        toasted("请输入您的QQ号码！")
        f.findViewById<TextView>(R.id.et_set_feedback_qq).text = "123456789"
        f.findViewById<TextView>(R.id.et_set_feedback_em).text = "a@b.cn"
        f.findViewById<View>(R.id.tv_feedback_quit).performClick()
        toasted("提交反馈成功")
        // A successful submit closes the page.
        assertTrue(f.isFinishing)
        // server.feedback() keeps reports in order of arrival, so last() is the one just sent,
        // carrying the user's phone and video 201.
        val sent = server.feedback().last()
        assertEquals(listOf("13900052701", 201, "无 法 下 载,无 法 播 放", "第六集打不开", "123456789", "a@b.cn"),
            listOf("user", "video", "title", "text", "qq", "mail").map { sent[it] })

        // From settings the report names no video.
        AppDriver.tab(main, 3)
        main.findViewById<View>(R.id.rl_mine_set).performClick()
        val set = AppDriver.next(main) as MineSetActivity
        set.findViewById<View>(R.id.rl_set_feedback).performClick()
        val g = AppDriver.next(set) as SetFeedbackActivity
        g.findViewById<TextView>(R.id.et_set_feedback_wtms).text = "搜索不到想看的"
        g.findViewById<TextView>(R.id.et_set_feedback_qq).text = "987654"
        g.findViewById<View>(R.id.tv_feedback_quit).performClick()
        wait("second feedback") { g.isFinishing }  // the reply is seen here, so none reaches the next test
        // With no video and no chosen category, the report carries video 0 and an empty title.
        assertEquals(listOf("搜索不到想看的", 0, ""), listOf("text", "video", "title").map { server.feedback().last()[it] })
    }
}
