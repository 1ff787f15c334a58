/*
 * Handles phone sign-up: the user asks for a verification code for a phone number, then submits
 * phone, code and password, and on success the login screen opens and this one closes. configViews
 * routes four clickable views to onClick, which copies the edit texts into the phone, verification
 * and password fields, checks them and calls the injected RegisterViewModel. Each request is
 * observed with this activity as lifecycle owner through a ResourceObserver holding success and
 * error lambdas. The code button starts a countdown through RxCountdownHelper, with this activity
 * passed as its RxCountDownCallBack.
 */
package com.qualeren.cool_video.core.view.mine

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.Selection
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast

import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.callback.RxCountDownCallBack
import com.qualeren.cool_video.comment.ProgressDialogHelper
import com.qualeren.cool_video.comment.RxCountdownHelper
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.register.RegisterVo
import com.qualeren.cool_video.core.vm.register.RegisterViewModel
import com.qualeren.cool_video.util.StringUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : BaseActivity(), View.OnClickListener, RxCountDownCallBack {

    // Supplied by injection, which isInject turns on; it is lateinit, so it must not be touched
    // before injection has run.
    @Inject
    lateinit var mViewModel: RegisterViewModel
    private var phone = ""
    private var verification = ""
    private var password = ""
    // Sent with every verification-code request to name the purpose of the code.
    private var type = "register"
    // True while the password is masked; it starts true and flips on each tap of the eye icon.
    private var isHidden = true
    override val isInject:Boolean = true
    override val layoutId: Int by lazy {
        R.layout.activity_register
    }

    companion object {
        /**
         * Starts the screen from any Context; no extras are passed, so all input comes from the
         * form.
         */
        fun jumpActivity(context: Context) {
            Intent(context, RegisterActivity::class.java).run {
                ContextCompat.startActivity(context, this, null)
            }
        }
    }


    override fun configViews() {
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(R.string.register)
        setToolbarRightText(R.string.login)

        // Each listener sends its view to onClick, which tells them apart by id.
        tv_register.setOnClickListener(this)
        iv_register_conceal.setOnClickListener(this)
        tv_common_right.setOnClickListener(this)
        tv_register_conceals.setOnClickListener(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(R.id.common_toolbar)
            .init()
    }

    override fun initData() {}
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_common_right -> {
                LoginActivity.jumpActivity(this)
            }
            // Swaps the masking method and the icon from the current state, then inverts isHidden,
            // so the icon always shows the state just set.
            R.id.iv_register_conceal -> {
                if (isHidden) {
                    et_register_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    iv_register_conceal.setImageResource(R.drawable.ic_login_show)
                } else {
                    et_register_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    iv_register_conceal.setImageResource(R.drawable.ic_login_conceal)
                }
                isHidden = !isHidden
                et_register_pwd.postInvalidate()
                // Keep the cursor at the end of the password after switching visibility
                val charSequence = et_register_pwd.text
                if (charSequence is Spannable) {
                    Selection.setSelection(charSequence, charSequence.length)
                }
            }
            // Requests a verification code; the form is only checked as far as the phone number.
            R.id.tv_register_conceals -> {
                phone = et_register_name.text.toString()
                if (phone == "") {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
                    return
                }
                // Only the length is tested, so any 11 characters pass this check.
                if (phone.length != 11) {
                    Toast.makeText(this, "帐号不合法", Toast.LENGTH_SHORT).show()
                    return
                }

                // No handler is passed before the success lambda, so no progress dialog appears
                // for this request; errors are shown as a toast of the message.
                mViewModel.requestValidate(phone, type)
                    .observe(this, ResourceObserver(this, null,
                        { it: Int? ->
                            if (it != null) {
                                Toast.makeText(
                                    this, "获取验证码成功",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // Runs only when a non-null result comes back, and reuses the code
                                // button as the countdown view.
                                RxCountdownHelper.startCountDown(tv_register_conceals, this)
                            }
                        }, { it: String ->
                            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                        }
                    ))
            }
            // Checks run in order phone, length, code, password, and the first failing one shows a
            // toast and stops the request.
            R.id.tv_register -> {
                phone = et_register_name.text.toString()
                verification = et_register_verification.text.toString()
                password = et_register_pwd.text.toString()

                if (phone == "") {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
                    return
                }
                if (phone.length != 11) {
                    Toast.makeText(this, "帐号不合法", Toast.LENGTH_SHORT).show()
                    return
                }
                if (verification == "") {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show()
                    return
                }
                if (password == "") {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show()
                    return
                }

                // The password is hashed with StringUtil.MD5 before it is sent, so the plain text
                // never goes to the view model.
                mViewModel.requestRegister(phone, verification, StringUtil.MD5(password) ?: "", -101)
                    .observe(this, ResourceObserver(this,
                        {
                            // This lambda sits before the success handler and sets up and shows
                            // the registration progress dialog.
                            ProgressDialogHelper.apply {
                                init(this@RegisterActivity)
                                showDialog(R.string.ui_register)
                            }
                        }, { ui: RegisterVo? ->
                            ui?.let {
                                // The dialog is closed only inside this non-null branch, so a null
                                // result leaves it open.
                                LoginActivity.jumpActivity(this)
                                this.finish()
                                ProgressDialogHelper.dismissDialog()
                            }
                        }, {
                            // The dialog is closed before the error message is shown.
                            ProgressDialogHelper.dismissDialog()
                            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                        }
                    ))
            }
        }
    }

    // Callback from RxCountDownCallBack that shows a confirmation toast.
    override fun onSendMsg() {
        Toast.makeText(this, "消息发送成功", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model by hand when the activity is destroyed.
        mViewModel.onCleared()
    }
}
