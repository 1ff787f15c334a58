/*
 * Shows each ClingDevice as one row of the platform's simple_list_item_1. A null context throws at
 * construction because of the non-null assertion.
 */
package com.qualeren.cool_video.core.view.tv

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.tv.forscreen.entity.ClingDevice

/**
 * Lists the found DLNA renderers by their friendly name.
 */
class DevicesAdapter(context: Context?) : ArrayAdapter<ClingDevice>(context!!, android.R.layout.simple_list_item_1) {

    /**
     * The framework's TextView is reused and its text replaced; if any link from device to
     * friendlyName is null, the row shows no text.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            (super.getView(position, convertView, parent) as TextView).apply {
                text = getItem(position)?.device?.details?.friendlyName
            }
}
