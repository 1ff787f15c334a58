package com.qualeren.cool_video.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object IMEUtils {
    private fun imm(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hideSoftInput(activity: Activity) = hideSoftInput(activity.currentFocus ?: View(activity))

    fun hideSoftInput(view: View) {
        imm(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftInput(view: View) {
        imm(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
