/*
 * Shows a topic, loaded by the id in the launch intent, as a banner of films, and drives the rest
 * of the screen from whichever banner page is current. When page 0 is bound, or any page is
 * selected, the activity stores that film's id in vid and loads its recommendations and its first
 * page of comments, then sets the favorite icon. Comments come in two tabs whose position is the
 * sort value, and load-more appends further pages. Posting, praising and favoriting all need the
 * session token; when it is empty the user is sent to LoginActivity and this activity finishes.
 * The flow starts in initData: loadTopic, then bindData, then the banner callbacks, then the
 * per-film loads.
 */
package com.qualeren.cool_video.core.view.video

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.home.CommentVo
import com.qualeren.cool_video.core.data.pojo.home.MzBeanVo
import com.qualeren.cool_video.core.data.pojo.more.HotRecommendVo
import com.qualeren.cool_video.core.data.pojo.more.ViewingDetailsVo
import com.qualeren.cool_video.core.data.pojo.video.CommentBodyVo
import com.qualeren.cool_video.core.view.find.WatchDetailsHandler
import com.qualeren.cool_video.core.view.mine.LoginActivity
import com.qualeren.cool_video.core.view.mineadapter.TelevisionAdapter
import com.qualeren.cool_video.core.view.mineadapter.ViewingAdapter
import com.qualeren.cool_video.core.vm.more.ViewingDetailsViewModel
import com.qualeren.cool_video.core.vm.more.ViewingRecommendViewModel
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel
import com.qualeren.cool_video.util.CustomerGlideLoader
import com.qualeren.cool_video.util.DqScrollView
import com.qualeren.cool_video.util.IMEUtils
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.cool_video.widget.FlycoTabEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZHolderCreator
import com.zhouwei.mzbanner.holder.MZViewHolder
import kotlinx.android.synthetic.main.activity_viewing_detail.*

import javax.inject.Inject

