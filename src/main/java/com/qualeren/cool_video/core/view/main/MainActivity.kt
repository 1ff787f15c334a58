/*
 * Hosts the main screen, where a bottom bar swaps four fragments in one container, and runs
 * start-up work: an app version check and a device report through MainViewModel. Bar taps and
 * EventBus JumpMainActivityEvent both end in FragmentManagerUtil.switchFragment. jumpPosition and
 * isJumpMainPosition let onResume apply an event-driven jump again, while onPause or a tap clears
 * it. A TokenInvalidEvent sends the user to login, and the back key must be pressed twice within
 * two seconds to quit.
 */
package com.qualeren.cool_video.core.view.main

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.view.KeyEvent
import android.widget.Toast

import com.chaychan.library.BottomBarItem
import com.chaychan.library.BottomBarLayout
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.comment.event.JumpMainActivityEvent
import com.qualeren.cool_video.comment.event.TokenInvalidEvent
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.VersionVo
import com.qualeren.cool_video.core.view.main.fragment.FindFragment
import com.qualeren.cool_video.core.view.main.fragment.HomeFragment
import com.qualeren.cool_video.core.view.main.fragment.MineFragment
import com.qualeren.cool_video.core.view.main.fragment.ShareFragment
import com.qualeren.cool_video.core.view.mine.LoginActivity
import com.qualeren.cool_video.core.vm.MainViewModel
import com.qualeren.cool_video.util.AppUtils
import com.qualeren.cool_video.util.DeviceInfoUtil
import com.qualeren.cool_video.util.FileUtils
import com.qualeren.cool_video.util.FragmentManagerUtil
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.cool_video.util.StringUtil
import com.qualeren.update.DownloadInfo
import com.qualeren.update.DownloadService
import com.umeng.socialize.UMShareAPI

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import javax.inject.Inject

import com.qualeren.cool_video.R

class MainActivity : BaseActivity(), HasSupportFragmentInjector,
        BottomBarLayout.OnItemSelectedListener {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>


    override val layoutId: Int by lazy { R.layout.activity_main }

    override val isInject: Boolean by lazy { true }

    override val isHasBus: Boolean = true

    /**
     * 上次按下返回键的时间
     */
    private var exitTime: Long = 0
    private lateinit var fragmentManagerUtil: FragmentManagerUtil
    /**
     * The order of this list defines the bar positions, so index 0 is HomeFragment and 3 is
     * MineFragment. Positions from onItemSelected and JumpMainActivityEvent index into it.
     */
    private val mFragmentList: List<Class<out Fragment>> = listOf(
            HomeFragment::class.java,
            FindFragment::class.java,
            ShareFragment::class.java,
            MineFragment::class.java
    )
    private var jumpPosition = 0
    /**
     * This is true only from an event jump until the next onPause or bar tap, so onResume repeats
     * the jump at most for that one resume.
     */
    private var isJumpMainPosition = false


    override fun configViews() {
        initListener()
    }


    private fun initListener() {
        bottomBarLayout.setOnItemSelectedListener(this)
    }

    override fun initData() {
        // onResume and onItemSelected read this lateinit field, so it must be set here before
        // either of them runs.
        fragmentManagerUtil = FragmentManagerUtil(R.id.fl_content, supportFragmentManager, mFragmentList)

        fragmentManagerUtil.switchFragment(0)

        checkVersionUpdate()
        httpTj()
    }

    private fun httpTj() {
        // The device id is hashed before it is sent. A null hash falls back to an empty string.
        val deviceId = DeviceInfoUtil.getDeviceId(this)
        val md5 = StringUtil.MD5(deviceId)
        mViewModel.requestTj(-101, md5 ?: "")
    }

    override fun onResume() {
        super.onResume()
        // If a jump arrived, for example with pos 2, this switches to position 2 again when the
        // screen comes back.
        if (isJumpMainPosition) {
            fragmentManagerUtil.switchFragment(jumpPosition)
        }
    }

    override fun onPause() {
        super.onPause()
        isJumpMainPosition = false
    }

    override fun onItemSelected(bottomBarItem: BottomBarItem?, prePosition: Int, currentPosition: Int) {
        // A user tap cancels any pending jump, so a later onResume does not override the tab the
        // user chose.
        isJumpMainPosition = false
        fragmentManagerUtil.switchFragment(currentPosition)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    @Inject
    lateinit var mViewModel: MainViewModel

    /**
     * 检查版本更新
     */
    private fun checkVersionUpdate() {
        mViewModel.requestAppUpdate().observe(this, ResourceObserver<VersionVo>(this, onSuccess = { data: VersionVo? ->
            if (data != null) {
                //检测的是版本号（整数比较）
                val curVersion = AppUtils.getVersionCode(this)
                val remoteVersion = data.versionNum
                // Versions are compared as integers. A local 5 and a remote 6 show the dialog.
                // Equal versions or a null remote number do nothing, and so does a null download
                // URL.
                if (remoteVersion != null && curVersion < remoteVersion) {
                    data.downloadUrl?.let { showAppUpdateDialog(it, data.desc) }
                }
            }
        }))
    }

    private fun showAppUpdateDialog(url: String, info: String?) {
        AlertDialog.Builder(this)
                .setTitle(this.getString(R.string.ui_app_update))
                .setMessage(this.getString(R.string.ui_message_app_update) + "\n\n版本更新内容：" + info)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ui_yes)) { dialog, _ ->
                    val file = FileUtils.downloadFilePath(this, url)
                    val title = getString(R.string.app_name)
                    DownloadService.start(this, DownloadInfo(url, file.absolutePath, R.mipmap.ic_launcher, title))
                    dialog.dismiss()
                }.setNegativeButton(getString(R.string.ui_no)) { dialog, _ ->
                    finish()
                    System.exit(0)
                    dialog.dismiss()
                }.create().show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTokenInvalid(event: TokenInvalidEvent) {
        // An activity that is already finishing ignores the event, so login is not opened twice.
        if (isFinishing) {
            return
        }
        //token 过期了, 需要重新登录
        LoginActivity.jumpActivity(this)
        // The stored session token is removed only after the login screen has been started.
        SPFUtil.getInstance()?.remove("session_token")
    }


    /**
     * MAIN_ORDERED queues delivery on the main thread instead of running the handler inside the
     * poster's call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onJumpMainActivity(event: JumpMainActivityEvent) {
        if (isFinishing) {
            return
        }
        jumpPosition = event.pos
        // The flag is set after setCurrentItem, so any clearing done by onItemSelected during that
        // call does not undo it.
        bottomBarLayout.setCurrentItem(event.pos)
        isJumpMainPosition = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also forwarded to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 如果点击的是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            //按2次退出
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(applicationContext, this.resources.getText(R.string.hint_app_exit), Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {
                finish()
                System.exit(0)
            }
            // The back key is consumed in both branches, so the default back handling never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * 跳转到Main页面
         *
         * @param context 上下文
         */
        fun jumpActivity(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            ContextCompat.startActivity(context, intent, null)
        }

    }
}
