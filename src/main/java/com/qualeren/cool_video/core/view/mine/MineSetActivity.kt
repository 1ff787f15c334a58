/*
 * Settings screen that shows the user's name, avatar, a stored count label, the app version and
 * the cache size, and sends row taps to other screens, logout, cache clearing, update checks or an
 * avatar upload. configViews relies on name and avatar having been filled from the launching
 * intent by initData. Each onResume re-reads the session token from SPFUtil; a non-empty token
 * loads user info through SetModel, whose LiveData is watched by a ResourceObserver that shows and
 * dismisses a progress dialog and binds the result. An avatar change goes from the gallery picker
 * to onActivityResult, which stores the path in icImgFrontPath, then to http_picture for the
 * upload and pictureData for the redraw.
 */
package com.qualeren.cool_video.core.view.mine

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.barlibrary.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.comment.ProgressDialogHelper
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.db.SeriesVo
import com.qualeren.cool_video.core.data.pojo.set.SetPicture
import com.qualeren.cool_video.core.data.pojo.set.SetUserinfoVo
import com.qualeren.cool_video.core.data.pojo.set.UploadAuthPhotoForm
import com.qualeren.cool_video.core.view.set.SetCodeActivity
import com.qualeren.cool_video.core.view.set.SetFeedbackActivity
import com.qualeren.cool_video.core.view.set.SetPetActivity
import com.qualeren.cool_video.core.vm.MainViewModel
import com.qualeren.cool_video.core.vm.set.SetModel
import com.qualeren.cool_video.core.vm.set.SetPictureModel
import com.qualeren.cool_video.util.AppUtils
import com.qualeren.cool_video.util.CustomerGlideLoader
import com.qualeren.cool_video.util.DataCleanManager
import com.qualeren.cool_video.util.FileUtils
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.update.DownloadInfo
import com.qualeren.update.DownloadService

import io.objectbox.Box
import io.objectbox.BoxStore
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_mine_set.*

import java.io.File

import javax.inject.Inject

/**
 * 设置
 */
class MineSetActivity : BaseActivity(), View.OnClickListener {

    /**
     * Object store injected into the activity; initData opens the SeriesVo box from it.
     */
    @Inject
    lateinit var box: BoxStore

    /**
     * Null until initData assigns the box taken from the injected store.
     */
    private var seriesBox: Box<SeriesVo>? = null

    /**
     * Local path of the image picked in the gallery, set in onActivityResult and read by
     * http_picture; null until a pick returns RESULT_OK.
     */
    private var icImgFrontPath: String? = null

