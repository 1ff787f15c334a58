/*
 * Shows a filterable three-column grid of videos for one category, whose title arrives in the
 * launch intent. initData fetches the four tag rows (area, type, year, order) and the first page
 * of videos at the same time. Picking a tag stores its value in the matching filter field and
 * reloads the list from the start, while load-more appends the next page. The four filter fields
 * are shared by the tag listeners, the first load and load-more, so every request carries the
 * current combination. Results reach the grid through ResourceObserver and switch the load-state
 * view between empty, error and success.
 */
package com.qualeren.cool_video.core.view.video.whole

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.KeepTitleLoadSirActivity
import com.qualeren.cool_video.callback.loadsir.EmptyCallback
import com.qualeren.cool_video.callback.loadsir.ErrorCallback
import com.qualeren.cool_video.callback.loadsir.LoadingCallback
import com.qualeren.cool_video.comment.type.VideoType
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.home.ItemSelectedVo
import com.qualeren.cool_video.core.data.pojo.home.ItemTypeSelectedVo
import com.qualeren.cool_video.core.data.pojo.home.WholeVideoVo
import com.qualeren.cool_video.core.data.pojo.home.recommend.WholeVideoBodyVo
import com.qualeren.cool_video.core.view.search.SearchActivity
import com.qualeren.cool_video.core.view.video.VideoDetailActivity
import com.qualeren.cool_video.core.vm.home.HomeViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

import javax.inject.Inject

class WholeVideoActivity : KeepTitleLoadSirActivity(), OnLoadMoreListener {

