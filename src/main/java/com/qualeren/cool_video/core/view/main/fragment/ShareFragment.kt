/*
 * Shows the user's invitation code, share link and a QR code for that link, and lets the user copy
 * the code, save a screen capture to the gallery, or share the link through a Umeng share panel.
 * configViews and onResume read the session token and request the code data. bindData stores the
 * returned url, title and content in fields that onClickShareVideo reads later, and passes the url
 * to loadQRCode. When a share to WeChat or QQ targets completes and a session token is stored, a
 * task id is reported to the more-center view model, and a non-null reply shows a reward toast.
 */
package com.qualeren.cool_video.core.view.main.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseFragment
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.set.SetUsercodeVo
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel
import com.qualeren.cool_video.core.vm.set.SetModel
import com.qualeren.cool_video.di.Injectable
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.util.QRCodeUtil
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.cool_video.util.StringUtil
import com.qualeren.zxing.client.ZXing
import com.qualeren.zxing.client.entity.QRCreateResult
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlinx.android.synthetic.main.fragment_share.*
import javax.inject.Inject

class ShareFragment : BaseFragment(), Injectable {
    override val layoutResId: Int by lazy { R.layout.fragment_share }
    
    @Inject
    lateinit var mViewModel: SetModel
    @Inject
    lateinit var vViewModel: MoreCenterViewModel

    /**
     * Invitation code from the last successful request; it is empty until bindData runs.
     */
    private var code = ""
    /**
     * Session token sent with both requests; an empty string when none is stored.
     */
    private var token = ""
    private var shareTitle = ""
    private var shareUrl = ""
    private var shareContent = ""
    val isInject = true

    override fun configViews() {
        // Read before the request below, because http_userinfo sends whatever token holds at call
        // time.
        token = SPFUtil.getInstance()?.getString("session_token") ?: ""
        http_userinfo()

        tv_share_copy.setOnClickListener {
            onCopy(tv_share_invitation_code.text.toString())
        }
        tv_share_save.setOnClickListener {
            // The buttons are hidden first and the save runs 1000 ms later on this thread's
            // looper, so the capture is taken while they are gone; onSave's consumers show them
            // again.
            goneView(true)
            Handler().postDelayed({
                onSave()
            }, 1000)
        }

        tv_share_follow.setOnClickListener {
            onClickShareVideo()
        }
    }

    //定义友盟分享的类
    private var mShareAction: ShareAction? = null

    private fun onClickShareVideo() {
        // shareUrl, shareTitle and shareContent stay empty until the code request has reached
        // bindData, so sharing before then sends empty values.
        val web = UMWeb(shareUrl)
        web.setTitle(shareTitle) //标题
        web.setDescription(shareContent)
        web.setThumb(UMImage(activity!!, R.mipmap.ic_launcher))  //缩略图

        // Kept in a field; the panel offers only the four targets listed, and the callback below
        // handles their results.
        mShareAction = ShareAction(activity!!)
            .withMedia(web)
            .setDisplayList(
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE
            )
            .setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA?) {}

                // The branch is chosen by the target's name. For example, "wxsession" or
                // "wxtimeline" shows its own toast and, with a token stored, reports task 5. "qq"
                // or "qzone" shows the name plus a suffix and reports task 7. A null name makes
                // both equals checks false, so it enters the first branch, matches neither WeChat
                // name and shows nothing.
                override fun onResult(share_media: SHARE_MEDIA?) {
                    // Only the presence of the key is checked here; the request itself uses the
                    // token field read earlier.
                    if (SPFUtil.getInstance()?.exists("session_token") ?: false) {
                        if (!share_media?.getName().equals("qq") && !share_media?.getName().equals("qzone")) {
                            if (share_media?.getName().equals("wxsession")) {
                                val toast = Toast.makeText(activity!!, "微信好友分享成功", Toast.LENGTH_LONG)
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()
                                http_task(5)
                            } else if (share_media?.getName().equals("wxtimeline")) {
                                val toast = Toast.makeText(activity!!, "微信朋友圈分享成功", Toast.LENGTH_LONG)
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()
                                http_task(5)
                            }
                        } else {
                            val toast =
                                Toast.makeText(
                                    activity!!,
                                    share_media?.getName() + " 分享成功",
                                    Toast.LENGTH_LONG
                                )
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                            http_task(7)
                        }
                    } else {
                        // Without a stored token, the toasts match the branch above, but no task
                        // is reported.
                        if (!share_media?.getName().equals("qq") && !share_media?.getName().equals("qzone")) {
                            if (share_media?.getName().equals("wxsession")) {
                                val toast = Toast.makeText(activity!!, "微信好友分享成功", Toast.LENGTH_LONG)
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()
                            } else if (share_media?.getName().equals("wxtimeline")) {
                                val toast = Toast.makeText(activity!!, "微信朋友圈分享成功", Toast.LENGTH_LONG)
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()
                            }
                        } else {
                            val toast =
                                Toast.makeText(
                                    activity!!,
                                    share_media?.getName() + " 分享成功",
                                    Toast.LENGTH_LONG
                                )
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        }
                    }

                }