    companion object {

        /**
         * Puts name and avatar under the keys "name" and "avatar", which initData reads back, so
         * the key strings on both sides must match.
         */
        fun jumpActivity(context: Context, name: String, avatar: String) {
            val intent = Intent(context, MineSetActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("avatar", avatar)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    /**
     * Serves both the user-info request and the logout request, each sent with token.
     */
    @Inject
    lateinit var mViewModel: SetModel

    /**
     * Checks the picked image path and uploads it as the new avatar.
     */
    @Inject
    lateinit var pViewModel: SetPictureModel

    /**
     * Supplies the update info used by both the automatic and the manual version check.
     */
    @Inject
    lateinit var vViewModel: MainViewModel

    private var title = "设置"

    private var name = ""

    /**
     * Text for the count row, read from the "cache_name" preference; an empty or missing value is
     * replaced by "1个".
     */
    private var number = ""

    /**
     * Written only when the defaults are seeded, and stored under "cache_id".
     */
    private var id = ""

    /**
     * Starts as a local file path from the intent, since configViews wraps it in File; bindData
     * later replaces it with the value from the server.
     */
    private var avatar = ""

    override val layoutId: Int by lazy { R.layout.activity_mine_set }

    /**
     * Empty means logged out; it decides whether the avatar row opens the gallery and whether the
     * quit button is visible.
     */
    private var token = ""

    override val isInject = true

    /**
     * Starts true and turns false once cleanData finishes; while false, tapping the clear row only
     * shows a toast.
     */
    var hasCache=true

    override fun initToolBar() {
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(title)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
                .titleBar(R.id.common_toolbar)
                .init()
    }

    override fun configViews() {
        tv_set_name.text = name
        // If no count is stored, "1个" and id "0" are written back so later reads find a value;
        // onResume repeats the same seeding.
        number = SPFUtil.getInstance()?.getString("cache_name") ?: ""
        if (number != "") {
            tv_set_number.text = number
        } else {
            number = "1个"
            id = "0"
            tv_set_number.text = number
            SPFUtil.getInstance()?.putString("cache_name", number)
            SPFUtil.getInstance()?.putString("cache_id", id)
        }
        val versionName = AppUtils.getVersionName(this)
        tv_set_version_number.text = "当前版本号  V$versionName"
        // Loads the avatar from the intent path as a local file before any server data arrives.
        CustomerGlideLoader.getInstance().displayImage(this, File(avatar), iv_set_tx)
        rl_set_tx.setOnClickListener(this)
        rl_set_pet.setOnClickListener(this)
        rl_set_clear.setOnClickListener(this)
        rl_set_number.setOnClickListener(this)
        tv_mine_quit.setOnClickListener(this)
        rl_set_code.setOnClickListener(this)
        rl_set_feedback.setOnClickListener(this)
        rl_set_version_name.setOnClickListener(this)
        // The cache size is shown and the update check starts on its own each time the views are
        // configured.
        showCacheSize()
        checkVersionUpdate()
    }

    /**
     * Compares the integer version code with the server's versionNum, e.g. a local 5 against a
     * server 6 marks the app outdated and offers the dialog if a downloadUrl exists, while 6
     * against 6 shows the latest-version label. A null versionNum leaves the label unchanged.
     */
    private fun checkVersionUpdate() {
        val liveData = vViewModel.requestAppUpdate()
        liveData.observe(this, ResourceObserver(this, onSuccess = { data ->
            if (data != null) {
                val versionCode = AppUtils.getVersionCode(this)
                if (data.versionNum != null) {
                    if (versionCode < data.versionNum!!) {
                        tv_set_version_name.text = "当前不是最新版本"
                        if (data.downloadUrl != null) {
                            showAppUpdateDialog(data.downloadUrl!!)
                        }
                    } else {
                        tv_set_version_name.text = "已是最新版本"
                    }
                }
            }
        }))
    }

    /**
     * Compares version name strings for equality instead of numbers, so any difference, e.g.
     * "1.2.0" against "1.2.1", offers the download, and only an exact match shows the up-to-date
     * toast.
     */
    private fun checkVersionUpdateManually() {
        val liveData = vViewModel.requestAppUpdate()
        liveData.observe(this, ResourceObserver(this, onSuccess = { data ->
            if (data != null) {
                val versionName = AppUtils.getVersionName(this)
                if (data.version == versionName) {
                    Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_SHORT).show()
                } else {
                    if (data.downloadUrl != null) {
                        showAppUpdateDialog(data.downloadUrl!!)
                    }
                }
            }
        }))
    }

    /**
     * Non-cancelable dialog: yes starts DownloadService with the target path from FileUtils, the
     * launcher icon and the app name, and no finishes the screen and ends the process.
     */
    private fun showAppUpdateDialog(url: String) {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.ui_app_update))
                .setMessage(getString(R.string.ui_message_app_update))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ui_yes)) { dialog, which ->

                    val downloadFile = FileUtils.downloadFilePath(this, url)
                    val absolutePath = downloadFile.absolutePath
                    val name = getString(R.string.app_name)
                    DownloadService.start(this, DownloadInfo(url, absolutePath, R.mipmap.ic_launcher, name))
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.ui_no)) { dialog, which ->
                    finish()
                    System.exit(0)
                    dialog.dismiss()
                }
                .create()
                .show()
    }

    //获取缓存大小
    private fun showCacheSize() {
        // Appends whatever string DataCleanManager returns to the label, so the unit comes from
        // that helper.
        val totalCacheSize = DataCleanManager.getTotalCacheSize(this)
        tv_set_cache.text = "缓存大小" + totalCacheSize
    }

    override fun initData() {
        // Reads the extras written by jumpActivity.
        name = intent.getStringExtra("name")
        avatar = intent.getStringExtra("avatar")
        seriesBox = box.boxFor(SeriesVo::class.java)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.rl_set_tx -> {
                    // A non-empty token opens the gallery; otherwise the login screen opens
                    // instead.
                    if (token.length > 0) {
                        onSelectImage()
                    } else {
                        LoginActivity.jumpActivity(this)
                    }
                }
                R.id.rl_set_pet -> {
                    SetPetActivity.jumpActivity(this, name)
                }
                R.id.rl_set_version_name -> {
                    //检测最新版本app
                    checkVersionUpdateManually()
                }
                R.id.rl_set_clear -> {
                    if (hasCache){
                        val dialog = android.app.AlertDialog.Builder(this).create()
                        dialog.setTitle("提示")
                        dialog.setMessage("是否清除缓存内容")
                        // The positive button, labelled "取消", only closes the dialog, while the
                        // negative one, labelled "确定", closes it and then runs cleanData.
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消") { dialog, which -> dialog.cancel() }
                        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "确定") { dialog, which ->
                            dialog.cancel()
                            cleanData()
                        }
                        dialog.show()
                    }else{
                        Toast.makeText(this, "缓存已清除", Toast.LENGTH_SHORT).show()
                    }
                }
                R.id.rl_set_number -> {
                    DiscountListActivity.jumpActivity(this)
                }
                R.id.rl_set_code -> {
                    SetCodeActivity.jumpActivity(this)
                }
                R.id.rl_set_feedback -> {
                    SetFeedbackActivity.jumpActivity(this)
                }
                R.id.tv_mine_quit -> {
                    onLogout()
                }
            }
        }
    }

    //清除缓存
    fun cleanData() {
        // clearAllCache runs right away on the calling thread, then cleanApplicationData runs on
        // an io thread and its result reaches the subscriber on the main thread.
        DataCleanManager.clearAllCache(this)
        Observable.create<Boolean> { emitter ->
            emitter.onNext(DataCleanManager.cleanApplicationData(this))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer{
                    // The emitted Boolean is not read, so the label resets to 0MB and hasCache
                    // turns false whenever a value is emitted.
                    tv_set_cache.text="缓存大小0MB"
                    hasCache=false
                    Toast.makeText(this, "缓存已清除", Toast.LENGTH_SHORT).show()
                })
    }

    private fun onLogout() {
        // Cancel is turned off, so the user must pick an answer, and only yes sends the logout
        // request.
        android.app.AlertDialog.Builder(this)
                .setTitle(R.string.ui_exit_login)
                .setMessage(R.string.ui_sure_sign_out)
                .setPositiveButton(R.string.ui_yes) { dialog, _ ->
                    dialog.dismiss()
                    http_logout()
                }
                .setNegativeButton(R.string.ui_no) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .create()
                .show()
    }

    /**
     * 发送网络请求---退出登录
     *
     */
    private fun http_logout() {
        // A non-null success body ends the session locally through doLoginOut; an error only shows
        // its message and leaves the token in place.
        val liveData = mViewModel.requestSetout(token)
        liveData.observe(this, ResourceObserver(this,
                onLoading = { },
                onSuccess = {
                    if (it != null) {
                        doLoginOut()
                    }
                },
                onError = {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }))
    }

    /**
     * 退出登录
     */
    private fun doLoginOut() {
        // With the key removed, the token read in the next onResume is empty, so the quit button
        // is hidden and the avatar row leads to login.
        SPFUtil.getInstance()?.remove("session_token")
        finish()
    }

    /**
     * 打开相册
     */
    private fun onSelectImage() {
        // One JPEG image is picked and cropped 1:1 with a circular mask, and the result comes back
        // to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.TakePictureStyle)
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .imageFormat(PictureMimeType.JPEG)
                .sizeMultiplier(0.5f)
                .isZoomAnim(false)
                .enableCrop(true)
                .circleDimmedLayer(true)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .freeStyleCropEnabled(false)
                .openClickSound(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .previewEggs(false)
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored, so no upload starts.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selector = PictureSelector.obtainMultipleResult(data)
            // Only the first entry is used, matching the single-select mode set in onSelectImage.
            val media = selector[0]
            icImgFrontPath = media.path
            http_picture()
        }
    }

    override fun onResume() {
        // Re-read on every resume so a login or logout done on another screen shows when this one
        // returns to the front.
        token = SPFUtil.getInstance()?.getString("session_token")?:""
        if (token.length > 0) {
            tv_mine_quit.visibility = View.VISIBLE
            http_userinfo()
        } else {
            tv_mine_quit.visibility = View.GONE
            // An empty load with a placeholder shows the launcher icon as the logged-out avatar.
            Glide.with(this).load("")
                    .apply(RequestOptions().centerCrop().placeholder(R.mipmap.ic_launcher))
                    .into(iv_set_tx)
        }
        // Re-reads the count so the row shows any value stored while other screens were in front.
        number = SPFUtil.getInstance()?.getString("cache_name") ?: ""
        if (number != "") {
            tv_set_number.text = number
        } else {
            number = "1个"
            id = "0"
            tv_set_number.text = number
            SPFUtil.getInstance()?.putString("cache_name", number)
            SPFUtil.getInstance()?.putString("cache_id", id)
        }
        super.onResume()
    }

    private fun http_userinfo() {
        // Sends the request only while the session_token key still exists, not just when the
        // cached token is non-empty.
        if (SPFUtil.getInstance()?.exists("session_token") ?: false) {
            val liveData = mViewModel.requestSet(token)
            liveData.observe(this, ResourceObserver(this,
                    onLoading = {
                        ProgressDialogHelper.init(this)
                        ProgressDialogHelper.showDialog(R.string.ui_userinfo)
                    },
                    onSuccess = {
                        if (it != null) {
                            bindData(it)
                        }
                        ProgressDialogHelper.dismissDialog()
                    },
                    onError = {
                        ProgressDialogHelper.dismissDialog()
                        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                    }))
        }
    }

    private fun http_picture() {
        // Uploads only if the view model accepts the path and a session exists; the dialog is
        // shown before the request and again when the LiveData reports loading.
        if (pViewModel.check(this, icImgFrontPath)) {
            if (SPFUtil.getInstance()?.exists("session_token") ?: false) {
                ProgressDialogHelper.init(this)
                ProgressDialogHelper.showDialog()
                val liveData = pViewModel.pictureSet(this, UploadAuthPhotoForm(icImgFrontPath!!))
                liveData.observe(this, ResourceObserver(this,
                        onLoading = {
                            ProgressDialogHelper.init(this)
                            ProgressDialogHelper.showDialog(R.string.ui_picture)
                        },
                        onSuccess = {
                            if (it != null) {
                                pictureData(it)
                            }
                            ProgressDialogHelper.dismissDialog()
                        },
                        onError = {
                            ProgressDialogHelper.dismissDialog()
                            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                        }))
            }
        }
    }

    private fun bindData(bean: SetUserinfoVo) {
        Glide.with(this).load(bean.avatar).apply(RequestOptions().centerCrop().placeholder(R.mipmap.ic_launcher)).into(iv_set_tx)
        tv_set_name.text = bean.name
        // Keeping the server name and avatar in the fields means SetPetActivity later receives the
        // updated name.
        avatar = bean.avatar!!
        name = bean.name!!
    }

    private fun pictureData(beans: SetPicture) {
        // Shows the avatar URL returned by the upload without a placeholder; the avatar field is
        // not changed here.
        Glide.with(this).load(beans.avatar).apply(RequestOptions().centerCrop()).into(iv_set_tx)
    }
}
