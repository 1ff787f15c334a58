/*
 * Base for form builders whose build returns a RequestBody subtype.
 */
package com.qualeren.cool_video.network.form

import okhttp3.RequestBody

abstract class IForm<out T : RequestBody> {
    abstract fun build(): T
}
