/*
 * Lets the user edit their nickname. The current name arrives as the "name" Intent extra and is
 * shown in an edit field. Both the toolbar confirm text and the keyboard send key apply the same
 * check (not empty, at most 8 characters) before calling http_nickname. That method reads a stored
 * session token and either sends the change through the injected view model or opens the login
 * screen. A text watcher removes input once the field grows past 8 characters.
 */
package com.qualeren.cool_video.core.view.set

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import com.gyf.barlibrary.ImmersionBar
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseActivity
import com.qualeren.cool_video.comment.ProgressDialogHelper
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.view.mine.LoginActivity
import com.qualeren.cool_video.core.vm.setpet.SetPetModel
import com.qualeren.cool_video.util.SPFUtil
import kotlinx.android.synthetic.main.activity_set_pet.*

import javax.inject.Inject

class SetPetActivity : BaseActivity(), View.OnClickListener {

    @Inject
    lateinit var mViewModel: SetPetModel

    /**
     * Toolbar title set in configViews; the shown code never changes it.
     */
    private var title: String = "昵称"
    /**
     * Overwritten by initData, onClick and the send-key handler, so it holds whichever value was
     * read last.
     */
    private var nickName: String = ""
    private var token: String = ""
    override val layoutId: Int by lazy { R.layout.activity_set_pet }
    // 是否注入
    override val isInject = true

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(R.id.common_toolbar).init()
    }

    override fun configViews() {
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitleText(title)
        setToolbarRightText(R.string.confirm)
        findViewById<TextView>(R.id.tv_common_right).setOnClickListener(this)
        //listening keyboard click event
        et_set_confirm.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Only the keyboard's send key submits.
                nickName = view.text.toString()
                // Length is counted in Kotlin chars, so "abcdefghi" (9 chars) is rejected here and
                // never reaches the request.
                if (nickName == "") {
                    Toast.makeText(this, "请输入昵称！", Toast.LENGTH_SHORT).show()
                } else if (nickName.length > 8) {
                    Toast.makeText(this, "昵称最多8个汉字或者16个字母！", Toast.LENGTH_SHORT).show()
                } else {
                    http_nickname(nickName)
                }

            }

            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // handling still runs after this check.
            false
        }
    }

    override fun initData() {
        // Filled by jumpActivity in the companion, which is the shown way this screen is started.
        nickName = intent.getStringExtra("name")
        // An empty name only shows a hint; otherwise the field is filled with the darker text
        // color and the cursor is placed after the last character.
        when (nickName) {
            "" -> et_set_confirm.setHint("昵称最多8个汉字或者16个字母")
            else -> {
                et_set_confirm.setText(nickName)
                et_set_confirm.setTextColor(resources.getColor(R.color.color_333333))
                et_set_confirm.setSelection(nickName.length)
            }
        }

        // Added after the prefill, so the initial setText does not pass through the watcher.
        et_set_confirm.addTextChangedListener(mTextWatcher)

    }

    /**
     * The only listener registered here is the toolbar right text; any other id does nothing.
     */
    override fun onClick(v: View) = when (v.id) {
        R.id.tv_common_right -> {
            nickName = et_set_confirm.text.toString()
            if (nickName == "") {
                Toast.makeText(this, "请输入昵称！", Toast.LENGTH_SHORT).show()
            } else if (nickName.length > 8) {
                Toast.makeText(this, "昵称最多8个汉字或者16个字母！", Toast.LENGTH_SHORT).show()
            } else {
                http_nickname(nickName)
            }
        }
        else -> {}
    }

    private fun http_nickname(name: String) {
        // A missing preferences instance or key yields "", which sends the user to login instead.
        token = SPFUtil.getInstance()?.getString("session_token") ?: ""
        if (token != "") {
            mViewModel.requestSet(name, token)
                    .observe(this, ResourceObserver(this,
                            onLoading = {
                                ProgressDialogHelper.init(this)
                                ProgressDialogHelper.showDialog(R.string.ui_setpet)
                            },
                            onSuccess = {
                                if (it != null) {
                                    // Acts only on a non-null result; the screen closes and the
                                    // dialog opened in onLoading is dismissed.
                                    finish()
                                    Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
                                    ProgressDialogHelper.dismissDialog()
                                }
                            },
                            onError = {
                                ProgressDialogHelper.dismissDialog()
                                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                            }))
        } else {
            LoginActivity.jumpActivity(this)
            finish()
        }
    }

    internal var mTextWatcher: TextWatcher = object : TextWatcher {
        // Set in onTextChanged and read in afterTextChanged to get the latest content.
        private var temp: CharSequence? = null
        private var editStart: Int = 0
        private var editEnd: Int = 0

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            temp = s
        }

        override fun afterTextChanged(s: Editable) {
            editStart = et_set_confirm.selectionStart
            editEnd = et_set_confirm.selectionEnd

            // With the cursor at 9 after a ninth character, delete(8, 9) removes it. setText runs
            // this watcher again on the 8-character text, which passes, and the cursor ends at the
            // text's end.
            if (temp!!.length > 8) {
                Toast.makeText(this@SetPetActivity, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show()
                s.delete(editStart - 1, editEnd)
                val tempSelection = editStart
                et_set_confirm.setText(s)
                et_set_confirm.setSelection(tempSelection)
                et_set_confirm.setSelection(et_set_confirm.text.length)
            }

        }
    }

    companion object {
        // 跳转Activity
        fun jumpActivity(context: Context,name:String) {
            // The "name" extra set here is the one initData reads.
            val intent = Intent(context, SetPetActivity::class.java)
            intent.putExtra("name", name)
            ContextCompat.startActivity(context, intent, null)
        }
    }


}
