// Stand-in for NiceDialog (com.othershe.nicedialog), not served by Maven Central: a support DialogFragment that inflates
// intLayoutId(), hands it to convertView() and sizes its window from margin (dp each side), height (dp) and bottom gravity.
package com.othershe.nicedialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

abstract class BaseNiceDialog : DialogFragment() {
    /**
     * These settings live only in fields, so a dialog the system recreates comes back with these
     * defaults; the NiceDialog library's BaseNiceDialog saves and restores them with its instance
     * state.
     */
    private var margin = 0
    private var height = 0
    private var showBottom = false
    private var outCancel = true

    abstract fun intLayoutId(): Int

    abstract fun convertView(holder: ViewHolder, dialog: BaseNiceDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(intLayoutId(), container, false)
        convertView(ViewHolder(view), this)
        return view
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val density = resources.displayMetrics.density
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.attributes = window.attributes.apply {
            if (showBottom) gravity = Gravity.BOTTOM
            width = resources.displayMetrics.widthPixels - (2 * margin * density).toInt()
            height = if (this@BaseNiceDialog.height > 0) (this@BaseNiceDialog.height * density).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
        }
        isCancelable = outCancel
    }

    fun setMargin(margin: Int): BaseNiceDialog = apply { this.margin = margin }

    fun setHeight(height: Int): BaseNiceDialog = apply { this.height = height }

    fun setShowBottom(showBottom: Boolean): BaseNiceDialog = apply { this.showBottom = showBottom }

    fun setOutCancel(outCancel: Boolean): BaseNiceDialog = apply { this.outCancel = outCancel }

    fun show(manager: FragmentManager): BaseNiceDialog = apply { show(manager, System.currentTimeMillis().toString()) }
}
