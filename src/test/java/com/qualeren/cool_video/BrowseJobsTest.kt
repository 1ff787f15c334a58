/*
 * Drives the app under Robolectric to check home browsing: the category pager with its banner and
 * topic rows, the "换一换" swap, the more-videos list, the whole-library filters, ad taps and the
 * VideoType code mapping. Each test starts MainActivity through AppDriver and then works through
 * the private helpers. page waits for a category fragment to have rows, row and banner return
 * laid-out views, started reads the next launched intent, and toast waits for a toast text. Every
 * wait goes through AppDriver.idleUntil, so server replies land before the assertions run. The
 * names, ids and counts asserted are whatever AppDriver's server returns.
 */
package com.qualeren.cool_video

import com.qualeren.cool_video.AppDriver.item
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.qualeren.cool_video.comment.type.VideoType
import com.qualeren.cool_video.core.view.home.more.MoreVideoActivity
import com.qualeren.cool_video.core.view.home.more.MoreVideoAdapter
import com.qualeren.cool_video.core.view.home.recommend.RecommendAdapter
import com.qualeren.cool_video.core.view.home.recommend.RecommendFragment
import com.qualeren.cool_video.core.view.main.MainActivity
import com.qualeren.cool_video.core.view.mine.LoginActivity
import com.qualeren.cool_video.core.view.video.VideoDetailActivity
import com.qualeren.cool_video.core.view.video.whole.WholeVideoActivity
import com.qualeren.cool_video.core.view.video.whole.WholeVideoAdapter
import com.qualeren.cool_video.util.FileUtils
import com.qualeren.update.service.AdDownloadService
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 6–10: home recommendations, "换一换", more videos, the whole library, ad taps. */
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest {
    /**
     * A getter rather than a stored value, so each use reads the application of the test that is
     * currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The category page at pager position [pos], once its topic rows are in. */
    private fun page(main: Activity, pos: Int): RecommendFragment {
        // Set inside the wait's lambda and looked up again on every pass, because the fragment may
        // not exist yet, or may exist with no rows, when the wait begins.
        var f: RecommendFragment? = null
        // The page is found by its "android:switcher:<pager id>:<position>" tag. assertTrue fails
        // the test if idleUntil gives up before the page shows any rows.
        assertTrue(AppDriver.idleUntil {
            f = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vpHome}:$pos") as? RecommendFragment
            f?.let { rows(it).isNotEmpty() } == true
        })
        // Reached only after the wait succeeded, so f holds the fragment found on the wait's last
        // pass.
        return f!!
    }

    /**
     * Reads the adapter's data, not views, so rows that have scrolled off screen still count.
     */
    private fun rows(f: RecommendFragment) = (f.view!!.findViewById<RecyclerView>(R.id.rcvRecommend).adapter as RecommendAdapter).data

    /** The laid-out view of adapter position [pos] (0 is the banner header). */
    private fun row(f: RecommendFragment, pos: Int) = item(f.view!!.findViewById(R.id.rcvRecommend), pos)

    /** The view of banner page [page], turned to it with auto play stopped (as a finger on it does). */
    private fun banner(f: RecommendFragment, page: Int = 0): View {
        // The Banner's first child is taken as its ViewPager. Auto play is stopped so the page
        // cannot turn between the jump and the lookup.
        val pager = row(f, 0).findViewById<Banner>(R.id.banner_home).apply { stopAutoPlay() }.getChildAt(0) as ViewPager
        pager.setCurrentItem(page, false)
        // The condition never holds, so this just lets the looper run for the whole limit while
        // the pager lays out its new page.
        AppDriver.idleUntil(100) { false }
        // The pager can hold several page views at once, and the one on screen is the child whose
        // left edge equals the scroll offset. For example, page 2 of a 400-px-wide pager has
        // scrollX 800, so the child whose left is 800 is chosen.
        return (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
    }

    /**
     * Robolectric hands out each started intent once, so every call must match exactly one click
     * that launches something.
     */
    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /**
     * Only the latest toast is checked, so this waits until that toast carries the expected text.
     */
    private fun toast(text: String) = assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == text })

    @Test
    fun homeShowsCategoriesBannerAndTopicRowsWithRefreshAndLoadMore() {
        val main = AppDriver.startUntil(MainActivity::class.java)
        val rec = page(main, 0)
        assertEquals(listOf("推荐", "电影", "电视剧", "综艺", "动漫"), AppDriver.texts(main.findViewById(R.id.ctbHome)))
        assertEquals(listOf("猜你喜欢", "独家精选", "新片速递", "经典重温"), rows(rec).map { it.name })
        // Two levels up from the page view is the banner area, which holds the title text.
        assertEquals(listOf("山海之间 独家热播"), AppDriver.texts(banner(rec).parent.parent as View))
        // Row 1 is the 2-column grid of at most 4 without its big item; other rows show theirs.
        val first = row(rec, 1)
        assertEquals(View.GONE, first.findViewById<View>(R.id.clOneVideo).visibility)
        assertEquals(4, first.findViewById<RecyclerView>(R.id.rcvChildVideo).adapter!!.itemCount)
        assertEquals(View.VISIBLE, row(rec, 3).findViewById<View>(R.id.clOneVideo).visibility)
        // Scrolling to the end appends the next page; back at the top, a pull-down goes back to the first.
        val srl = rec.view!!.findViewById<SmartRefreshLayout>(R.id.srlRecommend)
        // Dragging up 3000 px moves past the last row, which starts load-more.
        AppDriver.drag(srl, -3000)
        assertTrue(AppDriver.idleUntil { rows(rec).map { it.name } == listOf("猜你喜欢", "独家精选", "新片速递", "经典重温", "动漫专区") })
        AppDriver.pullDown(srl)
        // The refresh replaces the list with the first page, so the fifth row goes away.
        assertTrue(AppDriver.idleUntil { rows(rec).size == 4 })
        // The header shown for it takes the app's refresh colours.
        val header = (0 until srl.childCount).map { srl.getChildAt(it) }.filterIsInstance<ClassicsHeader>().single()
        assertEquals(ContextCompat.getColor(main, R.color.white), (header.background as ColorDrawable).color)
        assertEquals(ContextCompat.getColor(main, R.color.dark), header.currentTextColor)
        // A video of a row and a video banner open the detail page with the video's id.
        val video = item(row(rec, 2).findViewById(R.id.rcvChildVideo), 1)
        video.findViewById<View>(R.id.ivItemVideo).performClick()
        assertEquals(203, started(main).getIntExtra("video_detail", 0))
        banner(rec).performClick()
        assertEquals(201, started(main).getIntExtra("video_detail", 0))
        // Another category tab shows its own banner and topics.
        main.findViewById<ViewGroup>(R.id.ctbHome).getChildAt(1).performClick()
        val movies = page(main, 1)
        assertEquals(listOf("院线大片", "高分佳作"), rows(movies).map { it.name })
        assertEquals(listOf("深海营救 惊险上映"), AppDriver.texts(banner(movies).parent.parent as View))
    }

    @Test
    fun changeReplacesTheTopicVideosWithTopicRand() {
        val main = AppDriver.startUntil(MainActivity::class.java)
        val rec = page(main, 0)
        // Adapter position 2 maps to data index 1 ("独家精选"), which is why the wait below reads
        // rows(rec)[1].
        val before = row(rec, 2)
        assertEquals(4, before.findViewById<RecyclerView>(R.id.rcvChildVideo).adapter!!.itemCount)
        before.findViewById<View>(R.id.btnChange).performClick()
        assertTrue(AppDriver.idleUntil { rows(rec)[1].list?.size == 6 })
        // The row view is fetched again after the swap, because the old one may have been rebound.
        val shown = row(rec, 2).findViewById<RecyclerView>(R.id.rcvChildVideo).adapter!!.itemCount
        assertEquals(6, shown)
        assertEquals("独家精选", rows(rec)[1].name)
    }

    @Test
    fun moreListsTheTopicAndGuessYouLikeFromTheDetail() {
        val main = AppDriver.startUntil(MainActivity::class.java)
        // Position 2's topic is "独家精选", which the next activity receives as more_id 2.
        row(page(main, 0), 2).findViewById<View>(R.id.btnMore).performClick()
        val more = AppDriver.next(main) as MoreVideoActivity
        assertEquals(2, more.intent.getIntExtra("more_id", -1))
        assertTrue(AppDriver.texts(more.window.decorView).contains("独家精选"))
        val rcv = more.findViewById<RecyclerView>(R.id.rcvMoreVideo)
        val names = { (rcv.adapter as MoreVideoAdapter).data.map { it.name } }
        assertTrue(AppDriver.idleUntil { names() == listOf("夏日笑声", "雾城探案", "歌声里的城市", "小狐狸阿团") })
        // Page 2 is empty: load-more at the end keeps the list.
        AppDriver.drag(more.findViewById(R.id.srlMoreVideo), -3000)
        // The condition never holds, so this waits the full second for the load-more reply.
        AppDriver.idleUntil(1000) { false }
        assertEquals(4, names().size)
        item(rcv, 1).findViewById<View>(R.id.ivItemMoreVideo).performClick()
        val detail = AppDriver.next(more) as VideoDetailActivity
        assertEquals(203, detail.intent.getIntExtra("video_detail", 0))
        // The detail page's like button opens another MoreVideoActivity that lists "猜你喜欢" instead
        // of a topic.
        detail.findViewById<View>(R.id.btnLike).performClick()
        val like = AppDriver.next(detail) as MoreVideoActivity
        val likeRcv = like.findViewById<RecyclerView>(R.id.rcvMoreVideo)
        assertTrue(AppDriver.idleUntil { likeRcv.adapter!!.itemCount == 7 })
        assertTrue(AppDriver.texts(like.window.decorView).contains("猜你喜欢"))
    }

    @Test
    fun wholeLibraryStartsOnTheTabTypeAndFiltersReloadTheGrid() {
        val main = AppDriver.startUntil(MainActivity::class.java)
        // Page 0 must load first. After the switch to tab 1 and the wait for its page, the library
        // opens on that tab's type.
        page(main, 0)
        main.findViewById<ViewGroup>(R.id.ctbHome).getChildAt(1).performClick()
        page(main, 1)
        main.findViewById<View>(R.id.btnWhole).performClick()
        val whole = AppDriver.next(main) as WholeVideoActivity
        val grid = whole.findViewById<RecyclerView>(R.id.rcvWholeVideo)
        val names = { (grid.adapter as WholeVideoAdapter).data.map { it.name } }
        assertTrue(AppDriver.idleUntil { names() == listOf("长河落日", "深海营救", "夏日笑声") })
        // Maps index 0–3 to the four tag rows. Per the steps below, 0 is area, 1 is type, 2 is
        // year and 3 is order.
        val tags = { i: Int -> whole.findViewById<RecyclerView>(intArrayOf(R.id.rcvTag1, R.id.rcvTag2, R.id.rcvTag3, R.id.rcvTag4)[i]) }
        // The type row fills in after the reply arrives, so its four tags are awaited before they
        // are read.
        assertTrue(AppDriver.idleUntil { tags(1).adapter!!.itemCount == 4 })
        assertEquals(listOf("全部", "剧情", "动作", "喜剧"), AppDriver.texts(tags(1)))
        // Area 大陆, then type 动作 (keeps the area): nothing; then area 全部: the action film.
        item(tags(0), 1).performClick()
        assertTrue(AppDriver.idleUntil { names() == listOf("长河落日") })
        // Tag 2 of the type row is "动作". The area chosen before stays in effect, so nothing
        // matches.
        item(tags(1), 2).performClick()
        assertTrue(AppDriver.idleUntil { names().isEmpty() })
        item(tags(0), 0).performClick()
        assertTrue(AppDriver.idleUntil { names() == listOf("深海营救") })
        // Order 最热 and year 2022 keep the other choices; load-more asks for page 2, which is empty.
        item(tags(3), 1).performClick()
        // Year tag 3 is the "2022" choice named in the comment above.
        item(tags(2), 3).performClick()
        AppDriver.drag(whole.findViewById(R.id.srl_content_whole), -3000)
        AppDriver.idleUntil(1000) { false }
        assertEquals(listOf("深海营救"), names())
        item(grid, 0).performClick()
        // 102 is the id of "深海营救", the only video left in the grid.
        assertEquals(102, started(whole).getIntExtra("video_detail", 0))
    }

    @Test
    fun adTapNeedsLoginThenCompletesTask4AndDownloadsTheFile() {
        // A var, because logging in hands back a new main activity to use from then on.
        var main: Activity = AppDriver.startUntil(MainActivity::class.java)
        row(page(main, 0), 3).findViewById<View>(R.id.clAd).performClick()
        // A tap from a logged-out session leads to the login screen instead of the reward.
        assertEquals(LoginActivity::class.java.name, started(main).component!!.className)

        // Creates the user on AppDriver's server so that the login below succeeds.
        AppDriver.server.addUser("13900020001", "e14fcd72fc01736928c70c08a0328de5", 0)
        main = AppDriver.login("13900020001", "123456")
        val rec = page(main, 0)
        row(rec, 3).findViewById<View>(R.id.clAd).performClick()
        toast("点击广告成功,+10咸鱼币")
        // The ad tap starts AdDownloadService. Robolectric only records that start, and the intent
        // is read from the application shadow.
        val service = shadowOf(app).nextStartedService
        val url = AppDriver.server.url() + "download/ad_2.apk"
        assertEquals(AdDownloadService::class.java.name, service.component!!.className)
        val file = FileUtils.downloadAdFilePath(app, url)
        // Deleting any earlier copy makes the length check below measure only this download.
        file.delete()
        // Runs the recorded intent through a service built by hand, because Robolectric does not
        // run services that are started through startService.
        Robolectric.buildService(AdDownloadService::class.java, service).create().startCommand(0, 1)
        assertTrue(AppDriver.idleUntil { file.length() == 8192L })
        // "PK" is the zip signature that an APK file begins with.
        assertEquals("PK", String(file.readBytes(), 0, 2))
        // The banner ad is the same task: the server already has it for today.
        banner(rec, 2).performClick()
        toast("今日已完成该任务")
        assertEquals(AppDriver.server.url() + "download/ad_1.apk", shadowOf(app).nextStartedService.getStringExtra("DOWNLOAD_URL"))
        // So is the ad on a video's detail page.
        item(row(rec, 2).findViewById(R.id.rcvChildVideo), 0).findViewById<View>(R.id.ivItemVideo).performClick()
        val detail = AppDriver.next(main)!!
        val ad = detail.findViewById<View>(R.id.ivAdVideoDetail)
        assertTrue(AppDriver.idleUntil { ad.isShown })
        // Clears the identical toast left by the banner tap, so the wait below can only pass on a
        // toast from this tap.
        ShadowToast.reset()
        ad.performClick()
        toast("今日已完成该任务")
        assertEquals(AppDriver.server.url() + "download/ad_1.apk", shadowOf(app).nextStartedService.getStringExtra("DOWNLOAD_URL"))
    }

    @Test
    fun typeNamesMapToCodesAndUnknownTopicShowsTheServerError() {
        assertEquals(listOf(1, 2, 3, 4, 0), listOf("电影", "电视剧", "综艺", "动漫", "推荐").map { VideoType.convert(it) })
        // Code 3 maps back to "综艺". Code 9 has no name and gives an empty string.
        assertEquals(listOf("综艺", ""), listOf(3, 9).map { VideoType.convert(it) })
        // Reading the server on its own ensures it exists before the activity sends its topic
        // request.
        AppDriver.server
        AppDriver.open(Intent(app, MoreVideoActivity::class.java).putExtra("more_id", 999).putExtra("more_title", "无此专题"))
        // Topic 999 is unknown to the server, and its error text is shown as a toast.
        toast("专题不存在")
    }
}
