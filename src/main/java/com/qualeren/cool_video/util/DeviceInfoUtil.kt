package com.qualeren.cool_video.util

import android.content.Context
import android.provider.Settings

object DeviceInfoUtil {
    /** The device's ANDROID_ID ("" if it has none). */
    fun getDeviceId(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
