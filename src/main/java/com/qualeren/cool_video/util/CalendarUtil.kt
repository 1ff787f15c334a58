package com.qualeren.cool_video.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CalendarUtil {
    /** The current time as a timestamp usable in file names, e.g. 20240101123059123. */
    fun format(): String = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(Date())
}
