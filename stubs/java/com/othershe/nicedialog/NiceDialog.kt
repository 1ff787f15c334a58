// Stand-in for NiceDialog (com.othershe.nicedialog), not served by Maven Central: the open dialog class; subclasses here
// inflate their own view in onCreateView, so it has no layout or convert step of its own.
package com.othershe.nicedialog

open class NiceDialog : BaseNiceDialog() {
    override fun intLayoutId(): Int = 0

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {}
}
