/*
 * Shows a two-button dialog whose title and name text come from the fragment arguments that
 * newInstance sets. convertView reads those arguments into fields and fills the text views. The
 * cancel and confirm buttons get click handlers only if setAuthIcCardListener ran before the view
 * is converted, so the listener must be set first.
 */
package com.qualeren.cool_video.widget.dialog

import android.widget.TextView

import com.qualeren.cool_video.R
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewHolder

import org.jetbrains.anko.bundleOf

class AuthIcCardDialog : BaseNiceDialog() {
    private var listener: AuthIcCardListener? = null
    private var xianYu: String? = null
    private var name: String? = null


    interface AuthIcCardListener {
        fun onAuthIcCardClicked()
    }

    override fun intLayoutId(): Int = R.layout.dialog_auth_ic_card

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        arguments?.apply {
            xianYu = getString(AUTH_CARD_TOKEN)
            name = getString(AUTH_CARD_NAME)
        }
        holder.convertView.findViewById<TextView>(R.id.tv_favorite_dialog_title).text = xianYu
        holder.convertView.findViewById<TextView>(R.id.tv_favorite_dialog_name).text = name

        // With no listener, neither button gets a handler, so even cancel does not dismiss.
        listener?.let {
            holder.convertView.findViewById<TextView>(R.id.tv_favorite_dialog_qx).setOnClickListener {
                dismiss()
            }

            // Confirm notifies the listener but leaves the dialog open, so closing it is up to the
            // listener.
            holder.convertView.findViewById<TextView>(R.id.tv_favorite_dialog_qr).setOnClickListener { _ ->
                it.onAuthIcCardClicked()
            }
        }
    }

    fun setAuthIcCardListener(listener: AuthIcCardListener) {
        this.listener = listener
    }

    companion object {
        const val AUTH_CARD_TOKEN = "xian_yu_bi"
        const val AUTH_CARD_NAME = "xian_yu_name"
        /**
         * The string given as str becomes the title text, and name may be null.
         */
        fun newInstance(str: String, name: String?): AuthIcCardDialog {
            val args = bundleOf(
                AUTH_CARD_TOKEN to str,
                AUTH_CARD_NAME to name
            )
            return AuthIcCardDialog().apply {
                arguments = args
            }
        }
    }
}
