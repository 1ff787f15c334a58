/*
 * Shows the exchange centre: a list of exchange items and the user's coin balance, and lets the
 * user redeem one item after confirming in a dialog. configViews sets up the list and triggers the
 * first load, which fills the adapter and the balance once the view model's result arrives.
 * Tapping an item stores its id, cost and title and opens a confirmation dialog with this activity
 * as its listener. Confirming sends the exchange request for the stored id. A non-null result
 * reloads the list and balance and broadcasts a TaskRefreshEvent. Each request reads the session
 * token from preferences again, so it uses the current session.
 */
package com.qualeren.cool_video.core.view.mine

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.widget.Toast

import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.comment.event.TaskRefreshEvent
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.more.HotExchangeVo
import com.qualeren.cool_video.core.view.find.WatchExchangeListHandler
import com.qualeren.cool_video.core.view.mineadapter.ExchangeListAdapter
import com.qualeren.cool_video.core.vm.more.MoreExchangeViewModel
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.cool_video.widget.dialog.AuthIcCardDialog

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_set_exchange.*
import org.greenrobot.eventbus.EventBus

class SetExchangeActivity : BaseActivity(), WatchExchangeListHandler,AuthIcCardDialog.AuthIcCardListener {
    private val layoutResId: Int by lazy { R.layout.activity_set_exchange }
    private val inject = true
    /**
     * Created with no data; bindData fills it each time a load succeeds.
     */
    private val mAdapter: ExchangeListAdapter by lazy {
        ExchangeListAdapter(this, null)
    }

    @Inject
    lateinit var mViewModel: MoreExchangeViewModel

    override val isInject: Boolean get() {
        return inject
    }
    private var titles = "兑换中心"
    override val layoutId: Int get() {
        return layoutResId
    }

    override fun configViews() {
        // A missing preference or missing SPFUtil instance yields an empty token rather than null.
        token = SPFUtil.instance?.getString("session_token") ?: ""
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(titles)
        rcvExchangeVipOut.layoutManager = LinearLayoutManager(this)
        rcvExchangeVipOut.adapter = mAdapter
        http_loadData()
    }

    private var token = " "

    private fun http_loadData() {
        token = SPFUtil.instance?.getString("session_token") ?: ""
        // A successful result with a null payload leaves the list and balance as they were; an
        // error message is shown as a short toast.
        mViewModel.requestHotExchange(token)
            .observe(this, ResourceObserver(this, onSuccess =
            { exchangeVo: HotExchangeVo? ->
                if (null != exchangeVo) {
                    bindData(exchangeVo)
                }
            }, onError =
            {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }))
    }


    private fun bindData(exchangeVo: HotExchangeVo) {
        // Replaces the whole list, so a reload after an exchange shows fresh entries rather than
        // appending.
        mAdapter.setNewData(exchangeVo.vipList)
        tv_exchange_money.text = exchangeVo.coin.toString()
    }

    internal fun bindVipState(isVip: Boolean) {
    }

    override fun initData() {

    }

    companion object {
        fun jumpActivity(context: Context) {
            ContextCompat.startActivity(context, Intent(context, SetExchangeActivity::class.java), null)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(R.id.common_toolbar)
            .init()
    }

    private var exchangeId = 0
    private var coin = 0
    private var title =""
    /**
     * The id is kept in a field because the confirm callback takes no arguments. With coin = 100,
     * for example, the dialog message shows 100.
     */
    override fun startExchangeListVideoOnClick(id: Int,coin:Int,title:String) {
        exchangeId = id
        this.coin = coin
        this.title =title
        dialogAuth = AuthIcCardDialog.newInstance("开通需要${coin}咸鱼币,确定开通吗？", "开通$title")
        dialogAuth?.run {
            setAuthIcCardListener(this@SetExchangeActivity)
            setOutCancel(false)
            setMargin(40)
            show(supportFragmentManager)
        }
    }
    private var dialogAuth: AuthIcCardDialog? = null //鉴权

    /**
     * The request uses whatever exchangeId the most recent item click stored.
     */
    override fun onAuthIcCardClicked() {
        http_exchange()
        dialogAuth?.dismiss()
    }

    private fun http_exchange() {
        token = SPFUtil.instance?.getString("session_token") ?: ""
        mViewModel.requestHotExchangeAffirm(token,exchangeId)
            .observe(this, ResourceObserver(this, onSuccess =
            {integer:Int? ->
               if(null!=integer){
                   // Reloading refreshes the coin balance after the spend, and the event lets
                   // other subscribers refresh their task data.
                   http_loadData()
                   EventBus.getDefault().post(TaskRefreshEvent())
                   Toast.makeText(this, "开通成功!!", Toast.LENGTH_SHORT).show()
               }
            }, onError =
            {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }))
    }

}
