/*
 * Shows the session's coin records as a list with a balance, fetched through MoreMoneyViewModel
 * ten at a time. configViews sets up the list and the pull-to-refresh and load-more callbacks,
 * then loads the first page, and onResume reloads it too. A refresh result replaces the rows and
 * the balance text, while a load-more result appends rows, and each one stops its own spinner. An
 * error view appears when a request fails or the list is still empty.
 */
package com.qualeren.cool_video.core.view.mine

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast

import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.more.HotMoneyVo
import com.qualeren.cool_video.core.view.mineadapter.MoneyAdapter
import com.qualeren.cool_video.core.vm.more.MoreMoneyViewModel
import com.qualeren.cool_video.util.SPFUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_set_money.*

import javax.inject.Inject

class SetMoneyActivity : BaseActivity(), View.OnClickListener, OnRefreshListener, OnLoadMoreListener {


    override val layoutId: Int by lazy { R.layout.activity_set_money }

    override val isInject: Boolean = true

    @Inject
    lateinit var mViewModel:MoreMoneyViewModel

    private var token:String = ""

    private var title:String = "咸鱼币记录"

    private val mAdapter: MoneyAdapter by lazy { MoneyAdapter(this,
        null
    ) }

    companion object{
        fun jumpActivity(context: Context){
            val intent = Intent(context, SetMoneyActivity::class.java)
            ContextCompat.startActivity(context,intent,null)
        }
    }

    override fun initData() {

    }

    override fun configViews() {
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(title)
        rcvMoneyPic.layoutManager = LinearLayoutManager(this)
        rcvMoneyPic.adapter = mAdapter
        srlMoneyOut.setOnRefreshListener(this)
        srlMoneyOut.setOnLoadMoreListener(this)

        tv_miney_qzq.setOnClickListener(this)

        http_loadData(true)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar
            .with(this)
            .titleBar(R.id.common_toolbar)
            .init()
    }

    override fun onRefresh(refreshLayout: RefreshLayout?) {
        http_loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        http_loadData(false)
    }

    private fun http_loadData(isRefresh: Boolean){
        // The token is read again for every request, and a missing preferences instance or key
        // gives an empty token that is still sent.
        token = SPFUtil.getInstance()?.getString("session_token")?:""
        // 10 is the page size, and isRefresh is passed on here and also decides below whether the
        // results replace or extend the list.
        mViewModel.requestHotMoney(token,10,isRefresh).observe(this,
            ResourceObserver(
                this,
                onSuccess = {
                    it?.let {
                        updateRefreshStatus(isRefresh)
                        bindData(it, isRefresh)
                        rl_money_error.visibility = View.GONE
                    }
                    if (mAdapter.data.size == 0){
                        rl_money_error.visibility = View.VISIBLE
                    }

                },
                onError = {
                    updateRefreshStatus(isRefresh)
                    rl_money_error.visibility = View.VISIBLE
                    Toast.makeText(this,it,Toast.LENGTH_SHORT).show()
                }
            ))
    }

    private fun bindData(moneyVo:HotMoneyVo,isRefresh: Boolean){
        if (isRefresh) {
            mAdapter.setNewData(moneyVo.list)
            // The balance is only updated on refresh, so load-more pages leave it unchanged.
            tv_exchange_money.text = moneyVo.coinNum.toString()
        } else {
            // A null list on load-more returns without adding any rows.
            mAdapter.addData(moneyVo.list ?: return)
        }
    }

    override fun onResume() {
        http_loadData(true)
        super.onResume()
    }

    /**
     * The refresh and load-more spinners are separate, so isRefresh must match the kind of request
     * that started.
     */
    private fun updateRefreshStatus(isRefresh: Boolean) {
        if (isRefresh) {
            srlMoneyOut.finishRefresh(true)
        } else {
            srlMoneyOut.finishLoadMore()
        }

    }
    override fun onClick(v: View?) {
        when (v?.id){
            R.id.tv_miney_qzq -> {

                // This screen closes after opening the other one, so pressing back does not return
                // here.
                SetCenterActivity.jumpActivity(this)
                finish()
            }
        }
    }
}
