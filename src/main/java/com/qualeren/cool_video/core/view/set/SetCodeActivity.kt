/*
 * Shows a screen where the user types an invite code and submits it to be redeemed. configViews
 * sets up the toolbar, the input method service and the submit listener. Each tap on tv_code reads
 * the typed code and the stored session token, then either asks for input, sends the user to
 * login, or calls SetPetModel.requestCode. A progress dialog and toasts report that request's
 * result.
 */
package com.qualeren.cool_video.core.view.set

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.comment.ProgressDialogHelper
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.view.mine.LoginActivity
import com.qualeren.cool_video.core.vm.more.MoreCenterViewModel
import com.qualeren.cool_video.core.vm.setpet.SetPetModel
import com.qualeren.cool_video.util.DqScrollView
import com.qualeren.cool_video.util.SPFUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_set_code.*

class SetCodeActivity : BaseActivity(), View.OnClickListener, DqScrollView.ScrollViewListener {
    // Supplies requestCode, whose observed result drives the dialog and toasts in onClick.
    @Inject
    lateinit var mViewModel: SetPetModel
    @Inject
    lateinit var vViewModel: MoreCenterViewModel

    override val isInject: Boolean = true

    override val layoutId: Int by lazy { R.layout.activity_set_code }

    // Stays null until configViews runs; the safe call in onScrollChanged then skips hiding the
    // keyboard.
    var imm: InputMethodManager? = null
    private var title = "邀请码"

    // Both fields are overwritten on every tap and only read inside that same onClick pass.
    private var token = ""
    private var inviteCode = ""

    companion object {
        /**
         * Starts the screen with no extras, so it needs nothing from the caller.
         */
        fun jumpActivity(context: Context) {
            ContextCompat.startActivity(context, Intent(context, SetCodeActivity::class.java), null)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(R.id.common_toolbar).init()
    }

    override fun initData() {
    }

    override fun configViews() {
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(title)
        // The nullable cast yields null instead of throwing if the service lookup returns null.
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        tv_code.setOnClickListener(this)
    }

    override fun onScrollChanged(scrollView: View?, x: Int, y: Int, oldX: Int, oldY: Int) {
        // Only scrolling of the code's own scroll view hides the keyboard, using the edit text's
        // window token.
        if (scrollView == code_scrollview) {
            //键盘隐藏
            imm?.hideSoftInputFromWindow(et_set_code.windowToken, 0)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_code -> {

                //获取editText获取用户填写数据
                inviteCode = et_set_code.text.toString()
                // A missing preferences instance or key falls back to "", which sends the user to
                // login below.
                token = SPFUtil.getInstance()?.getString("session_token") ?: ""


                // Only the exact empty string is rejected; a code of spaces is sent as typed.
                if (inviteCode != "") {
                    if (token.isNotEmpty()) {
                        // If the key is reported absent even though a non-empty token was read,
                        // the tap does nothing.
                        if (SPFUtil.getInstance()?.exists("session_token") == true) {
                            // Every valid tap starts and observes a new request tied to this
                            // activity's lifecycle. Loading sets up the dialog before showing it,
                            // and both success and error dismiss it before any toast.
                            mViewModel.requestCode(inviteCode, token)
                                .observe(this, ResourceObserver(this,
                                    onLoading = {
                                        ProgressDialogHelper.init(this)
                                        ProgressDialogHelper.showDialog(R.string.ui_setcode)
                                    },
                                    onSuccess = {
                                        ProgressDialogHelper.dismissDialog()
                                        it?.let {
                                            // Only a non-null result shows the reward toast.
                                            showInviteRewardToast()
                                        }
                                    },
                                    onError = {
                                        ProgressDialogHelper.dismissDialog()
                                        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                                    }))
                        }
                    } else {
                        // Finishing here keeps Back from returning to a screen that has no token.
                        LoginActivity.jumpActivity(this)
                        finish()
                    }
                } else {
                    Toast.makeText(this, "请输入邀请码！", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    // Built on the application context, so the long toast is not tied to this activity.
    private fun showInviteRewardToast() {
        val toast = Toast.makeText(applicationContext, "邀请成功,+100咸鱼币", Toast.LENGTH_LONG)
        //对Toast的布局居中
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