//观看此片
class ViewingDetailsActivity : BaseActivity(), View.OnClickListener, WatchDetailsHandler,
    OnLoadMoreListener,
        OnTabSelectListener, DqScrollView.ScrollViewListener {

    override val isInject: Boolean get() {
        return true
    }

    override val layoutId: Int get() {
        return R.layout.activity_viewing_detail
    }

    /**
     * Index order matters, because the tab position (0 for the first title, 1 for the second) is
     * stored in newOrHotType and sent as the comment sort.
     */
    private val mTitles = arrayOf("最新", "最热")
    private var mTableEntity = ArrayList<CustomTabEntity>()

    /**
     * Holds the comment list, which is replaced on a refresh and appended to on load-more (see
     * bindCommentNewOrHotData).
     */
    private val mAdapter: ViewingAdapter by lazy { ViewingAdapter(null) }

    //推荐数据适配器
    private val rAdapter: TelevisionAdapter by lazy { TelevisionAdapter(this, null) }


    /**
     * Id of the film on the current banner page, used for comments, favorites, recommendations and
     * details. It stays 1 until BannerViewHolder or onPageSelected assigns a real id.
     */
    private var vid = 1
    /** The banner page shown, as onPageSelected last reported it. */
    private var bannerPage = 0
    /**
     * An empty string means not logged in, and every action that needs a login checks for it
     * before sending a request.
     */
    private var token: String = ""
    var imm: InputMethodManager? = null
    /**
     * Stays null until a banner page supplies favorite. While it is null, a successful toggle in
     * onVideoCollect changes neither the icon nor anything else, and loadTopic is not called.
     */
    private var isCollect: Boolean? = null

    @Inject
    lateinit var mViewModel: ViewingDetailsViewModel

    private var newOrHotType = 0
    /**
     * Topic id read from the "id" extra in initData, and 0 when the extra is absent.
     */
    private var rid = 0




    @Inject
    lateinit var vViewModel: ViewingRecommendViewModel

    companion object {
        /**
         * The id is put under "id", and initData reads it back as rid.
         */
        fun jumpActivity(context: Context, id: Int) {
            val intent = Intent(context, ViewingDetailsActivity::class.java)
            intent.putExtra("id", id)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    override fun configViews() {
        token = SPFUtil.getInstance()?.getString("session_token")?:""
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        for (i in mTitles.indices) {
            mTableEntity.add(FlycoTabEntity(mTitles[i]))
        }
        ctbViewingFind.setTabData(mTableEntity)
        ctbViewingFind.setOnTabSelectListener(this)

        //设置rcvViewingOut为线性布局
        rcvViewingOut.layoutManager = LinearLayoutManager(this)
        // Inflated with no parent; the adapter shows it whenever the comment list is empty.
        val empty = LayoutInflater.from(this).inflate(R.layout.empty_comment, null)
        mAdapter.emptyView = empty

        rcvViewingOut.isNestedScrollingEnabled = false
        //赋值adapter
        rcvViewingOut.adapter = mAdapter
        // Pulling up at the bottom calls onLoadMore, which appends the next comment results.
        srlViewingDetail.setOnLoadMoreListener(this)

        //设置recycleview为宫格型，2列
        rv_television.layoutManager = GridLayoutManager(this, 2)
        rv_television.isNestedScrollingEnabled = false
        rv_television.adapter = rAdapter

        tv_play_view_details.setOnClickListener(this)
        iv_play_like.setOnClickListener(this)
        iv_viewing_back.setOnClickListener(this)
        tv_play_send.setOnClickListener(this)
        viewing_ll.setOnClickListener(this)
        rl_play_change.setOnClickListener(this)
        viewing_scrollview.setScrollViewListener(this)
        tv_play_view_details.setOnClickListener(this)

        //赋值标题
        tv_television.text = "相关影视"
        tv_play_change.text = "换一换"
        tv_play_view_details.text = "查看详情 > >"
        // A praise tap on a comment row passes the item and its adapter position to asyncPraise.
        mAdapter.setCommentItemOnClickListener(object : ViewingAdapter.CommentItemOnClickListener {
            override fun onItemPraise(item: CommentVo, position: Int) {
                asyncPraise(item, position)
            }

        })
        viewing_mzbanner.setIndicatorVisible(false)

        // The IME send key follows the same path as the send button: copy the text into msgs, then
        // post it or go to login. Returning false leaves the action unconsumed.
        et_play_centent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    msgs = v.text.toString()
                    if (token != "") {
                        postComment(msgs)

                    } else {
                        LoginActivity.jumpActivity(this@ViewingDetailsActivity)
                        finish()
                    }

                }
                return false
            }
        })


    }


    /**
     * Sends a "toggle" for vid. On success it flips isCollect and the icon locally, then refetches
     * the topic, which rebinds the banner through bindData.
     */
    private  fun onVideoCollect(vid:Int) {
        if (token != "") {
            viewscModel.requestCollectOrCancel(token, vid.toString(), "toggle")
                .observe(this, ResourceObserver(this, successListener = { integer:Int? ->
                    isCollect?.let {
                        if (it) {
                            isCollect = false
                            iv_play_like.setImageResource(R.drawable.iv_find_collct)
                        } else {
                            isCollect = true
                            iv_play_like.setImageResource(R.drawable.iv_find_ycollct)
                        }
                        loadTopic()
                    }
                }, errorListener = { errorMsg: String ->
                    kotlin.run {
                        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
                    }

                }))
        } else {
            LoginActivity.jumpActivity(this)
            finish()
        }

    }

    private fun asyncPraise(item: CommentVo, position: Int) {
        // A status of 0 cancels an existing praise and 1 adds one. For example, isAgree true gives
        // 0 and the toast "取消点赞". When item.id is null, nothing is sent.
        val status = if (item.isAgree) 0 else 1
        if (token != "") {
            item.id?.let {
                viewModel.requestPraiseOrCancel(token, it, status)
                    .observe(this, ResourceObserver(this, successListener = { integer: Int? ->
                        if (item.isAgree) {
                            Toast.makeText(this, "取消点赞", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show()
                        }
                        loadCommentNewOrHotList(vid, newOrHotType, true)

                    }, errorListener = { errorMsg: String ->
                        kotlin.run {
                            Toast.makeText(
                                this,
                                errorMsg,
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }))
            }
        } else {
            LoginActivity.jumpActivity(this)
            finish()
        }

    }

    /**
     * Requests the topic for rid with the argument 4. A non-null result is bound by bindData, and
     * a null one is ignored.
     */
    private fun loadTopic() {     //详情
        mViewModel.requestHotViewing(token, rid, 4)
            .observe(this, ResourceObserver(this, successListener = { vo: ViewingDetailsVo? ->
                vo?.run {
                    bindData(this)
                }
            }, errorListener = { errorMsg: String ->
                kotlin.run {
                    Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
                }

            }))

    }

     /**
      * The sort is the tab position, and isRefresh goes both to the request and to
      * bindCommentNewOrHotData. finishLoadMore stops the load-more footer on success and on error,
      * but a successful null result skips it.
      */
     private fun loadCommentNewOrHotList(videoId: Int, sort: Int, isRefresh: Boolean) {
        videoDetailModel.requestNewOrHotComment(
            token,
            videoId, 0, 10, 1, sort, isRefresh)
            .observe(this, ResourceObserver(this, successListener = { vo: CommentBodyVo? ->
                vo?.run {
                    srlViewingDetail.finishLoadMore()
                    bindCommentNewOrHotData(this, isRefresh)
                }
            }, errorListener = { errorMsg: String ->
                kotlin.run {
                    srlViewingDetail.finishLoadMore()
                }

            }))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        // Passes false so the fetched comments are appended rather than replacing the list.
        loadCommentNewOrHotList(vid, newOrHotType, false)
    }

    override fun onTabSelect(position: Int) {
        // Switching tabs stores the new sort and reloads from scratch with isRefresh true.
        // Reselecting a tab does nothing.
        newOrHotType = position
        loadCommentNewOrHotList(vid, newOrHotType, true)
    }
    override fun onTabReselect(position: Int) {
    }


    /**
     * Requests recommendations for the given film id with the argument 4. No error listener is
     * passed, so a failure never reaches bindRecommendData. The "换一换" button repeats this same
     * call for the same vid.
     */
    private fun loadRecommend(vid:Int) {     //推荐
        vViewModel.requestHotRecommend(vid, 4)
            .observe(this, ResourceObserver(this, successListener = { vo: HotRecommendVo? ->
                vo?.run {
                    bindRecommendData(this)
                }
            }))
    }

    private fun bindRecommendData(recommend: HotRecommendVo) {
        //更新推荐数据
        rAdapter.setNewData(recommend.list)
    }

    /**
     * Replaces the adapter data when isRefresh is true and appends to it otherwise, so load-more
     * results accumulate below the rows already shown.
     */
    private fun bindCommentNewOrHotData(commentBodyVo: CommentBodyVo, isRefresh: Boolean) {
        if (isRefresh)
            mAdapter.setNewData(commentBodyVo.list)
        else {
            val list = commentBodyVo.list
            mAdapter.addData(list)
        }
    }
    /**
     * Fills the topic title and content, with four tabs of padding on each side of the content. It
     * then installs the banner pages and their click and page-change listeners. Each listener
     * captures this centerVo, so a later call with a new topic installs fresh listeners for it.
     */
    private fun bindData(centerVo:ViewingDetailsVo) {


        tv_find_title.text = centerVo.topic?.name
        tv_viewing_title.text = centerVo.topic?.name
        centerVo.topic?.content?.run {
            tv_find_content.text = "\t\t\t\t" + this.toString() + "\t\t\t\t"
        }
        viewing_mzbanner.setBannerPageClickListener(object : MZBannerView.BannerPageClickListener {
            override fun onPageClick(view: View, i: Int) {
                //跳转详情
                centerVo.list?.run {
                    // Maps the clicked banner index i to list[i]. When that entry has no id, the
                    // click does nothing.
                    this[i].id?.run {
                        VideoDetailActivity.jumpActivity(this@ViewingDetailsActivity, this)
                    }
                }
            }
        })
        bannerPage = 0  // new pages start at the first
        (viewing_mzbanner as MZBannerView<MzBeanVo>).setPages(centerVo.list, object : MZHolderCreator<MZViewHolder<*>> {
            override fun createViewHolder(): MZViewHolder<MzBeanVo>? {
                return BannerViewHolder()
            }
        })
        viewing_mzbanner.addPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Records the page and makes its film current: text fields, vid and isCollect, then
            // recommendations and refreshed comments. For example, selecting a page whose id is 57
            // sets vid to 57 and reloads page one of the comments in the current tab's sort.
            override fun onPageSelected(position: Int) {
                bannerPage = position
                centerVo.list?.run {
                    this.get(position).
                    run {
                        tv_play_name.text = this.name
                        tv_play_series.text=this.actor
                        tv_play_leading.text=this.tag
                        tv_play_content.text = "\t\t\t\t" + this.content + "\t\t\t\t"

                        // The non-null assertion throws if the selected entry has no id.
                        this@ViewingDetailsActivity.vid = (this.id!!)
                        isCollect=this.favorite


                        loadRecommend(vid)
                        loadCommentNewOrHotList(vid, newOrHotType, true)
                        isCollect?.let {
                            if(it){
                                iv_play_like.setImageResource(R.drawable.iv_find_ycollct)
                            }else{
                                iv_play_like.setImageResource(R.drawable.iv_find_collct)
                            }
                        }
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })





    }
    /**
     * Builds one banner page view and binds a film to it. createView must run before onBind,
     * because mImageView is lateinit and is assigned only there.
     */
    inner class BannerViewHolder : MZViewHolder<MzBeanVo> {
        private lateinit var mImageView: ImageView

        override fun onBind(context: Context?, position: Int, data: MzBeanVo?) {
            // Only the page at position 0 fills the text fields, sets vid and starts the
            // recommendation and comment loads, and only while it is the page shown (not when it is
            // built again beside another page). Other positions only print their index. The image
            // below is loaded for every position.
            when (0) {
                position -> {

                    // Proceeds only when data is non-null and bannerPage is still 0, which
                    // bindData resets before setting the pages.
                    data?.takeIf { bannerPage == 0 }?.run {
                        tv_play_name.text = data.name
                        tv_play_series.text=data.actor
                        tv_play_leading.text=data.tag
                        tv_play_content.text = "\t\t\t\t" + data.content + "\t\t\t\t"
                        // The non-null assertion throws if the first entry has no id.
                        this@ViewingDetailsActivity.vid = (data.id!!)
                        isCollect=data.favorite
                        loadRecommend(this@ViewingDetailsActivity.vid)
                        loadCommentNewOrHotList(this@ViewingDetailsActivity.vid, newOrHotType, true)
                        isCollect?.let {
                            if(it){
                                iv_play_like.setImageResource(R.drawable.iv_find_ycollct)
                            }else{
                                iv_play_like.setImageResource(R.drawable.iv_find_collct)
                            }
                        }
                    }

                }
                else -> if (data != null) System.out.print(position)
            }

            data?.run {
                // Loads the film's preview image into the view that createView found.
                CustomerGlideLoader.getInstance().displayImage(this@ViewingDetailsActivity, this.preview, mImageView)
            }

        }

        override fun createView(context: Context?): View {
            // Inflated with no parent, and banner_image is looked up inside it for onBind to use.
            val view = LayoutInflater.from(context).inflate(R.layout.banner_item, null)
            mImageView = view.findViewById<View>(R.id.banner_image) as ImageView
            return view
        }

    }


    /**
     * Reads rid and the token, then starts the loading chain with loadTopic. Everything else on
     * the screen depends on the banner pages that this request produces.
     */
    override fun initData() {
        rid = intent.getIntExtra("id", 0)
        token = SPFUtil.getInstance()?.getString("session_token")?:""
        loadTopic()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_play_view_details -> {//详情
                // Opens the details for vid, the film the current banner page shows.
                VideoDetailActivity.jumpActivity(this, vid)

            }
            R.id.iv_viewing_back -> {//返回键
                finish()

            }
            R.id.rl_play_change -> {//换一换
                loadRecommend(vid)

            }
            // Toggles the favorite state of the film currently shown, through onVideoCollect.
            R.id.iv_play_like -> {//收藏
                onVideoCollect(vid)
            }
            R.id.tv_play_send -> {
                    // Copies the field's text into msgs before the login check, so postComment
                    // receives exactly what was typed.
                    msgs= et_play_centent.text.toString()
                if (token != "") {
                    postComment(msgs)
                } else {
                    LoginActivity.jumpActivity(this)
                    finish()

                }


            }
            R.id.viewing_ll -> {//点空白隐藏软键盘
                // Tapping the blank area hides the keyboard from the comment field's window. Flag
                // 0 means no special hide conditions.
                imm?.hideSoftInputFromWindow(et_play_centent.windowToken, 0)

            }
        }
    }

    /**
     * Opens details for the id supplied by the WatchDetailsHandler caller, not for vid.
     */
    override fun startDetailsVideoOnClick(id: Int) {
        VideoDetailActivity.jumpActivity(this, id)

    }

    override fun onScrollChanged(scrollView: View?,
                                 x: Int, y: Int, oldx: Int, oldy: Int) {
        // Any scroll of viewing_scrollview hides the keyboard, so the comment field loses the IME
        // while the user browses.
        if (scrollView == viewing_scrollview) {
            imm?.hideSoftInputFromWindow(et_play_centent.windowToken, 0)
        }

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Marks rl_viewing_titles as the title bar, so ImmersionBar keeps it clear of the status
        // bar.
        ImmersionBar.with(this).titleBar(R.id.rl_viewing_titles).init()
    }

    /**
     * Holds the text to send. It is cleared after a successful post, and on failure the text stays
     * in the field.
     */
    private var msgs = ""

    @Inject
    lateinit var videoDetailModel: VideoDetailViewModel

    //加评论
    private fun postComment(msg: String) {
        // Posts msg for vid with the fixed arguments 0 and 1. On success it shows a toast,
        // refreshes page one of the comments, clears the field, restores its hint and hides the
        // keyboard. On error it only shows a toast.
        viewModel.requestAddVideoComment(token, vid, 0, msg, 1)
            .observe(this, ResourceObserver(this, successListener = { integer: Int? ->
                Toast.makeText(
                    this,
                    "评论成功",
                    Toast.LENGTH_SHORT
                ).show()
                loadCommentNewOrHotList(vid, newOrHotType, true)
                et_play_centent.setText("")
                et_play_centent.setHint("写点感想吧~~")
                msgs = ""
                IMEUtils.hideSoftInput(et_play_centent)

            }, errorListener = { errorMsg: String ->
                kotlin.run {
                    Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
                }
            }
            ))
    }

    @Inject
    lateinit var viewModel: VideoDetailViewModel

    @Inject
    lateinit var  viewscModel:VideoDetailViewModel
}
