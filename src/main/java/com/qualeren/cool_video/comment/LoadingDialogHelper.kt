package com.qualeren.cool_video.comment

import android.content.Context
import android.content.ContextWrapper
import android.support.annotation.StringRes

import com.qualeren.cool_video.R
import com.qualeren.cool_video.widget.dialog.CustomLoadingDialog

object LoadingDialogHelper {
    private var mDialog: CustomLoadingDialog? = null

    /**
     * Only the first call builds a dialog, or a call from another screen than the kept dialog's
     * (one only hidden by a screen that is gone); otherwise later context and message are ignored
     * until dismissDialog clears it.
     */
    fun init(context: Context, @StringRes message: Int = R.string.ui_loading): LoadingDialogHelper {
        if (mDialog == null || (mDialog?.context as? ContextWrapper)?.baseContext !== context) {
            mDialog = CustomLoadingDialog(context, message)
        }
        return this
    }

    fun showDialog() {
        mDialog?.show()
    }

    fun hideDialog() {
        if (mDialog != null) {
            mDialog?.hide()
        }
    }

    fun dismissDialog() {
        if (mDialog != null) {
            mDialog?.dismiss()
            // Cleared so the next init builds a new dialog.
            mDialog = null
        }
    }
}
