package com.qualeren.cool_video.util

import android.content.Context
import com.qualeren.cool_video.App

/**
 * The app's SharedPreferences. Reached as `SPFUtil.getInstance()` (Kotlin and Java) and as
 * `SPFUtil.instance` (Kotlin); both read the running App's preferences.
 */
class SPFUtil private constructor(context: Context) {

    private val preferences = context.getSharedPreferences("cool_video", Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun exists(key: String): Boolean = preferences.contains(key)

    fun remove(key: String) = preferences.edit().remove(key).apply()

    companion object {
        @get:JvmName("instanceProperty")
        val instance: SPFUtil get() = SPFUtil(App.instance())

        @JvmStatic
        fun getInstance(): SPFUtil = instance
    }
}
