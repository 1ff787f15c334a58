/*
 * Shows a single-choice list of five cache-count options, from "1个" to "5个", under the title held
 * in title. configViews turns each entry of mCache into a Bean row whose id is its position as a
 * string and hands the rows to a DiscountAdapter. When a row is tapped and ends up checked, its
 * label and index are saved through SPFUtil under "cache_name" and "cache_id", and the screen
 * closes.
 */
package com.qualeren.cool_video.core.view.mine

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.core.data.pojo.home.recommend.Bean
import com.qualeren.cool_video.core.view.mineadapter.DiscountAdapter
import com.qualeren.cool_video.util.SPFUtil
import com.umeng.socialize.utils.DeviceConfig
import kotlinx.android.synthetic.main.activity_set_cache.*

class DiscountListActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener {

    companion object {
        fun jumpActivity(context: Context) {
            ContextCompat.startActivity(context, Intent(context, DiscountListActivity::class.java), null)
        }
    }

    override val layoutId by lazy { R.layout.activity_set_cache }

    private var title = "同时缓存个数"

    override fun configViews() {
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(title)
        // Each label becomes a TYPE_TWO Bean, so the ids run "0" to "4" and match each row's index
        // in discountList.
        for (i in 0 until mCache.size) {
            val discount = Bean()
            discount.type = Bean.TYPE_TWO
            discount.name = mCache[i]
            discount.id = "$i"
            discountList.add(discount)
            rcvCachePic.layoutManager = LinearLayoutManager(DeviceConfig.context)
            adapter = DiscountAdapter(discountList)
            rcvCachePic?.adapter = adapter
            adapter?.setNewData(discountList)
            adapter?.setOnItemClickListener(this)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(R.id.common_toolbar)
            .init()
    }

    override fun initData() {
    }

    private var adapter: DiscountAdapter? = null
    private val discountList: MutableList<Bean> = mutableListOf()

    private val mCache: Array<String> = arrayOf("1个", "2个", "3个","4个","5个")

    // Tapping a row flips its check and clears every other row. A row that was already checked
    // becomes unchecked, and the screen stays open with nothing saved. For example, tapping an
    // unchecked index 2 saves "3个" and "2" and then finishes.
    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>?, view: View?, index: Int) {
        discountList[index].isChecked = !discountList[index].isChecked
        for (i in 0 until discountList.size) {
            if (i != index) {
                discountList[i].isChecked = false
            }
        }
        // A full refresh is used because any other row may have just lost its check.
        adapter?.notifyDataSetChanged()
        if (discountList[index].isChecked) {
            discountList[index].name?.let { SPFUtil.getInstance()?.putString("cache_name", it) }
            discountList[index].id?.let { SPFUtil.getInstance()?.putString("cache_id", it) }
            finish()
        }
    }

}
