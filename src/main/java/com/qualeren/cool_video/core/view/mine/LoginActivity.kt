/*
 * Implements a login screen that checks the phone and password fields locally and then asks the
 * injected LoginViewModel to log in with the phone and an MD5 hash of the password. The returned
 * result is observed through a ResourceObserver. On success the session token is stored under
 * "session_token", SplashActivity is opened and this screen finishes. The screen also toggles
 * password visibility and links to the register and retrieve screens. onDestroy calls onCleared on
 * the view model itself.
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
import com.qualeren.cool_video.comment.ProgressDialogHelper
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.view.splash.SplashActivity
import com.qualeren.cool_video.core.vm.login.LoginViewModel
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.cool_video.util.StringUtil
import kotlinx.android.synthetic.main.activity_login.*
import javax.inject.Inject

class LoginActivity : BaseActivity(), View.OnClickListener {

    companion object {
        fun jumpActivity(context: Context) {
            ContextCompat.startActivity(context, Intent(context, LoginActivity::class.java), null)
        }
    }

    override val layoutId by lazy { R.layout.activity_login }

    private val inject = true

    override val isInject get() = inject

    override fun configViews() {
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(R.string.logins)
        setToolbarRightText(R.string.register)
        tv_login.setOnClickListener(this)
        iv_login_conceal.setOnClickListener(this)
        tv_common_right.setOnClickListener(this)
        tv_login_password.setOnClickListener(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(R.id.common_toolbar)
            .init()
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_common_right -> {
                RegisterActivity.jumpActivity(this)
            }
            R.id.tv_login -> {
                // Both fields are read again on every tap, so these values always reflect the
                // current input.
                phone = et_login_name.text.toString()
                password = et_login_pwd.text.toString()
                //        首先判断用户名是否为空
                if (phone == "") {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
                    return
                } else if (phone.length != 11) {
                    Toast.makeText(this, "帐号不合法", Toast.LENGTH_SHORT).show()
                    return
                } else if (password == "") {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show()
                    return
                }
                // The password is hashed with StringUtil.MD5, and an empty string is sent if that
                // returns null. The first callback shows a progress dialog, the second receives
                // the login result, and the trailing one dismisses the dialog and shows the
                // message it is given as a toast.
                mViewModel.requestLogin(phone, StringUtil.MD5(password) ?: "").observe(this, ResourceObserver(
                    this@LoginActivity, {
                        ProgressDialogHelper.init(this@LoginActivity)
                        ProgressDialogHelper.showDialog(R.string.ui_logining)
                    }, {
                        // The token is stored only when the result carries one, but the app moves
                        // to SplashActivity either way.
                        if (it != null) {
                            it.token?.let { token -> SPFUtil.getInstance()?.putString("session_token", token) }
                            SplashActivity.jumpActivity(this@LoginActivity)
                            ProgressDialogHelper.dismissDialog()
                            finish()
                        }
                    }) { ProgressDialogHelper.dismissDialog()
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()}
                )
            }

            R.id.iv_login_conceal -> {
                // isHidden starts true, meaning the password is masked, so the first tap reveals
                // it and shows ic_login_show. It is flipped afterwards to match the new state.
                if (isHidden) {
                    et_login_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    iv_login_conceal.setImageResource(R.drawable.ic_login_show)
                } else {
                    et_login_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    iv_login_conceal.setImageResource(R.drawable.ic_login_conceal)
                }
                isHidden = !isHidden
                et_login_pwd.postInvalidate()
                // This puts the cursor back at the end of the text after the change in
                // transformation.
                val charSequence = et_login_pwd.text
                if (charSequence is Spannable) {
                    Selection.setSelection(charSequence, charSequence.length)
                }
            }

            R.id.tv_login_password -> RetrieveActivity.jumpActivity(this)

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onCleared()
    }

    @Inject
    lateinit var mViewModel: LoginViewModel

    private var phone: String = ""
    private var password: String = ""

    private var isHidden = true


}
