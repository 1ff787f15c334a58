/*
 * Runs a search screen with two pages: a history page (ll_search_page1) with stored keywords in a
 * wrapping list and category tabs, and a result page (srlSearchPage2) with a paged result list. A
 * keyword can arrive from the keyboard search action, the search button, a history tap or a
 * SearchHandlerBo event on the event bus, and every one of these goes through startSearch.
 * startSearch rewrites the ObjectBox history, swaps the pages and requests the first page of
 * results. Refresh and load-more reuse the keyword kept in searchKeyWord. searchBoBox is opened in
 * configViews, so history reads and writes depend on that running first.
 */
package com.qualeren.cool_video.core.view.search

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.KeepTitleLoadSirActivity
import com.qualeren.cool_video.callback.loadsir.EmptyCallback
import com.qualeren.cool_video.callback.loadsir.ErrorCallback
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.db.SearchBo
import com.qualeren.cool_video.core.data.pojo.search.SearchHandlerBo
import com.qualeren.cool_video.core.data.pojo.search.SearchResultBody
import com.qualeren.cool_video.core.view.video.VideoDetailActivity
import com.qualeren.cool_video.core.vm.search.SearchViewModel
import com.qualeren.cool_video.util.IMEUtils
import com.qualeren.cool_video.widget.CustomEditText
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import io.objectbox.Box
import io.objectbox.BoxStore

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : KeepTitleLoadSirActivity(), HasSupportFragmentInjector,
    OnRefreshListener,
    OnLoadMoreListener{
    @Inject
    lateinit var box: BoxStore
    /**
     * Opened from the injected store in configViews and used for every history query, insert and
     * removal.
     */
    private lateinit var searchBoBox: Box<SearchBo>

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var mViewModel: SearchViewModel

    /**
     * Last keyword accepted by startSearch. It stays null until the first search, and while null,
     * refresh and load-more do nothing.
     */
    private var searchKeyWord: String? = null

    companion object {
        fun jumpActivity(context: Context){
            val intent = Intent(context, SearchActivity::class.java)
            ContextCompat.startActivity(context, intent, null)
        }
    }


    override val isHasBus = true

    override val contentResId = R.id.fl_content_search

    override val isInject = true

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Lets ImmersionBar offset the search bar so it sits below the status bar.
        ImmersionBar.with(this)
            .titleBar(R.id.ll_search)
            .init()
    }

    override val layoutId by lazy {
        R.layout.activity_search
    }

    override fun configViews() {
        searchBoBox = box.boxFor(SearchBo::class.java)

        // Lays out history chips in rows that wrap onto new lines, aligned to the start.
        val flexBox = FlexboxLayoutManager(this)

        flexBox.apply {
            flexWrap = FlexWrap.WRAP

            flexDirection = FlexDirection.ROW

            alignItems = AlignItems.CENTER

            justifyContent = JustifyContent.FLEX_START

        }

        rcvSearchHistory.layoutManager = flexBox

        rcvSearchHistory.adapter = mSearchHistoryAdapter

        // Titles and fragments are paired by index. The factory arguments run 0, 2, 1, 3, 4, so
        // the second tab gets argument 2 and the third gets 1.
        ctbSearch.setViewPager(vpSearch, mTitles, this, mTagFragments)

        btnBackSearch.setOnClickListener {
            finish()
        }

        btnSearch.setOnClickListener {
            onSearchClick()
        }

        btnDeleteHistory.setOnClickListener {
            onDeleteSearchClick()
        }

        // Cancelling returns to the history page but leaves searchKeyWord unchanged.
        cetSearch.setListener(object : CustomEditText.OnClickCancelListener {
            override fun onCetClickCancel() {
                srlSearchPage2.visibility = View.GONE
                ll_search_page1.visibility = View.VISIBLE
                IMEUtils.hideSoftInput(this@SearchActivity)
            }
        })

        // Empty text is ignored. Returning false leaves the editor's default action handling in
        // place.
        cetSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if ((v.text.toString()).isNotEmpty()) {
                    startSearch(v.text.toString())
                }
            }
            false
        }

        srlSearchPage2.setOnRefreshListener(this)
        srlSearchPage2.setOnLoadMoreListener(this)

        rcvSearchResult.layoutManager = LinearLayoutManager(this)

        rcvSearchResult.adapter = mSearchResultAdapter

        // The first page shown is local history, so the content state is shown at once without
        // waiting on the network.
        mLoadService?.showSuccess()

        // Fills the field with the tapped keyword and searches it. Entries with null content are
        // ignored.
        mSearchHistoryAdapter
            .setOnItemClickListener { _, _, position ->
                val keyWord = mSearchHistoryAdapter.data[position].content
                if (keyWord != null) {
                    cetSearch.setText(keyWord)
                    startSearch(keyWord)
                }
            }

        // Results without an id do not open the detail screen.
        mSearchResultAdapter.setOnItemClickListener { _, _, position ->
            val id = mSearchResultAdapter.data[position].id
            if (id != null) {
                VideoDetailActivity.jumpActivity(this, id)
            }
        }
    }

    /**
     * Both adapters start with no data and are first created when configViews attaches them.
     */
    private val mSearchHistoryAdapter by lazy {
        SearchHistoryAdapter(null)
    }

    private val mSearchResultAdapter by lazy {
        SearchResultAdapter(null)
    }

    private fun onDeleteSearchClick() {
        // Clears all stored history. The reload that follows finds an empty list and hides the
        // history header.
        searchBoBox.removeAll()
        loadSearchData()
    }



    private fun onSearchClick() {
        startSearch(cetSearch.text.toString())
    }

    /**
     * For example, with history "a", "b", searching "a" removes the stored "a" and puts a new "a",
     * so each keyword is stored once. Blank input does nothing.
     */
    private fun startSearch(keyWord: String) {
        if (keyWord.isNotEmpty()) {

            // Loads the full history so every entry whose content matches the keyword can be
            // removed, duplicates included.
            val list = searchBoBox.query().build().find()

            list.forEach {
                if (it.content == keyWord) {
                    searchBoBox.remove(it)
                }
            }

            searchKeyWord = keyWord

            // Id 0 makes ObjectBox assign a new id, so this inserts a new entry rather than
            // updating an existing one.
            searchBoBox.put(SearchBo(0, keyWord))
            loadSearchData()
            srlSearchPage2.visibility = View.VISIBLE
            ll_search_page1.visibility = View.GONE
            IMEUtils.hideSoftInput(this)
            // searchKeyWord was set just above, so this call always runs here.
            searchKeyWord?.let {
                loadSearchResult(it, true)
            }
        }
    }
    override fun initData() {
        loadSearchData()
    }

    private fun loadSearchResult(keyWord: String, isRefresh: Boolean) {
        // Asks the view model for 20 items. isRefresh tells it whether this is a fresh search or
        // the next page.
        mViewModel.requestSearchResultList(keyWord, 20, isRefresh)
            .observe(this, ResourceObserver(this, onSuccess =  { searchResultBody ->
                updateRefreshStatus(isRefresh)
                if (searchResultBody != null) {
                    // A refresh replaces the list, while a load-more appends to it.
                    bindData(searchResultBody, isRefresh)

                }

                if (mSearchResultAdapter.data.size > 0) {
                    // The state depends on the adapter's total, not on this page. An empty
                    // load-more page after earlier results still shows success.
                    mLoadService?.showSuccess()
                } else {
                    // Shown only when there are no results at all.
                    mLoadService?.showCallback(EmptyCallback::class.java)
                }


            }, onError = {

                updateRefreshStatus(isRefresh)
                Toast.makeText(
                    this,
                    it,
                    Toast.LENGTH_SHORT
                ).show()

                mLoadService?.showCallback(ErrorCallback::class.java)

            }))
    }

    /**
     * Rebinds the history list and shows the rlSearch header only when at least one keyword is
     * stored.
     */
    private fun loadSearchData() {
        val searchHistoryList = searchBoBox.query().build().find()

        mSearchHistoryAdapter.setNewData(searchHistoryList)

        if (searchHistoryList.isEmpty()) {
            rlSearch.visibility = View.GONE
        } else {
            rlSearch.visibility = View.VISIBLE
        }
    }

    private val mTitles = arrayOf("热搜", "电视剧", "电影", "综艺", "动漫")
    /**
     * Built lazily, when configViews first hands them to the tab bar.
     */
    private val mTagFragments by lazy {
        arrayListOf(
            VideoSearchListFragment.getInstance(0),
            VideoSearchListFragment.getInstance(2),
            VideoSearchListFragment.getInstance(1),
            VideoSearchListFragment.getInstance(3),
            VideoSearchListFragment.getInstance(4)
        )
    }

    /**
     * Delivered on the main thread because it touches views. It is skipped while finishing, since
     * the screen is being torn down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoSearchListItemClickEvent(event : SearchHandlerBo) {
        if (isFinishing) {
            return
        }

        cetSearch.setText(event.key)

        startSearch(event.key)
    }

    override fun onRefresh(refreshLayout: RefreshLayout?) {
        // Reloads the first page for the current keyword. Nothing happens if no search has been
        // made yet.
        searchKeyWord?.let { loadSearchResult(it, true) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        // Requests the next page for the same keyword.
        searchKeyWord?.let { loadSearchResult(it, false) }
    }

    private fun bindData(searchResultBody: SearchResultBody, isRefresh: Boolean) {
        if (isRefresh) {
            mSearchResultAdapter.setNewData(searchResultBody.list)
        } else {
            // A null list on load-more leaves the current results as they are.
            searchResultBody.list?.let {
                mSearchResultAdapter.addData(it)
            }
        }
    }

    private fun updateRefreshStatus(isRefresh: Boolean) {
        // Stops only the spinner that started this request. Refresh is finished with true even
        // when reached from the error path.
        if (isRefresh) {
            srlSearchPage2.finishRefresh(true)
        } else {
            srlSearchPage2.finishLoadMore()
        }
    }

    override fun onNetReload(v: View?) {

    }

    /**
     * Returns the injected dispatcher so the tab fragments hosted here can be injected.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

}
