/*
 * Describes one tab: a required text resource plus an optional icon, index, tag, fragment class
 * and payload, each with an empty default.
 */
package com.qualeren.cool_video.widget.tab

import android.support.annotation.StringRes
import android.support.v4.app.Fragment

interface TabItem<out T : Fragment, out E> {
    @StringRes fun textId(): Int
    fun iconId(): Int {
        return 0
    }

    fun index(): Int {
        return 0
    }

    fun tag(): String {
        return this.toString()
    }

    fun fragmentClass(): Class<out T>? {
        return null
    }

    fun data(): E? {
        return null
    }

    fun build(): T? {
        try {
            // This needs a public no-arg constructor. Any failure, including a null fragmentClass,
            // is printed and ends in a null return.
            return fragmentClass()!!.newInstance()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

}
