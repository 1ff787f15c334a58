/*
 * Drives the search screen and the main screen's Find tab through the UI against the test server,
 * checking what lists show and which detail screens they start. openSearch and findTab start the
 * main activity; the helpers rows and at wait until a RecyclerView holds the expected rows, then
 * scroll each into view, because off-screen rows have no view holder. Started screens are checked
 * by taking intents from the Robolectric shadow, one per call. The last test calls the search view
 * model directly to check its paging without any list.
 */
package com.qualeren.cool_video

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.qualeren.cool_video.core.view.main.MainActivity
import com.qualeren.cool_video.core.view.mineadapter.TelevisionAdapter
import com.qualeren.cool_video.core.view.search.SearchActivity
import com.qualeren.cool_video.core.view.video.VideoDetailActivity
import com.qualeren.cool_video.core.view.video.ViewingDetailsActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 11–16: search, search history, hot rankings, hot topics, a topic's films, viewing rankings. */
@RunWith(RobolectricTestRunner::class)
class SearchFindJobsTest {
    private fun openSearch(): SearchActivity {
        // Each test starts its own main activity, so search history and lists begin fresh.
        val main = AppDriver.startUntil(MainActivity::class.java)
        // The toolbar may not be inflated at first, so the button is awaited before the tap.
        AppDriver.idleUntil { main.findViewById<View>(R.id.btnSearch) != null }
        main.findViewById<View>(R.id.btnSearch).performClick()
        // The same id names the search button inside SearchActivity, as search() relies on.
        return AppDriver.next(main) as SearchActivity
    }

    /** The texts of each row of [rv], once it holds [n] rows, scrolling each into view. */
    private fun rows(rv: RecyclerView, n: Int): List<List<String>> {
        // childCount > 0 makes sure at least one row is attached, not only counted by the adapter.
        AppDriver.idleUntil { rv.childCount > 0 && rv.adapter!!.itemCount == n }
        // Off-screen rows have no view, so at scrolls each one in before its texts are read.
        return (0 until n).map { AppDriver.texts(at(rv, it)) }
    }

