/*
 * Holds one shared ProgressDialog for the whole app. init must run before showDialog, or
 * showDialog does nothing. dismissDialog clears the kept dialog, so the next init builds one for
 * its new context.
 */
package com.qualeren.cool_video.comment

import android.app.ProgressDialog
import android.content.Context
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat

import com.github.ybq.android.spinkit.style.FadingCircle
import com.qualeren.cool_video.R

object ProgressDialogHelper {
    private var mDialog: ProgressDialog? = null

    /**
     * While a dialog is kept, the context passed here is ignored.
     */
    fun init(context: Context): ProgressDialogHelper {
        if (mDialog == null) {
            mDialog = ProgressDialog(context)
        }
        return this
    }

    fun showDialog(@StringRes message: Int = R.string.ui_committing) {
        mDialog?.run {
            setMessage(context.getString(message))
            FadingCircle().apply {
                // The spinner is drawn in a fixed 60 by 60 pixel box.
                setBounds(0, 0, 60, 60)
                setColor(ContextCompat.getColor(context, R.color.colorAccent))
                setIndeterminateDrawable(this)
            }
            setCancelable(false)
            show()
        }
    }

    fun hideDialog() {
        if (mDialog != null) {
            mDialog?.hide()
        }
    }

    fun dismissDialog() {
        if (mDialog != null) {
            mDialog?.dismiss()
            mDialog = null
        }
    }
}
