// Stand-in for NiceDialog (com.othershe.nicedialog), not served by Maven Central: holds the dialog's inflated view.
package com.othershe.nicedialog

import android.view.View

class ViewHolder(val convertView: View)