    companion object {

        private const val WHOLE_TITLE = "whole_title"

        /**
         * The title passed here labels the toolbar, sets the initial type filter through
         * VideoType.convert and picks which second-level type row is shown.
         */
        fun jumpActivity(context: Context, wholeVideoTitle: String) {
            val intent = Intent(context, WholeVideoActivity::class.java)
            intent.putExtra(WHOLE_TITLE, wholeVideoTitle)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    @Inject
    lateinit var mViewModel: HomeViewModel

    override val isInject: Boolean = true

    override val contentResId: Int = R.id.fl_content_whole

    private val mAreaAdapter by lazy { ItemSelectedAdapter(null) }

    private val mTypeAdapter by lazy { ItemSelectedAdapter(null) }

    private val mYearAdapter by lazy { ItemSelectedAdapter(null) }

    private val mSortAdapter by lazy { ItemSelectedAdapter(null) }

    private val mAdapter by lazy { WholeVideoAdapter(null) }

    /**
     * Filter values sent with every list request; each starts as "0", except type, which
     * configViews overwrites from the title before any request is made.
     */
    private var area = "0"

    private var type = "0"

    private var year = "0"

    private var sort = "0"

    /**
     * Kept so bindVideoType can find the type entry whose name equals the title.
     */
    private var mTitle = ""

    override fun configViews() {
        val toolbar = findViewById<Toolbar>(R.id.toolbarOther)//toolbar 监听
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { finish() }
        val iconSearch = findViewById<ImageView>(R.id.rightOther)
        iconSearch.setOnClickListener { SearchActivity.jumpActivity(this) }
        val wholeVideoTitle = intent.getStringExtra(WHOLE_TITLE)
        findViewById<TextView>(R.id.titleOther).text = wholeVideoTitle
        mTitle = wholeVideoTitle
        type = VideoType.convert(wholeVideoTitle).toString()
        findViewById<RecyclerView>(R.id.rcvTag1).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rcvTag2).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rcvTag3).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rcvTag4).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rcvWholeVideo).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rcvTag1).adapter = mAreaAdapter
        findViewById<RecyclerView>(R.id.rcvTag2).adapter = mTypeAdapter
        findViewById<RecyclerView>(R.id.rcvTag3).adapter = mYearAdapter
        findViewById<RecyclerView>(R.id.rcvTag4).adapter = mSortAdapter
        findViewById<RecyclerView>(R.id.rcvWholeVideo).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rcvWholeVideo).isNestedScrollingEnabled = false
        // The activity itself handles load-more, which requests the next page with isRefresh
        // false.
        findViewById<SmartRefreshLayout>(R.id.srl_content_whole).setOnLoadMoreListener(this)
        // Each tag listener overwrites only its own filter field and reloads with the other three
        // unchanged and isRefresh true, so the grid is replaced rather than appended; for example,
        // picking a year while area and sort are still "0" sends "0", the current type, that year
        // and "0".
        mAreaAdapter.setItemSelectedOnClickListener(object : ItemSelectedAdapter.ItemSelectedOnClickListener {
            override fun onTagSelected(item: ItemTypeSelectedVo) {
                area = item.value
                loadListData(area, type, year, sort, 9, true)
            }
        })
        mTypeAdapter.setItemSelectedOnClickListener(object : ItemSelectedAdapter.ItemSelectedOnClickListener {
            override fun onTagSelected(item: ItemTypeSelectedVo) {
                type = item.value
                loadListData(area, type, year, sort, 9, true)
            }
        })
        mYearAdapter.setItemSelectedOnClickListener(object : ItemSelectedAdapter.ItemSelectedOnClickListener {
            override fun onTagSelected(item: ItemTypeSelectedVo) {
                year = item.value
                loadListData(area, type, year, sort, 9, true)
            }
        })
        mSortAdapter.setItemSelectedOnClickListener(object : ItemSelectedAdapter.ItemSelectedOnClickListener {
            override fun onTagSelected(item: ItemTypeSelectedVo) {
                sort = item.value
                loadListData(area, type, year, sort, 9, true)
            }
        })
        // Items without an id open nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val movie = adapter.data[position] as WholeVideoVo
            val id = movie.id
            id?.let { VideoDetailActivity.jumpActivity(this, it) }
        }
    }

    private fun loadData() {
        // The tag request and the first list request run independently, so the list does not wait
        // for the tags; a failed tag request only shows a toast.
        mViewModel.requestWholeVideoTypeList().observe(this, ResourceObserver(this, success = { video ->
            video?.let { bindVideoType(it) }
        }, error = { msg ->
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            Unit
        }))
        loadListData(area, type, year, sort, 9, true)
    }

    // Each tag row starts with its first entry selected
    private fun bindVideoType(listTypes: ItemSelectedVo) {
        mAreaAdapter.setNewData(listTypes.area?.apply { get(0)?.isSelected = true })
        // The type row shows the second-level types of the entry named like the title, not the
        // top-level type list.
        val twoTypeSelectedVo = listTypes.type?.filter { it.name == mTitle }
        mTypeAdapter.setNewData(twoTypeSelectedVo?.get(0)?.twoType?.apply { get(0)?.isSelected = true })
        mYearAdapter.setNewData(listTypes.year?.apply { get(0)?.isSelected = true })
        mSortAdapter.setNewData(listTypes.order?.apply { get(0)?.isSelected = true })
    }

    private fun loadListData(area: String, type: String, year: String, sort: String, limit: Int, isRefresh: Boolean) {
        // No page number is passed here; only isRefresh tells the view model whether to start over
        // or continue. The 9-item limit fills three rows of the three-column grid. finishLoadMore
        // runs on both success and error, so the load-more footer stops either way.
        mViewModel.requestVideoIndexList(area, type, year, sort, limit, isRefresh).observe(this, ResourceObserver(this,
                success = { whole ->
                    whole?.let { it ->
                        findViewById<SmartRefreshLayout>(R.id.srl_content_whole).finishLoadMore()
                        bindVideoListData(it, isRefresh)
                        // Empty is shown only when a refresh returns nothing; a load-more that
                        // returns nothing keeps the existing items. For example, a refresh with 0
                        // items shows Empty, but page two with 0 items after 9 loaded shows
                        // success.
                        if (isRefresh && mAdapter.data.size == 0) {
                            mLoadService?.showCallback(EmptyCallback::class.java)
                        } else {
                            mLoadService?.showSuccess()
                        }
                    }
                },
                error = {
                    findViewById<SmartRefreshLayout>(R.id.srl_content_whole).finishLoadMore()
                    mLoadService?.showCallback(ErrorCallback::class.java)
                    Unit
                }
        ))
    }

    /**
     * A refresh replaces the grid with the new list, while a load-more appends it and skips a null
     * list.
     */
    private fun bindVideoListData(wholeVideoBodyVo: WholeVideoBodyVo, isRefresh: Boolean) {
        if (isRefresh) {
            mAdapter.setNewData(wholeVideoBodyVo.list)
        } else {
            wholeVideoBodyVo.list?.let { mAdapter.addData(it) }
        }
    }


    override fun initImmersionBar() {
        super.initImmersionBar()
        // Tells ImmersionBar which view is the title bar, so that view is placed below the status
        // bar.
        ImmersionBar.with(this).titleBar(R.id.toolbarOther).init()
    }

    override fun initData() {
        loadData()
    }

    /**
     * Called from the error view: it shows loading again, then refetches both the tags and the
     * first page using the filter values already chosen.
     */
    override fun onNetReload(v: View?) {

        mLoadService?.showCallback(LoadingCallback::class.java)
        loadData()
    }


    override val layoutId: Int
        get() = R.layout.activity_whole_video

    /**
     * Requests the next page for the current filters; bindVideoListData appends it to the grid.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        loadListData(area, type, year, sort, 9, false)
    }


}
