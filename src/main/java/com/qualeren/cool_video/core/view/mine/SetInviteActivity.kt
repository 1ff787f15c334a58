/*
 * Shows the user's invite code, invite link and a QR code of that link, and lets the user copy the
 * code, save a screenshot of the page to the gallery, or share the link to social platforms.
 * configViews reads the session token, wires the buttons and starts the invite request. When that
 * request succeeds, bindData fills the code, link, title and description fields; the share action
 * and the QR image both read them later. A successful share reports a task to the more-center view
 * model only while a session token is stored. Saving hides the controls, waits a second, takes a
 * screenshot and then shows the controls again.
 */
package com.qualeren.cool_video.core.view.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.set.SetUsercodeVo
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel
import com.qualeren.cool_video.core.vm.set.SetModel
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.util.QRCodeUtil
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.cool_video.util.StringUtil
import com.qualeren.zxing.client.ZXing
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import io.reactivex.Observable

import javax.inject.Inject

class SetInviteActivity : BaseActivity() {

    @Inject
    lateinit var mViewModel: SetModel

    @Inject
    lateinit var vViewModel: MoreCenterViewModel

    /**
     * Fixed header text, set once in configViews.
     */
    private var title = "邀请好友"
    override val layoutId by lazy { R.layout.activity_set_invite }

    override val isInject: Boolean = true

    /**
     * Set by bindData; the copy button reads the visible text view, not this field.
     */
    private var code = ""
    /**
     * Read once in configViews and sent with both the invite request and the task request; it is
     * an empty string when no token is stored.
     */
    private var token = ""

    override fun initData() {

    }


    override fun configViews() {
        // This must run before http_userinfo, which sends the token.
        token = SPFUtil.getInstance()?.getString("session_token") ?: ""
        findViewById<ImageView>(R.id.iv_invite_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_invite_content).text = title
        findViewById<TextView>(R.id.tv_invite_copy).setOnClickListener {
            // Copies whatever the code view shows, so before the invite request succeeds it copies
            // the layout's initial text.
            val label = findViewById<TextView>(R.id.tv_invite_invitation_code).text.toString()
            onCopy(label)
        }
        findViewById<TextView>(R.id.tv_invite_save).setOnClickListener {
            // The save, toolbar, copy and share controls are hidden so the screenshot holds only
            // the invite content. Because the save button is gone, it cannot be tapped again until
            // goneView(false) brings it back.
            goneView(true)
            // The one-second delay lets the view lay out without the hidden controls before onSave
            // captures it; the Handler posts to the current thread's looper, which here is the
            // main thread.
            Handler().postDelayed({
                onSave()
            },1000)
        }
        findViewById<TextView>(R.id.tv_invite_follow).setOnClickListener { onClickShareVideo() }
        // Started after the listeners are set; until it succeeds, the code, link and share fields
        // keep their initial values.
        http_userinfo()
    }

