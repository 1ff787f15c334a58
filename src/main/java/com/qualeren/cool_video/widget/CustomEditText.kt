package com.qualeren.cool_video.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText

/**
 * An EditText with a clear button at its end (the layout's drawableRight, or the platform's clear
 * icon), shown while there is text. A tap on it empties the field and tells the listener.
 */
class CustomEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {

    interface OnClickCancelListener {
        fun onCetClickCancel()
    }

    private var listener: OnClickCancelListener? = null
    private var clear: Drawable? = null

    init {
        clear = (compoundDrawables[2] ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel))
                ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
        showClear()
    }

    fun setListener(listener: OnClickCancelListener) {
        this.listener = listener
    }

    private fun showClear() {
        val d = compoundDrawables
        setCompoundDrawables(d[0], d[1], if (text.isNullOrEmpty()) null else clear, d[3])
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (clear != null) showClear()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val d = compoundDrawables[2]
        if (d != null && event.action == MotionEvent.ACTION_UP && event.x >= width - paddingRight - d.bounds.width()) {
            setText("")
            listener?.onCetClickCancel()
            return true
        }
        return super.onTouchEvent(event)
    }
}
