/*
 * Lets a user reset a password by phone number and verification code. Taps on three views feed one
 * onClick: the eye icon toggles the password field between plain and masked text, the code button
 * asks the view model to send a code and starts a countdown on that button, and the confirm button
 * sends phone, code and hashed password. Each request's result is observed with the activity as
 * lifecycle owner. A confirmed reset opens LoginActivity and closes this screen.
 */
package com.qualeren.cool_video.core.view.mine

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.text.Selection
import android.text.Spannable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.callback.RxCountDownCallBack
import com.qualeren.cool_video.comment.ProgressDialogHelper
import com.qualeren.cool_video.comment.RxCountdownHelper
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.vm.register.RegisterViewModel
import com.qualeren.cool_video.util.StringUtil
import com.qualeren.cool_video.widget.CustomEditText

import javax.inject.Inject

/**
 *  describe :  找回密码界面
 */
class RetrieveActivity : BaseActivity(), View.OnClickListener, RxCountDownCallBack {
    @Inject
    lateinit var mViewModel: RegisterViewModel
    /**
     * Holds the last phone number read from the input; both send-code and confirm overwrite it
     * before validating.
     */
    private var phone: String = ""
    private var verification: String = ""
    private var password: String = ""
    /**
     * Starts true, so the first tap on the eye icon reveals the password.
     */
    private var isHidden: Boolean = true
    /**
     * Sent with the phone number when asking for a code.
     */
    private var type: String = "retrieve"
    /**
     * Tells the base activity to perform injection, which fills mViewModel.
     */
    override val isInject: Boolean = true
    override val layoutId: Int by lazy {
        R.layout.activity_retrieve
    }

    override fun initData() {
    }

    override fun configViews() {
        //设置标题
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(R.string.forget)
        //设置点击监听
        findViewById<ImageView>(R.id.iv_retrieve_conceal).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_retrieve_conceals).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_retrieve_confirm).setOnClickListener(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        //沉浸式通知栏
        ImmersionBar.with(this).titleBar(R.id.common_toolbar).init()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Each branch swaps the transformation method and the icon together, so the icon
            // always matches the field's current mode.
            R.id.iv_retrieve_conceal -> {//显隐密码
                if (isHidden) {
                    findViewById<EditText>(R.id.et_retrieve_pwd).transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.iv_retrieve_conceal).setImageResource(R.drawable.ic_login_show)
                } else {
                    findViewById<EditText>(R.id.et_retrieve_pwd).transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.iv_retrieve_conceal).setImageResource(R.drawable.ic_login_conceal)
                }
                // Flipped only after the branch runs, so the check above reads the state from
                // before this tap.
                isHidden = !isHidden
                findViewById<EditText>(R.id.et_retrieve_pwd).postInvalidate()
                //切换后将光标定位到文字末尾
                val mPwd = findViewById<EditText>(R.id.et_retrieve_pwd).text
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text. For example, with "abc12" the selection goes to index 5.
                if (mPwd is Spannable) {
                    Selection.setSelection(mPwd, mPwd.length)
                }
            }
            R.id.tv_retrieve_conceals -> {//发送验证码
                // Only emptiness and a length of exactly 11 characters are checked. "1380000" (7
                // characters) gets the second toast, and 11 non-digit characters would pass.
                phone = findViewById<CustomEditText>(R.id.et_retrieve_name).text.toString()
                if (phone == "") {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
                } else if (phone.length != 11) {
                    Toast.makeText(this, "帐号不合法", Toast.LENGTH_SHORT).show()
                } else {
                    mViewModel.requestValidate(phone, type).observe(
                        this,
                        ResourceObserver(this, null,
                            {
                                // The countdown starts only when the delivered data is non-null;
                                // this activity is passed as its RxCountDownCallBack.
                                it?.let {
                                    Toast.makeText(this@RetrieveActivity, "获取验证码成功", Toast.LENGTH_SHORT).show()
                                    //开始倒计时
                                    RxCountdownHelper.startCountDown(
                                        findViewById<TextView>(R.id.tv_retrieve_conceals),
                                        this
                                    )
                                }
                            },
                            {
                                // Shows the message the observer hands to this lambda.
                                Toast.makeText(this@RetrieveActivity, it, Toast.LENGTH_SHORT).show()
                            }
                        )
                    )
                }
            }
            R.id.tv_retrieve_confirm -> { //确认
                // Reads all three fields again on each tap, so edits made after an earlier attempt
                // are used.
                phone = findViewById<CustomEditText>(R.id.et_retrieve_name).text.toString()
                verification = findViewById<EditText>(R.id.et_retrieve_verification).text.toString()
                password = findViewById<EditText>(R.id.et_retrieve_pwd).text.toString()
                // Checks run in order and stop at the first failure: empty phone, wrong length,
                // empty code, then empty password.
                if (phone == "") {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
                } else if (phone.length != 11) {
                    Toast.makeText(this, "帐号不合法", Toast.LENGTH_SHORT).show()
                } else if (verification == "") {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show()
                } else if (password == "") {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show()
                } else {
                    // The password is hashed with StringUtil.MD5 before sending. If that returns
                    // null, an empty string is sent instead.
                    mViewModel.requestRetrieve(
                        this@RetrieveActivity.phone,
                        this@RetrieveActivity.verification,
                        StringUtil.MD5(password) ?: ""
                    ).observe(
                        this,
                        ResourceObserver(this,
                            {
                                // The first lambda sets up and shows the progress dialog for this
                                // request.
                                ProgressDialogHelper.init(this)
                                ProgressDialogHelper.showDialog(R.string.ui_retrieve)
                            },
                            {
                                it?.let {
                                    // Opens the login screen and finishes this one, then dismisses
                                    // the dialog. Nothing happens here if the data is null.
                                    LoginActivity.jumpActivity(this@RetrieveActivity)
                                    finish()
                                    ProgressDialogHelper.dismissDialog()
                                }
                            },
                            {
                                // Dismisses the dialog before the toast, so the error message is
                                // not hidden behind it.
                                ProgressDialogHelper.dismissDialog()
                                Toast.makeText(this@RetrieveActivity, it, Toast.LENGTH_SHORT).show()
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Implements RxCountDownCallBack; it only shows a toast.
     */
    override fun onSendMsg() {
        Toast.makeText(this, "消息发送成功", Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun jumpActivity(context: Context) {
            // Starts the activity without extra intent flags or options.
            ContextCompat.startActivity(
                context,
                Intent(context, RetrieveActivity::class.java),
                null
            )
        }
    }
}