    /**
     * 分享邀请链接
     */
    private fun onClickShareVideo() {
        // Reads the link, title and description stored by bindData, so a share before the invite
        // request succeeds uses their initial values.
        val web = UMWeb(urls)
        web.setTitle(titles)//标题
        web.setDescription(contents)//描述
        web.setThumb(UMImage(this, R.mipmap.ic_launcher))  //缩略图

        // Kept in a field and opened below; the display list limits the share panel to these four
        // platforms.
        mShareAction = ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(object : UMShareListener {
                    /**
                     * @descrption 分享开始的回调
                     * @param share_media 分享平台
                     */
                    override fun onStart(share_media: SHARE_MEDIA?) {

                    }

                    /**
                     * @descrption 分享成功的回调
                     * @param share_media 分享平台
                     */
                    override fun onResult(share_media: SHARE_MEDIA?) {
                        // Login is checked against preferences when the callback fires, but
                        // http_task still sends the token field read in configViews.
                        if (SPFUtil.getInstance()?.exists("session_token") ?: false) {// 已登录，再请求任务接口
                            // Platform names (getName) are compared as lowercase strings. Any other platform
                            // gets no toast and no task. QQ and QZone report task 7, and both
                            // WeChat targets report task 5.
                            if ( share_media?.getName().equals("qq") || share_media?.getName().equals("qzone")) {
                                var toast = Toast.makeText(getApplicationContext(), "${share_media?.getName()} 分享成功", Toast.LENGTH_LONG)
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()
                                http_task(7)
                            } else if (share_media?.getName().equals("wxsession")) {
                                var toast = Toast.makeText(getApplicationContext(), "微信好友分享成功", Toast.LENGTH_LONG)
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()
                                http_task(5)
                            } else if (share_media?.getName().equals("wxtimeline")) {
                                var toast = Toast.makeText(getApplicationContext(), "微信朋友圈分享成功", Toast.LENGTH_LONG)
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()
                                http_task(5)
                            }
                        }else{
                            // Without a stored session the same toasts appear, but no task is
                            // reported.
                            if (share_media?.getName().equals("qq") || share_media?.getName().equals("qzone")) {
                                var toast = Toast.makeText(getApplicationContext(), "${share_media?.getName()} 分享成功", Toast.LENGTH_LONG)
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()

                            } else if (share_media?.getName().equals("wxsession")) {
                                var toast = Toast.makeText(getApplicationContext(), "微信好友分享成功", Toast.LENGTH_LONG)
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()

                            } else if (share_media?.getName().equals("wxtimeline")) {
                                var toast = Toast.makeText(getApplicationContext(), "微信朋友圈分享成功", Toast.LENGTH_LONG)
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()

                            }
                        }
                    }

                    /**
                     * @descrption 分享失败的回调
                     * @param share_media 分享平台
                     * @param throwable 错误原因
                     */
                    override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                        // Uses the enum name here, not getName as onResult does.
                        Toast.makeText(this@SetInviteActivity, "${share_media?.name} 分享失败,${throwable?.message}", Toast.LENGTH_SHORT).show()

                    }

                    /**
                     * @descrption 分享取消的回调
                     * @param share_media 分享平台
                     */
                    override fun onCancel(share_media: SHARE_MEDIA?) {
                        Toast.makeText(this@SetInviteActivity, "${share_media?.name} 分享取消了", Toast.LENGTH_SHORT).show()

                    }
                })
        mShareAction?.open()

    }
    /**
     * Called with 7 for QQ and QZone or 5 for WeChat. The result is observed with this activity as
     * lifecycle owner, and any non-null result shows the reward toast whatever its value.
     */
    private fun http_task(taskType: Int) {
        vViewModel.requestHotCenterTask(token, taskType)
                .observe(this@SetInviteActivity, ResourceObserver<Int>(this@SetInviteActivity, onSuccess = {

                    if (it != null) {
                        showShareRewardToast()
                    }
                }, onError = {

                    Toast.makeText(this@SetInviteActivity, it, Toast.LENGTH_SHORT).show()

                }))
    }

    private fun showShareRewardToast() {
        // The text is the same for both task types.
        var toast = Toast.makeText(getApplicationContext(), "分享成功,+5咸鱼币", Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private var mShareAction: ShareAction? = null

    /**
     * Passes the activity result to the share SDK, which needs it for platforms that return to the
     * app through an activity result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this@SetInviteActivity).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Fetches the invite data for the stored token; a null success value binds nothing, and errors
     * show their message as a toast.
     */
    private fun http_userinfo() {
        mViewModel.requestCode(token)
                .observe(this@SetInviteActivity, ResourceObserver<SetUsercodeVo>(this@SetInviteActivity, onSuccess = {

                    if (it != null) {
                        bindData(it)
                    }
                }, onError = {

                    Toast.makeText(this@SetInviteActivity, it, Toast.LENGTH_SHORT).show()

                }))
    }

    private var urls = ""
    private var contents = ""
    private var titles = ""
    //邀请码
    private fun bindData(bean: SetUsercodeVo) {
        // Null fields become empty strings, so later reads never see null.
        code = bean.code ?: ""
        urls = bean.url ?: ""
        titles = bean.title ?: ""
        contents = bean.content ?: ""
        findViewById<TextView>(R.id.tv_invite_invitation_code).text = code
        // Caches the code under "cache_invitation" each time the data loads.
        SPFUtil.getInstance()?.putString("cache_invitation", code)
        findViewById<TextView>(R.id.tv_invite_http).text = urls
        // The QR code encodes the invite link, not the code.
        loadQRCode(urls)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Registers the common toolbar as the title bar so the immersive status bar does not cover
        // it.
        ImmersionBar.with(this)
                .titleBar(R.id.common_toolbar)
                .init()
    }

    @SuppressLint("CheckResult")
    private fun loadQRCode(qrCodeUrl: String) {
        // Asks for a 320 by 320 image of the link and passes the launcher icon along with it.
        val observable = ZXing.with(this@SetInviteActivity)
                .create(qrCodeUrl, 320, 320, R.mipmap.ic_launcher)
        // The image is generated off the main thread and loaded into the view on the main thread.
        // The subscription is not kept, so it is never disposed.
        // A failure (an empty URL) leaves the view's placeholder.
        observable.io_main().subscribe({ result ->
            Glide.with(this@SetInviteActivity)
                    .load(result.result)
                    .transition(DrawableTransitionOptions().crossFade())
                    .apply(RequestOptions().centerCrop().placeholder(R.drawable.placeholder_banner))
                    .into(findViewById<ImageView>(R.id.iv_invite_qr))
        }, {})
    }

    /**
     * Runs one second after the controls are hidden; every path ends with goneView(false).
     */
    private fun onSave() {
        // A null screenshot saves nothing and shows no toast; the hidden controls come back.
        val screenShot = QRCodeUtil.screenShot(this@SetInviteActivity, false)
        if (null != screenShot) {
            // The map step writes the bitmap to a file named qr_iv_set.jpeg. io_main moves that
            // write off the main thread and delivers the result back on it, so the toasts and
            // goneView run on the UI thread.
            Observable.just(screenShot)
                    .map { bitmap -> QRCodeUtil.saveQRCode(this@SetInviteActivity, bitmap, "qr_iv_set.jpeg") }
                    .io_main()
                    .subscribe({

                        Toast.makeText(this@SetInviteActivity, "保存二维码到相册成功", Toast.LENGTH_SHORT).show()

                        goneView(false)
                    }, {
                        Toast.makeText(this@SetInviteActivity, "保存失败", Toast.LENGTH_SHORT).show()

                        goneView(false)
                    })
        } else {
            goneView(false)
        }


    }


    /**
     * Toggles the same four views in both directions, so the hide and restore lists must stay in
     * step when views are added.
     */
    private fun goneView(isGone: Boolean) {
        if (isGone) {
            findViewById<TextView>(R.id.tv_invite_save).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_invite_toolbar).visibility = View.GONE
            findViewById<TextView>(R.id.tv_invite_copy).visibility = View.GONE
            findViewById<TextView>(R.id.tv_invite_follow).visibility = View.GONE

        } else {
            findViewById<TextView>(R.id.tv_invite_save).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_invite_toolbar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_invite_copy).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_invite_follow).visibility = View.VISIBLE

        }
    }


    // +++ 复制业务 +++ //
    private fun onCopy(copyText: String) {
        // The confirmation toast appears whether or not the text is empty.
        StringUtil.copy(copyText, this@SetInviteActivity)
        Toast.makeText(this, "邀请码已复制成功", Toast.LENGTH_SHORT).show()

    }
    // --- 复制业务 --- //

    companion object {
        /**
         * Needs no extras, because the screen loads all of its data itself using the stored token.
         */
        fun jumpActivity(context: Context) {
            val intent = Intent(context, SetInviteActivity::class.java)
            ContextCompat.startActivity(context, intent, null)
        }
    }

}
