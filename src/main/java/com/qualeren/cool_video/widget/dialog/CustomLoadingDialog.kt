/*
 * Shows a translucent, square loading dialog with a message taken from a string resource. onCreate
 * sizes it to a third of the display width. Both the outside-touch and Back behaviour follow the
 * cancelable flag.
 */
package com.qualeren.cool_video.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView

import com.qualeren.cool_video.R

class CustomLoadingDialog(context: Context,
                          private val message: Int,
                          themeResId: Int = R.style.LoadingDialog,
                          private val cancelable: Boolean = false)
    : Dialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        setContentView(R.layout.custom_dialog_loading)
        val window = window
        val displayWidth = window?.windowManager?.defaultDisplay?.width
        val layoutParams = window?.attributes
        layoutParams?.also {
            it.alpha = 0.6f
            // Example: a display 1080 pixels wide gives a 360 by 360 window, because the height
            // copies the width to keep the dialog square.
            it.width = (displayWidth!!.div(3))
            it.height = it.width
        }
        window?.attributes = layoutParams

        // This sets Dialog's own cancel rule, and onKeyDown below checks the same flag for Back.
        setCancelable(cancelable)
        val tvLoading = findViewById<TextView>(R.id.tv_loading)
        // message is a string resource id, so it is resolved against the context here rather than
        // passed in as text.
        tvLoading.text = context.getString(message)
    }

    /**
     * Back goes to Dialog's own handling (which cancels) only when cancelable; otherwise it is
     * reported unhandled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return cancelable && super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }
}