    /** Row [i] of [rv], scrolled into view. */
    private fun at(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        AppDriver.idleUntil { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun started(from: Activity): Intent {
        var intent: Intent? = null
        // Polls because the start can follow an asynchronous answer; each nextStartedActivity call
        // removes the intent it returns.
        AppDriver.idleUntil { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent!!
    }

    private fun assertOpensDetail(from: Activity, id: Int) {
        val intent = started(from)
        assertEquals(VideoDetailActivity::class.java.name, intent.component!!.className)
        // A missing extra reads as 0, so a missing id fails the comparison.
        assertEquals(id, intent.getIntExtra("video_detail", 0))
    }

    private fun pagerFragment(a: Activity, pager: Int, i: Int): Fragment =
        (a as FragmentActivity).supportFragmentManager.findFragmentByTag("android:switcher:$pager:$i")!!

    private fun search(s: SearchActivity, kw: String) {
        s.findViewById<EditText>(R.id.cetSearch).setText(kw)
        s.findViewById<View>(R.id.btnSearch).performClick()
    }

    /** Taps the clear icon at the end of the search box, which returns to the history page. */
    private fun cancel(s: SearchActivity) {
        val cet = s.findViewById<EditText>(R.id.cetSearch)
        // An ACTION_UP 2 pixels in from the right edge and 2 down from the top lands on the clear
        // icon at the end of the box.
        cet.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, cet.width - 2f, 2f, 0))
        // The condition is never true, so this just runs the looper for 300 while the page
        // switches back.
        AppDriver.idleUntil(300) { false }
    }

    /** The names of the search results, once [n] show. */
    private fun names(rv: RecyclerView, n: Int): List<String> {
        rows(rv, n)
        // Reads tvName from each row, after rows has waited for all n to load.
        return (0 until n).map { at(rv, it).findViewById<TextView>(R.id.tvName).text.toString() }
    }

    @Test
    fun job11_searchShowsResultsIgnoresEmptyKeywordAndOpensDetail() {
        val s = openSearch()
        val page2 = s.findViewById<View>(R.id.srlSearchPage2)
        // An empty keyword, by the button and by the keyboard's search key, stays on the first page.
        search(s, "")
        // Tries the keyboard's search key as well, after the button, both with an empty keyword.
        s.findViewById<EditText>(R.id.cetSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppDriver.idleUntil(500) { false }
        assertEquals(View.GONE, page2.visibility)
        assertEquals(View.VISIBLE, s.findViewById<View>(R.id.ll_search_page1).visibility)

        // The keyboard's search key searches: names and actors containing "海".
        s.findViewById<EditText>(R.id.cetSearch).setText("海")
        s.findViewById<EditText>(R.id.cetSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rv = s.findViewById<RecyclerView>(R.id.rcvSearchResult)
        // Three matches, in the server's order, with the 海 keyword.
        assertEquals(listOf("深海营救", "山海之间", "星海少年"), names(rv, 3))
        assertEquals(View.VISIBLE, page2.visibility)
        // The hit count grows as other tests open 201, so only its badge and digits are checked.
        assertTrue("热播" in rows(rv, 3)[1] && rows(rv, 3)[1].any { it.matches(Regex("\\d{5,}")) })
        // Load-more asks for page 2 (empty here), leaving the three.
        AppDriver.drag(page2, -3000)
        AppDriver.idleUntil(1000) { false }
        assertEquals(3, rv.adapter!!.itemCount)

        // Row 1 is 山海之间, vid 201.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertOpensDetail(s, 201)

        // Nothing found shows the empty page.
        search(s, "没有这部片")
        // The empty view is read from the parent of fl_content_search, where it is shown.
        assertTrue(AppDriver.idleUntil { AppDriver.texts(s.findViewById<View>(R.id.fl_content_search).parent as View).contains("暂无数据") })
    }

    @Test
    fun job12_historyKeepsEachSearchOnceAsTagsReusesAndClears() {
        val s = openSearch()
        val block = s.findViewById<View>(R.id.rlSearch)
        val tags = s.findViewById<RecyclerView>(R.id.rcvSearchHistory)
        assertEquals(View.GONE, block.visibility)
        // 海 searched twice keeps a single tag, and the repeat moves it after 山海之间, giving the
        // order asserted below.
        for (kw in listOf("海", "山海之间", "海")) search(s, kw)
        cancel(s)
        assertEquals(View.VISIBLE, block.visibility)
        assertEquals(listOf(listOf("山海之间"), listOf("海")), rows(tags, 2))

        // A tag searches again and moves to the end.
        at(tags, 0).performClick()
        assertEquals("山海之间", s.findViewById<EditText>(R.id.cetSearch).text.toString())
        val rv = s.findViewById<RecyclerView>(R.id.rcvSearchResult)
        assertEquals(listOf("山海之间"), names(rv, 1))
        cancel(s)
        // Reusing the tag moved 山海之间 to the end, after 海.
        assertEquals(listOf(listOf("海"), listOf("山海之间")), rows(tags, 2))

        s.findViewById<View>(R.id.btnDeleteHistory).performClick()
        assertEquals(View.GONE, block.visibility)
        // Clearing hides the block and empties the adapter.
        assertEquals(0, tags.adapter!!.itemCount)
    }

    @Test
    fun job13_hotRankingTabsListRankedTitlesAndSearchTheTappedOne() {
        val s = openSearch()
        // The tab bar's texts are the tab titles, left to right.
        assertEquals(listOf("热搜", "电视剧", "电影", "综艺", "动漫"), AppDriver.texts(s.findViewById(R.id.ctbSearch)))
        fun list(i: Int) = pagerFragment(s, R.id.vpSearch, i).view!!.findViewById<RecyclerView>(R.id.rcvVideoSearchList)
        val hot = list(0)
        // Waits for at least six rows, since row 5 is read below.
        AppDriver.idleUntil { hot.childCount >= 6 }
        // Each ranking row reads rank, title and badge, in that order.
        assertEquals(listOf("1", "山海之间", "热播"), AppDriver.texts(at(hot, 0)))
        assertEquals(listOf("2", "深海营救", "1080P"), AppDriver.texts(at(hot, 1)))
        assertEquals(listOf("6", "长河落日", "火爆"), AppDriver.texts(at(hot, 5)).take(3))

        // Tab 电视剧 asks for category 2 and 电影 for category 1, each ranked by plays.
        (s.findViewById<ViewGroup>(R.id.ctbSearch)).getChildAt(1).performClick()
        // it[1] is the title, after the rank.
        assertEquals(listOf("山海之间", "都市微光", "雾城探案"), rows(list(1), 3).map { it[1] })
        s.findViewById<ViewGroup>(R.id.ctbSearch).getChildAt(2).performClick()
        val films = list(2)
        assertEquals(listOf("长河落日", "深海营救", "夏日笑声"), rows(films, 3).map { it[1] })

        // Tapping row 2 searches its title.
        at(films, 2).performClick()
        assertEquals("夏日笑声", s.findViewById<EditText>(R.id.cetSearch).text.toString())
        assertEquals(listOf("夏日笑声"), names(s.findViewById(R.id.rcvSearchResult), 1))
    }

    private fun findTab(): MainActivity {
        val main = AppDriver.startUntil(MainActivity::class.java)
        // Tab 1 of the main screen is Find.
        AppDriver.tab(main, 1)
        return main
    }

    @Test
    fun job14_hotTopicsListLoadMoreRefreshAndOpenTopic() {
        val main = findTab()
        val rv = main.findViewById<RecyclerView>(R.id.rcvHotTopic)
        val first = listOf(listOf("盛夏必看的三部电影", "2024-06-18"), listOf("古装剧里的江湖", "2024-05-30"),
            listOf("周末合家欢", "2024-05-12"), listOf("雾里看案", "2024-04-20"))
        // The first page holds four topics, each read as title and date.
        assertEquals(first, rows(rv, 4))
        val srl = main.findViewById<SmartRefreshLayout>(R.id.srlHotTopic)
        AppDriver.drag(srl, -3000)
        // Load-more appends the fifth topic after the first four.
        assertEquals(first + listOf(listOf("少年与远方", "2024-04-02")), rows(rv, 5))
        AppDriver.pullDown(srl)
        // A pull-down reloads only the first page, dropping the fifth topic.
        assertEquals(first, rows(rv, 4))

        at(rv, 1).findViewById<View>(R.id.ivHotTopic).performClick()
        val intent = started(main)
        assertEquals(ViewingDetailsActivity::class.java.name, intent.component!!.className)
        // Row 1 opens topic id 2.
        assertEquals(2, intent.getIntExtra("id", 0))
    }

    @Test
    fun job15_topicShowsItsFilmsRelatedFilmsAndComments() {
        val main = findTab()
        val topics = main.findViewById<RecyclerView>(R.id.rcvHotTopic)
        rows(topics, 4)
        // Row 2 is the topic whose films are checked below.
        at(topics, 2).findViewById<View>(R.id.ivHotTopic).performClick()
        val v = AppDriver.next(main) as ViewingDetailsActivity
        val text = { id: Int -> v.findViewById<TextView>(id).text.toString() }
        assertTrue(AppDriver.idleUntil { text(R.id.tv_play_name) == "小狐狸阿团" })
        assertEquals("周末合家欢", text(R.id.tv_find_title))
        assertTrue(text(R.id.tv_find_content).contains("适合一家人一起看的动画和综艺"))
        assertEquals("小豆 / 米粒", text(R.id.tv_play_series))
        assertEquals("亲子 / 治愈", text(R.id.tv_play_leading))
        // The like icon's resource is read through the shadow, which records the id it was built
        // from.
        assertEquals(R.drawable.iv_find_collct, shadowOf(v.findViewById<ImageView>(R.id.iv_play_like).drawable).createdFromResId)

        // Related films: four others; the film's comments (seeded as topic-film comments), newest first.
        val related = v.findViewById<RecyclerView>(R.id.rv_television)
        // Related films never include the film on show.
        assertTrue(rows(related, 4).none { it.contains("小狐狸阿团") })
        val comments = v.findViewById<RecyclerView>(R.id.rcvViewingOut)
        // The comment body is the row's last text, newest first.
        assertEquals(listOf("孩子每晚都要看一集", "阿团太可爱了"), rows(comments, 2).map { it.last() })
        // rl_play_change asks for another set of related films.
        v.findViewById<View>(R.id.rl_play_change).performClick()
        // Lets every answer for the first film arrive before the page changes.
        AppDriver.idleUntil(2000) { false }
        assertTrue(rows(related, 4).none { it.contains("小狐狸阿团") })

        // The next banner page shows the second film and its related films.
        val banner = v.findViewById<ViewGroup>(R.id.viewing_mzbanner).getChildAt(0) as ViewPager
        // Moving the banner to page 1 loads the second film of the topic.
        banner.currentItem = 1
        assertTrue(AppDriver.idleUntil { text(R.id.tv_play_name) == "星海少年" })
        assertTrue(AppDriver.idleUntil { "星海少年" !in AppDriver.texts(related) })
        at(related, 0).performClick()
        // Expects the id of the first related film as the adapter holds it.
        assertOpensDetail(v, (related.adapter as TelevisionAdapter).data[0].id!!)
        banner.getChildAt(1).performClick()  // pages are added in order: 0, then 1
        // Page 1's film is vid 401, started from both the banner page and the details button.
        assertOpensDetail(v, 401)
        v.findViewById<View>(R.id.tv_play_view_details).performClick()
        assertOpensDetail(v, 401)

        // Swiped back to page 1 from page 2, page 0 is built again beside it once the swipe settles: the film shown stays.
        banner.currentItem = 2
        assertTrue(AppDriver.idleUntil { text(R.id.tv_play_name) == "歌声里的城市" })
        banner.beginFakeDrag()
        // A fake drag of 0.7 of the pager width to the right swipes back from page 2 toward page
        // 1.
        banner.fakeDragBy(banner.width * 0.7f)
        banner.endFakeDrag()
        // Each pass stands for a drawn frame, which moves the swipe's scroll on until it settles.
        assertTrue(AppDriver.idleUntil { banner.computeScroll(); banner.childCount == 3 })
        AppDriver.idleUntil(500) { false }
        // The swipe settles on page 1, and the rebuilt page 0 does not change the film shown.
        assertEquals(1, banner.currentItem)
        assertEquals("星海少年", text(R.id.tv_play_name))
        v.findViewById<View>(R.id.tv_play_view_details).performClick()
        assertOpensDetail(v, 401)
    }

    @Test
    fun job16_viewingRankingsPerCategoryWithMedalsAndOpenFilm() {
        val main = findTab()
        val find = main.findViewById<ViewGroup>(R.id.ctbFind)
        // Find's tab bar child 1 opens the viewing rankings.
        find.getChildAt(1).performClick()
        // The ?. is needed because that tab bar is null until its fragment's view exists.
        AppDriver.idleUntil { main.findViewById<ViewGroup>(R.id.ctbWatchFind)?.childCount == 4 }
        assertEquals(listOf("电影", "电视剧", "综艺", "动漫"), AppDriver.texts(main.findViewById(R.id.ctbWatchFind)))
        fun list(i: Int) = pagerFragment(main, R.id.vpWatchOut, i).view!!.findViewById<RecyclerView>(R.id.rcvWatchOut)
        val films = rows(list(0), 3)
        assertEquals(listOf("长河落日", "深海营救", "夏日笑声"), films.map { it[0] })
        // it[1] is the synopsis, which begins with the label shown.
        assertTrue(films[0][1].startsWith("简介：黄河边的小城里"))
        // Each medal is the background of the number view on rows 0 to 2, compared by the resource
        // it was built from.
        val medals = (0 until 3).map { shadowOf(at(list(0), it).findViewById<View>(R.id.ivPicOut_number).background).createdFromResId }
        assertEquals(listOf(R.drawable.picout_one, R.drawable.picout_two, R.drawable.picout_three), medals)

        main.findViewById<ViewGroup>(R.id.ctbWatchFind).getChildAt(1).performClick()
        val tv = list(1)
        assertEquals(listOf("山海之间", "都市微光", "雾城探案"), rows(tv, 3).map { it[0] })
        // Row 1's play button opens vid 202.
        at(tv, 1).findViewById<View>(R.id.btnPlayOut).performClick()
        assertOpensDetail(main, 202)
    }

    @Test
    fun pagingRestartsOnRefreshAndAdvancesOnLoadMore() {
        // The view model is used directly, so paging is checked without any list.
        val vm = openSearch().mViewModel
        fun page(refresh: Boolean): List<String?> {
            var got: List<String?>? = null
            // Each call makes a new request; observeForever needs no lifecycle owner. refresh true
            // restarts at page 1, and false asks for the next page.
            vm.requestSearchResultList("海", 2, refresh).observeForever { got = it!!.data!!.list!!.map { v -> v.name } }
            AppDriver.idleUntil { got != null }
            return got!!
        }
        assertEquals(listOf("深海营救", "山海之间"), page(true))
        // With 2 per page, the three matches give 2, then 1, then 0 rows.
        assertEquals(listOf("星海少年"), page(false))
        assertEquals(emptyList<String>(), page(false))
        // A refresh starts over at page 1, whatever pages came before.
        assertEquals(listOf("深海营救", "山海之间"), page(true))
    }
}
