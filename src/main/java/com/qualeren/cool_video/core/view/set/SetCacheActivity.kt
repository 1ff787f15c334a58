/*
 * Lets the user choose how many videos are cached at the same time, from one to five. configViews
 * builds one CacheVo per label in mCache and hands the list to CacheAdapter, which is given this
 * activity as its WatchCacheHandler. When startCacheOnClick is called, the chosen label and id are
 * saved in SPFUtil under "cache_name" and "cache_id", and the screen closes.
 */
package com.qualeren.cool_video.core.view.set

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.core.data.pojo.home.recommend.CacheVo
import com.qualeren.cool_video.core.view.find.WatchCacheHandler
import com.qualeren.cool_video.core.view.mineadapter.CacheAdapter
import com.qualeren.cool_video.util.SPFUtil
import kotlinx.android.synthetic.main.activity_set_cache.*

class SetCacheActivity : BaseActivity(), WatchCacheHandler {

    private var title = "同时缓存个数"
    private var number = "" //缓存个数
    override val isInject = true
    private val mAdapter: CacheAdapter by lazy { CacheAdapter(this@SetCacheActivity, null) }
    override val layoutId: Int by lazy { R.layout.activity_set_cache }

    companion object {
        fun jumpActivity(context: Context) {
            val intent = Intent(context, SetCacheActivity::class.java)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    // The position of each label becomes its id, so the order here sets the stored ids.
    private val mCache = arrayOf("1个", "2个", "3个", "4个", "5个")
    private var mCacheEntity = ArrayList<CacheVo>()

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(R.id.common_toolbar).init()
    }

    override fun configViews() {
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(title)
        rcvCachePic.layoutManager = LinearLayoutManager(this)
        rcvCachePic.adapter = mAdapter
        //缓存个数列表初始化
        for (i in mCache.indices) {
            val item = CacheVo()
            item.name = mCache[i]
            // The id is the zero-based index, so "1个" is stored as "0" and "5个" as "4".
            item.id = i.toString()
            mCacheEntity.add(item)
        }
        mAdapter.setNewData(mCacheEntity)
    }

    //点击设置个数
    override fun startCacheOnClick(item: CacheVo) {
        //缓存个数
        item.name?.let { SPFUtil.getInstance()?.putString("cache_name", it) }
        //存id
        item.id?.let { SPFUtil.getInstance()?.putString("cache_id", it) }
        // The choice reaches other code only through the saved preferences; no result is set for
        // the caller.
        finish()
    }

    override fun initData() {

    }
}
