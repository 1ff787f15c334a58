/*
 * Drives the app under Robolectric through the watch history, favourites, system messages, task
 * centre, coin record, exchange and invitation screens, and checks both what they show and what
 * the test API server recorded. Each test creates its own users with user(), seeds or reads server
 * state by posting to the API through api(), then logs in through the app with fromMine() and
 * walks on from the Mine tab. fromMine() stores the main activity in main, and later steps in the
 * same test go back to it. Waits go through AppDriver.idleUntil, so rows, counts and toasts are
 * asserted only once the looper has delivered the server's answers.
 */
package com.qualeren.cool_video

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.TransitionDrawable
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.qualeren.cool_video.core.view.main.MainActivity
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment
import com.qualeren.cool_video.core.view.mine.*
import com.qualeren.cool_video.core.view.mineadapter.FavoriteAdapter
import com.qualeren.cool_video.core.view.set.SetCodeActivity
import com.qualeren.cool_video.core.view.video.VideoDetailActivity
import com.qualeren.cool_video.util.FileHelper
import com.qualeren.cool_video.widget.dialog.AuthIcCardDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import javax.imageio.ImageIO

/** Jobs 41–49: watch history, favourites, system messages, task centre, coins, VIP, invitations. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CoinsJobsTest {
    /**
     * Password hash given to the server when each user is created and again to the login API, so
     * every user of this class shares it.
     */
    private val md5 = "e10adc3949ba59abbe56e057f20f883e"
    /**
     * Set only by fromMine, so a test may read it only after calling fromMine; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var main: Activity

    /** A new user of this group with [coin] coins; returns the phone. */
    private fun user(n: String, coin: Int = 0) = "1390008$n".also { AppDriver.server.addUser(it, md5, coin) }

    /** Calls the API server directly (to make input or read what it recorded); returns its answer. */
    private fun api(path: String, vararg p: Pair<String, Any>): JsonObject {
        // The request is a form POST: with doOutput set, writing the body makes HttpURLConnection
        // send POST instead of GET.
        val c = URL(AppDriver.server.url() + path).openConnection() as HttpURLConnection
        c.doOutput = true
        // Each pair becomes name=value, with the value URL-encoded as UTF-8, and the pairs are
        // joined by &. For example, ("vid" to 101, "per" to 10) gives vid=101&per=10.
        c.outputStream.use { o -> o.write(p.joinToString("&") { it.first + "=" + URLEncoder.encode("${it.second}", "UTF-8") }.toByteArray()) }
        // Reading inputStream sends the request and throws on an HTTP error status; the whole body
        // is parsed as one JSON object.
        return Gson().fromJson(c.inputStream.reader().readText(), JsonObject::class.java)
    }

    /**
     * Logs in through the API, not the screens, and takes data.token from the answer; any missing
     * field throws and fails the test.
     */
    private fun token(phone: String) = api("index/user/login", "phone" to phone, "password" to md5)["data"].asJsonObject["token"].asString

    /**
     * Returns data unconverted, because some endpoints answer with an object and others with an
     * array; getPlayLog, for example, is read as an array.
     */
    private fun data(path: String, token: String) = api(path, "token" to token)["data"]

    /**
     * The balance sits inside the user object of the task-info answer, so every coin check reads
     * the server, not the screen.
     */
    private fun coins(token: String) = data("index/user/getTaskInfo", token).asJsonObject["user"].asJsonObject["coin"].asInt

    /** Logs [phone] in through the app, opens the Mine tab and taps [row]; returns the screen it opens. */
    private fun fromMine(phone: String, row: Int): Activity {
        // Keeps the main activity in main so later steps can tap its rows or tabs again without
        // logging in.
        main = AppDriver.login(phone, "123456")
        AppDriver.tab(main, 3)
        main.findViewById<View>(row).performClick()
        // The !! fails the test at once if the tap starts no new screen.
        return AppDriver.next(main)!!
    }

    /**
     * Taps id, then returns the screen started from a within a 2_000 limit, or null if none
     * starts; callers cast the result or test it with is.
     */
    private fun click(a: Activity, id: Int): Activity? {
        a.findViewById<View>(id).performClick()
        return AppDriver.next(a, 2_000)
    }

    /** Waits for [n] rows in the list [id], then returns the laid-out row at [i]. */
    private fun row(a: Activity, id: Int, n: Int, i: Int = 0): View {
        val rv = a.findViewById<RecyclerView>(id)
        // Both conditions are needed: the count proves the data arrived, and a non-null holder
        // proves row i is laid out. The lookup after the wait reads that same holder.
        assertTrue("$n rows", AppDriver.idleUntil { rv.adapter!!.itemCount == n && rv.findViewHolderForAdapterPosition(i) != null })
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Collects every text under the window's root view, so titles and headers count as well as
     * list rows.
     */
    private fun texts(a: Activity) = AppDriver.texts(a.window.decorView)

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Searches every toast shown in the test, not only the latest, so two toasts in a row can both
     * be checked.
     */
    private fun toastShown(text: String) = AppDriver.idleUntil { ShadowToast.showedToast(text) }

    @Test
    fun job41_watchHistoryListsResumesAndDeletesOnTheServer() {
        val phone = user("4101")
        val tok = token(phone)
        // Each entry is vid, percent watched, episode index and seconds. Destructuring works
        // because a Kotlin List supplies component1 to component4.
        for ((vid, per, index, time) in listOf(listOf(101, 10, 1, 30), listOf(201, 40, 3, 600), listOf(301, 75, 2, 90)))
            api("index/video/playLog", "token" to tok, "vid" to vid, "per" to per, "index" to index, "time" to time)
        val history = fromMine(phone, R.id.rl_mine_recently) as SetRecentlyActivity
        // The list is newest first, so row 0 is vid 301, the last one logged.
        val first = row(history, R.id.rcvRecentlyPic, 3)
        assertEquals("一起去露营", text(first, R.id.tv_recently_name))
        assertTrue(texts(history).containsAll(listOf("山海之间", "视频观看至40%", "长河落日")))

        // An item resumes its video at the saved episode and time.
        row(history, R.id.rcvRecentlyPic, 3, 1).findViewById<View>(R.id.ll_recently_qb).performClick()
        // nextStartedActivity pops the intent the tap started, so each call consumes one launch.
        val play = shadowOf(history).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, play.component!!.className)
        // Each extra is read with -1 as the default, so a missing key shows up as -1. Row 1 is vid
        // 201 and must carry its logged 40, 3 and 600.
        assertEquals(listOf(201, 40, 3, 600), listOf("video_detail", "video_play_progress", "video_play_series", "video_play_time").map { play.getIntExtra(it, -1) })

        // Edit mode: deleting with nothing chosen only warns; one chosen item is deleted on the server.
        history.findViewById<View>(R.id.tv_recently_compile).performClick()
        history.findViewById<View>(R.id.rl_recently_delete).performClick()
        // The latest toast is read at once, without a wait, so this warning must be shown during
        // the click itself.
        assertEquals("请添加删除选项..", ShadowToast.getTextOfLatestToast())
        row(history, R.id.rcvRecentlyPic, 3, 1).findViewById<CheckBox>(R.id.checkBox_recently).performClick()
        assertEquals("( 1 )", text(history.window.decorView, R.id.tv_recently_delete_number))
        history.findViewById<View>(R.id.rl_recently_delete).performClick()
        assertTrue(toastShown("删除成功!"))
        // Waiting for two rows confirms that the list reloaded after the server delete.
        row(history, R.id.rcvRecentlyPic, 2)
        // The ticked row 1 was vid 201, so the server keeps 301 and 101, newest first.
        assertEquals(listOf(301, 101), data("index/video/getPlayLog", tok).asJsonArray.map { it.asJsonObject["id"].asInt })
        assertFalse(texts(history).contains("山海之间"))

        // Select all deletes the rest.
        history.findViewById<View>(R.id.tv_recently_compile).performClick()
        history.findViewById<View>(R.id.tv_recently_all).performClick()
        assertEquals("（ 2 ）", text(history.window.decorView, R.id.tv_recently_delete_number))
        history.findViewById<View>(R.id.rl_recently_delete).performClick()
        // Polls the server and not the list, because the empty view replaces the rows.
        assertTrue(AppDriver.idleUntil { data("index/video/getPlayLog", tok).asJsonArray.size() == 0 })
        assertTrue(AppDriver.idleUntil { texts(history).contains("暂无数据") })
    }

    @Test
    fun job42_favouritesByCategoryOpenAndDelete() {
        val phone = user("4201")
        val tok = token(phone)
        // Favourites 101, 201 and 102 in that order, so 102 is the newest.
        for (vid in listOf(101, 201, 102)) api("index/user/favorite", "token" to tok, "id" to vid, "type" to "toggle")
        val fav = fromMine(phone, R.id.rl_mine_favorite) as SetFavoriteActivity
        row(fav, R.id.rcvFavoriteOut, 3)
        // The category tabs come from a server answer that arrives separately from the rows, hence
        // the separate wait.
        assertTrue(AppDriver.idleUntil { texts(fav).containsAll(listOf("全部", "电影", "电视剧", "综艺", "动漫")) })
        assertFalse(texts(fav).contains("推荐"))

        // The 电影 tab lists the two films, newest first; one opens its video.
        fav.findViewById<ViewGroup>(R.id.ctbFavoriteFind).getChildAt(1).performClick()
        // Tab child 1 is 電影's slot: films 102 and 101, with 102, favoured last, first.
        assertEquals("深海营救", text(row(fav, R.id.rcvFavoriteOut, 2), R.id.tv_favorite_name))
        assertEquals("长河落日", text(row(fav, R.id.rcvFavoriteOut, 2, 1), R.id.tv_favorite_name))
        row(fav, R.id.rcvFavoriteOut, 2).findViewById<View>(R.id.ll_Favorite_qb).performClick()
        assertEquals(102, shadowOf(fav).nextStartedActivity.getIntExtra("video_detail", -1))

        // Edit, choose the first film, delete it on the server.
        fav.findViewById<View>(R.id.tv_Favorite_compile).performClick()
        fav.findViewById<View>(R.id.rl_Favorite_delete).performClick()
        assertEquals("请添加删除选项..", ShadowToast.getTextOfLatestToast())
        // Ticks row 0, film 102.
        row(fav, R.id.rcvFavoriteOut, 2).findViewById<CheckBox>(R.id.checkBox_favorite).performClick()
        fav.findViewById<View>(R.id.rl_Favorite_delete).performClick()
        assertTrue(toastShown("删除成功!"))
        // Read straight from the list endpoint: 102 is gone, and 201 and 101 remain, newest first.
        val left = api("index/user/favoriteList", "token" to tok)["data"].asJsonObject["list"].asJsonArray.map { it.asJsonObject["id"].asInt }
        assertEquals(listOf(201, 101), left)
        // A lambda, so each poll reads the adapter's current data as answers replace it.
        val names = { (fav.findViewById<RecyclerView>(R.id.rcvFavoriteOut).adapter as FavoriteAdapter).data.map { it.name } }
        assertTrue(AppDriver.idleUntil { names() == listOf("长河落日") })

        // Every video a favourite: a pull-down reloads the tab's category; 全部 pages by scrolling to the end.
        for (vid in listOf(102, 103, 202, 203, 301, 302, 401, 402, 403)) api("index/user/favorite", "token" to tok, "id" to vid, "type" to "toggle")
        AppDriver.pullDown(fav.findViewById(R.id.srlFavoriteOut))
        // The pull-down reloads the still-selected 电影 tab, which now holds three films, newest
        // first.
        assertTrue(AppDriver.idleUntil { names() == listOf("夏日笑声", "深海营救", "长河落日") })
        fav.findViewById<ViewGroup>(R.id.ctbFavoriteFind).getChildAt(0).performClick()
        // Tab child 0, 全部, must hold all eleven: ten on the first page and the eleventh after
        // load-more.
        pages(fav, R.id.srlFavoriteOut, R.id.rcvFavoriteOut, 11)
    }

    /** The list [rcv] in [srl] shows its first 10 rows, then all [n] once a drag has scrolled it to its end. */
    private fun pages(a: Activity, srl: Int, rcv: Int, n: Int) {
        // A full first page of ten is laid out before the drag, so the drag starts from the end of
        // that page.
        row(a, rcv, 10)
        // A drag of -3000 pulls the content up past its end, which triggers load-more.
        AppDriver.drag(a.findViewById(srl), -3000)
        assertTrue("$n rows", AppDriver.idleUntil { a.findViewById<RecyclerView>(rcv).adapter!!.itemCount == n })
    }

    /** [n] new users, numbered from [first], fill in [phone]'s invitation code: each a message, a coin record and an invitation. */
    private fun invite(phone: String, first: Int, n: Int) {
        // The code is read from the inviter's share info, with a fresh login for each call.
        val code = data("index/index/getShareInfo", token(phone)).asJsonObject["code"].asString
        // Each invitee is a new user. For example, first 4311 and n 11 create 13900084311 through
        // 13900084321.
        for (i in first until first + n) api("index/user/useInvCode", "token" to token(user("$i")), "code" to code)
    }

    /** Empty branches: no coin record shows the error panel; no favourites the empty view without 编辑. */
    @Test
    fun emptyCoinRecordAndFavourites() {
        val money = fromMine(user("4002"), R.id.rl_mine_money)
        // A new user has no coin records, so the error panel is shown instead of a list.
        assertTrue(AppDriver.idleUntil { money.findViewById<View>(R.id.rl_money_error).isShown })
        // main is the activity fromMine left behind, so the favourites row is tapped there without
        // logging in again.
        main.findViewById<View>(R.id.rl_mine_favorite).performClick()
        val fav = AppDriver.next(main)!!
        assertTrue(AppDriver.idleUntil { texts(fav).contains("暂无数据") })
        // With no favourites, the edit label is not on screen at all.
        assertFalse(texts(fav).contains("编辑"))
    }

    @Test
    fun job43_systemMessagesListed() {
        // 200 coins cover package id 3, and buying it adds the first system message.
        val phone = user("4301", 200)
        api("index/user/buyVip", "token" to token(phone), "id" to 3)
        val news = fromMine(phone, R.id.iv_mine_information) as SpotNewsActivity
        // The purchase message is the newest, so it fills row 0 of the three.
        assertEquals("你已开通缓存特权，有效期7天", text(row(news, R.id.rcvSystemOut, 3), R.id.tv_system_content))
        assertTrue(texts(news).containsAll(listOf("系统消息", "《山海之间》每周一至周四更新两集。", "20240615", "20240601")))
        // Eleven invitations later, a pull-down shows the first 10 messages, scrolling to the end all 14.
        invite(phone, 4311, 11)
        AppDriver.pullDown(news.findViewById(R.id.srlSystemTopic))
        pages(news, R.id.srlSystemTopic, R.id.rcvSystemOut, 14)
    }

    @Test
    fun job44_taskCentreSignsInOnceAndLeadsToTasks() {
        // Starts at 30 coins, which the centre shows as 30个.
        val phone = user("4401", 30)
        val center = fromMine(phone, R.id.rl_mine_center) as SetCenterActivity
        // Waits for all six task rows; row 0 is the daily sign-in.
        val sign = row(center, R.id.rcvCenterOut, 6)
        assertEquals(listOf("每日签到", "去签到"), listOf(text(sign, R.id.tv_center_mrqd), text(sign, R.id.tv_center_mrqd_qtd)))
        assertTrue(texts(center).containsAll(listOf("0人", "30个", "0天", "观看视频", "去观看", "去邀请")))

        // A double tap: the first signs in, the second gets the server's answer.
        sign.findViewById<View>(R.id.tv_center_mrqd_qtd).performClick()
        sign.findViewById<View>(R.id.tv_center_mrqd_qtd).performClick()
        // showedToast searches all toasts, so the order of the two answers is not checked.
        assertTrue(toastShown("签到成功,+10咸鱼币"))
        assertTrue(toastShown("今天已经签到过了"))
        // After the sign-in the balance is 30 + 10 = 40 and the sign-in streak is 1; the same 40
        // is then confirmed on the server.
        assertTrue(AppDriver.idleUntil { texts(center).containsAll(listOf("40个", "1天", "已签到")) })
        assertEquals(40, coins(token(phone)))

        // 邀请好友 opens the invite screen; 观看视频 goes back to Home.
        row(center, R.id.rcvCenterOut, 6, 1).findViewById<View>(R.id.tv_center_mrqd_qtd).performClick()
        assertEquals(SetInviteActivity::class.java.name, shadowOf(center).nextStartedActivity.component!!.className)
        // Row 2's button finishes the centre instead of starting a screen.
        row(center, R.id.rcvCenterOut, 6, 2).findViewById<View>(R.id.tv_center_mrqd_qtd).performClick()
        assertTrue(center.isFinishing)
        // The home fragment must be found under its tag and be visible, so the main activity has
        // switched back to its first tab.
        assertTrue(AppDriver.idleUntil { (main as MainActivity).supportFragmentManager.findFragmentByTag("HomeFragment").let { it is HomeFragment && it.isVisible } })
    }

    @Test
    fun job45_coinRecordAndEarnMore() {
        // Starts at 5 coins.
        val phone = user("4501", 5)
        val tok = token(phone)
        // Completes tasks 1 and 4, whose rewards lift the 5 coins to the 25 asserted below; row 1
        // shows +10.
        for (task in listOf(1, 4)) api("index/user/completeTask", "token" to tok, "id" to task)
        val money = fromMine(phone, R.id.rl_mine_money)
        assertEquals("点击广告", text(row(money, R.id.rcvMoneyPic, 2), R.id.tv_money_mrqd))
        assertEquals("+10", text(row(money, R.id.rcvMoneyPic, 2, 1), R.id.tv_money_jb))
        assertTrue(texts(money).containsAll(listOf("咸鱼币记录", "25", "每日签到")))
        // With records present the error panel is gone, not merely hidden.
        assertEquals(View.GONE, money.findViewById<View>(R.id.rl_money_error).visibility)
        invite(phone, 4511, 11)
        AppDriver.pullDown(money.findViewById(R.id.srlMoneyOut))
        // One coin record per invitation gives 2 + 11 = 13 records.
        pages(money, R.id.srlMoneyOut, R.id.rcvMoneyPic, 13)
        // The earn-more button opens the task centre and finishes the coin screen.
        val center = click(money, R.id.tv_miney_qzq)
        assertTrue(center is SetCenterActivity)
        assertTrue(money.isFinishing)
    }

    @Test
    fun job46_exchangeCoinsForVipFromTaskCentre() {
        // 250 coins: enough for the 150-coin privilege but not for a second exchange once package
        // id 3 is bought.
        val phone = user("4601", 250)
        val center = fromMine(phone, R.id.rl_mine_center)
        // Waits for the task rows, so the centre has loaded before its exchange button is tapped.
        row(center, R.id.rcvCenterOut, 6)
        val exchange = click(center, R.id.rl_center_exchange) as SetExchangeActivity
        val cast = row(exchange, R.id.rcvExchangeVipOut, 3)
        assertTrue(texts(exchange).containsAll(listOf("兑换中心", "250", "投屏特权", "150咸鱼币", "缓存特权", "VIP会员")))
        // Row 2, the VIP row, has no exchange button.
        assertEquals(View.GONE, row(exchange, R.id.rcvExchangeVipOut, 3, 2).findViewById<View>(R.id.tv_exchangeList_lghz_ljdh).visibility)

        cast.findViewById<View>(R.id.tv_exchangeList_lghz_ljdh).performClick()
        val dialog = confirm(exchange)
        assertEquals(listOf("开通投屏特权", "开通需要150咸鱼币,确定开通吗？"), listOf(text(dialog, R.id.tv_favorite_dialog_name), text(dialog, R.id.tv_favorite_dialog_title)))
        dialog.findViewById<View>(R.id.tv_favorite_dialog_qr).performClick()
        assertTrue(toastShown("开通成功!!"))
        // 250 - 150 = 100, shown on the exchange screen.
        assertTrue(AppDriver.idleUntil { texts(exchange).containsAll(listOf("100")) })
        // The centre, still open behind the exchange screen, shows the refreshed count too.
        assertTrue(AppDriver.idleUntil { texts(center).contains("100个") })
        assertEquals(100, coins(token(phone)))

        // The coins are spent elsewhere meanwhile: the next exchange gets the server's error.
        api("index/user/buyVip", "token" to token(phone), "id" to 3)
        row(exchange, R.id.rcvExchangeVipOut, 3, 1).findViewById<View>(R.id.tv_exchangeList_lghz_ljdh).performClick()
        confirm(exchange).findViewById<View>(R.id.tv_favorite_dialog_qr).performClick()
        assertTrue(toastShown("咸鱼币不足"))
        // The server keeps the balance at 0 after refusing the exchange.
        assertEquals(0, coins(token(phone)))
    }

    private fun confirm(a: FragmentActivity): View {
        // The condition is never true, so this only runs the looper for 500, letting the dialog
        // fragment be committed.
        AppDriver.idleUntil(500) { false }
        // Takes the last AuthIcCardDialog that is still added, which is the one just opened; last
        // throws if none is added.
        return a.supportFragmentManager.fragments.filterIsInstance<AuthIcCardDialog>().last { it.isAdded }.view!!
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job47_inviteFriendsCodeQrCopySaveShare() {
        val phone = user("4701")
        val tok = token(phone)
        val share = data("index/index/getShareInfo", tok).asJsonObject
        val code = share["code"].asString
        val invite = fromMine(phone, R.id.rl_mine_friends)
        assertTrue(AppDriver.idleUntil { texts(invite).containsAll(listOf(code, share["url"].asString)) })
        // A real QR image of the share URL.
        val qr = invite.findViewById<ImageView>(R.id.iv_invite_qr)
        // Polled, because decode returns null until a readable code is drawn.
        assertTrue(AppDriver.idleUntil { decode(qr) == share["url"].asString })

        click(invite, R.id.tv_invite_copy)
        assertEquals("邀请码已复制成功", ShadowToast.getTextOfLatestToast())
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's first item must hold exactly the invitation code.
        assertEquals(code, clip.primaryClip!!.getItemAt(0).text)

        // The phone's storage holds the app folder (Robolectric's temporary storage may not yet).
        val file = File(FileHelper.APP_FOLDER.apply { mkdirs() }, "qr_iv_set.jpeg").apply { delete() }
        invite.findViewById<View>(R.id.tv_invite_save).performClick()
        // The latest toast's text is the failure message, so a failure shows what appeared
        // instead.
        assertTrue(ShadowToast.getTextOfLatestToast(), toastShown("保存二维码到相册成功"))
        // The picture of the window above the bottom 80dp.
        val dm = invite.resources.displayMetrics
        // Width is the screen width, and height is the screen height less 80dp in pixels. For
        // example, at density 2.0 the cut would be 160 pixels.
        assertEquals(listOf(dm.widthPixels, dm.heightPixels - (80 * dm.density).toInt()), ImageIO.read(file).run { listOf(width, height) })
        assertEquals(View.VISIBLE, invite.findViewById<View>(R.id.tv_invite_save).visibility)

        invite.findViewById<View>(R.id.tv_invite_follow).performClick()
        // Sharing pays 5 coins, and the server balance goes from 0 to 5.
        assertTrue(toastShown("分享成功,+5咸鱼币"))
        assertEquals(5, coins(tok))

        // The Share tab shows the same code.
        AppDriver.tab(main, 2)
        // The code shown is the same one the share info returned.
        assertTrue(AppDriver.idleUntil { texts(main).contains(code) })
        // Saving, then leaving before the capture is due: the delayed save finds no screen and does nothing.
        main.findViewById<View>(R.id.tv_share_save).performClick()
        AppDriver.close(main)
        // Runs the looper for 1500 so the delayed save comes due after the close; the test passes
        // as long as nothing throws.
        AppDriver.idleUntil(1_500) { false }
    }

    /** The text of the QR code [iv] shows, or null while it shows none. */
    private fun decode(iv: ImageView): String? = runCatching {
        // For a TransitionDrawable the layer at index 1 is drawn; any other drawable is used as it
        // is.
        val d = iv.drawable.let { (it as? TransitionDrawable)?.getDrawable(1) ?: it }
        // A missing drawable or one without a positive size throws here, and runCatching turns
        // that into null.
        val b = Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888)
        d.setBounds(0, 0, b.width, b.height)
        d.draw(Canvas(b))
        // Packs the ARGB pixels row by row into one array, the form RGBLuminanceSource takes.
        val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        // HybridBinarizer thresholds the luminance for QRCodeReader, which throws, and so yields
        // null, when no code is found.
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(b.width, b.height, px)))).text
    }.getOrNull()

    @Test
    fun job48_myInvitationsEmptyThenListed() {
        val phone = user("4801")
        // The code is read before the app opens, so invitees can use it later.
        val code = data("index/index/getShareInfo", token(phone)).asJsonObject["code"].asString
        val center = fromMine(phone, R.id.rl_mine_center)
        row(center, R.id.rcvCenterOut, 6)
        var mine = click(center, R.id.rl_center_invitation) as SetMyInvitationActivity
        assertTrue(AppDriver.idleUntil { texts(mine).containsAll(listOf("您暂时没有邀请好友", "邀请好友")) })
        // With no invitees, the empty-state picture is shown.
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.iv_my_zwhyiv).visibility)

        // Two invitees, 4802 and then 4803, use the code through the API.
        for (n in listOf("4802", "4803")) api("index/user/useInvCode", "token" to token(user(n)), "code" to code)
        // Opens the screen again from the centre, so it loads the new list.
        mine = click(center, R.id.rl_center_invitation) as SetMyInvitationActivity
        // The newest invitee, 4803, is row 0.
        assertEquals("用户4803", text(row(mine, R.id.rcvMyinvitationOut, 2), R.id.tv_my_name))
        assertTrue(texts(mine).containsAll(listOf("我的邀请", "您已成功邀请2人", "用户4802", "继续邀请")))
        invite(phone, 4811, 9)
        AppDriver.pullDown(mine.findViewById(R.id.srlMyinvitationTopic))
        // Nine more invitees give 2 + 9 = 11, one more than the first page.
        pages(mine, R.id.srlMyinvitationTopic, R.id.rcvMyinvitationOut, 11)
        assertTrue(click(mine, R.id.tv_myinvitation_qyqhy) is SetInviteActivity)
    }

    @Test
    fun job49_enterInvitationCode() {
        val inviter = user("4901")
        val tokInviter = token(inviter)
        val theirs = data("index/index/getShareInfo", tokInviter).asJsonObject["code"].asString
        val phone = user("4902")
        // The user's own code is read so the screen can be tried with it.
        val own = data("index/index/getShareInfo", token(phone)).asJsonObject["code"].asString
        val set = fromMine(phone, R.id.rl_mine_set)
        val page = click(set, R.id.rl_set_code) as SetCodeActivity
        val field = page.findViewById<EditText>(R.id.et_set_code)
        page.findViewById<View>(R.id.tv_code).performClick()
        // An empty field is refused with a toast before any request is sent.
        assertEquals("请输入邀请码！", ShadowToast.getTextOfLatestToast())
        // Three tries in order: the user's own code is refused, an unknown code is refused, and
        // only the inviter's code is accepted.
        for ((input, answer) in listOf(own to "不能填写自己的邀请码", "KU0000" to "邀请码不存在", theirs to "邀请成功,+100咸鱼币")) {
            field.setText(input)
            page.findViewById<View>(R.id.tv_code).performClick()
            assertTrue(answer, toastShown(answer))
        }
        // Both sides start at 0 coins, and each ends with the 100 the accepted code pays.
        assertEquals(100, coins(token(phone)))
        assertEquals(100, coins(tokInviter))
    }
}
