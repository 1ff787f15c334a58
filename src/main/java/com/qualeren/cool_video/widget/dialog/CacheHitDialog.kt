/*
 * Shows a fixed-layout dialog with a cancel button and an exchange-center button. Both buttons
 * dismiss the dialog, and the exchange button then notifies the listener.
 */
package com.qualeren.cool_video.widget.dialog

import android.widget.TextView

import com.qualeren.cool_video.R
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewHolder

class CacheHitDialog : BaseNiceDialog() {
    private var listener: CacheHitListener? = null


    interface CacheHitListener {
        fun onExchangeCenterClick()
    }

    override fun intLayoutId(): Int = R.layout.dialog_auth_sign_in

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        // Buttons are wired only when setCacheHitListener ran before convertView; otherwise
        // neither responds.
        listener?.let {
            holder.convertView.findViewById<TextView>(R.id.btnCancelCache).setOnClickListener {
                dismiss()
            }

            holder.convertView.findViewById<TextView>(R.id.btnExchangeCenter).setOnClickListener { _ ->
                dismiss()
                // The callback runs after dismiss has been requested, so the listener acts with
                // the dialog already closing.
                it.onExchangeCenterClick()
            }
        }
    }

    fun setCacheHitListener(listener: CacheHitListener) {
        this.listener = listener
    }

    companion object {
        fun newInstance(): CacheHitDialog {
            return CacheHitDialog()
        }
    }
}