                // Errors and cancels show the target name and, for errors, the throwable's
                // message; no task is reported for either.
                override fun onError(share_media: SHARE_MEDIA?, t: Throwable?) {
                    Toast.makeText(
                        getActivity(),
                        share_media?.getName() + " 分享失败," + t?.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onCancel(share_media: SHARE_MEDIA?) {
                    Toast.makeText(
                        getActivity(),
                        share_media?.getName() + " 分享取消了",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        mShareAction?.open()
    }

    private fun http_task(id: Int) {
        // The result is observed with this fragment as lifecycle owner. The reward toast appears
        // only when the success data is non-null, and error text goes to a short toast.
        vViewModel.requestHotCenterTask(token, id)
            .observe(this,
                ResourceObserver(activity!!, onSuccess = {
                    it?.let {
                        showShareReward()
                    }
                }, onError = {
                    Toast.makeText(getActivity(), it, Toast.LENGTH_SHORT).show()
                })
            )
    }

    private fun showShareReward() {
        // The same text is shown whichever task id was reported.
        val toast = Toast.makeText(activity!!, "分享成功,+5咸鱼币", Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private fun http_userinfo() {
        // Runs from configViews and again on every onResume, so the code, link and QR code are
        // refreshed each time the screen returns.
        mViewModel.requestCode(token)
            .observe(this,
                ResourceObserver(activity!!,
                    onSuccess = {
                        it?.let {
                            bindData(it)
                        }
                    },
                    onError = {
                        Toast.makeText(getActivity(), it, Toast.LENGTH_SHORT).show()
                    })
            )
    }

    private var qrBitmap: Bitmap? = null

    private fun bindData(bean: SetUsercodeVo) {
        // Null fields from the response become empty strings, so later reads of these fields never
        // see null.
        code = bean.code ?: ""
        shareUrl = bean.url ?: ""
        shareTitle = bean.title ?: ""
        shareContent = bean.content ?: ""

        tv_share_invitation_code.text = code
        // The code is also cached under the key cache_invitation, overwriting any earlier value.
        SPFUtil.getInstance()?.putString("cache_invitation", code)//缓存邀请码到本地
        loadQRCode(shareUrl)
        tv_share_http.text = shareUrl

    }

    @SuppressLint("CheckResult")
    private fun loadQRCode(qrCodeUrl: String) {
        // Builds a 320 by 320 QR code for the share URL. An empty URL makes ZXing.create fail,
        // which the error consumer below takes.
        ZXing.with(activity!!)
            .create(
                qrCodeUrl,
                320,
                320,
                R.mipmap.ic_launcher
            )
            .io_main()
            .subscribe(Consumer<QRCreateResult> {
                // The bitmap is kept in qrBitmap and shown center-cropped, with the banner
                // placeholder until Glide has loaded it.
                qrBitmap = it.result
                Glide.with(activity!!)
                    .load(it.result)
                    .transition(DrawableTransitionOptions().crossFade())
                    .apply(
                        RequestOptions().centerCrop().placeholder(R.drawable.placeholder_banner)
                    )
                    .into(iv_share_qr)

            }, Consumer<Throwable> {
                // No QR code can be made (no share URL yet): the view keeps its placeholder.
            })
    }

    /**
     * 保存二维码
     */
    internal fun onSave() {
        // The screen was left before the delayed save ran: there is nothing to capture.
        if (activity == null) return
        // The activity is passed to QRCodeUtil.screenShot. A null result skips the rest of this
        // method.
        val qr: Bitmap? = QRCodeUtil.screenShot(activity!!, false)
        qr?.let {
            Observable.just(it)
                .map(Function<Bitmap, String> {
                    // saveQRCode writes the bitmap under the file name qr_iv.jpeg. Its returned
                    // string is not used by the success consumer.
                    QRCodeUtil.saveQRCode(activity!!, it, "qr_iv.jpeg")
                })
                .io_main()
                .subscribe(Consumer {
                    Toast.makeText(getActivity(), "保存二维码到相册成功", Toast.LENGTH_SHORT).show()
                    // Both the success and the failure consumer restore the buttons hidden before
                    // the delayed save.
                    goneView(false)
                }, Consumer {
                    Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show()
                    goneView(false)
                })

        }
    }

    /**
     * 隐藏或显示复制与保存按钮
     */
    internal fun goneView(hide: Boolean) {
        // Only two views are toggled: the copy button and the rlSaveOrRegister container.
        if (hide) {
            tv_share_copy.visibility = View.GONE
            rlSaveOrRegister.visibility = View.GONE
        } else {
            tv_share_copy.visibility = View.VISIBLE
            rlSaveOrRegister.visibility = View.VISIBLE
        }

    }


    override fun onResume() {

        // Re-read on each resume, so a token stored or cleared while the screen was away is used
        // by the next request.
        token = SPFUtil.getInstance()?.getString("session_token") ?: ""
        http_userinfo()

        super.onResume()
    }


    /**
     * 点击复制邀请码功能
     */
    private fun onCopy(copyText: String) {
        // The text comes from tv_share_invitation_code, so it is whatever bindData last set there,
        // or the layout's text if no response has arrived yet.
        StringUtil.copy(copyText, activity!!)
        Toast.makeText(getActivity(), "邀请码已复制成功", Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing here; loading happens in configViews and onResume.
     */
    override fun lazyLoad() {

    }
}
