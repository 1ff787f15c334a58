package com.qualeren.cool_video.config

import com.qualeren.cool_video.util.SPFUtil

/**
 * The logged-in user's session token, read through to the "session_token" preference that
 * LoginActivity writes.
 */
object UserControl {
    private const val TOKEN = "session_token"

    var token: String?
        get() = SPFUtil.getInstance().getString(TOKEN)
        set(value) {
            if (value == null) SPFUtil.getInstance().remove(TOKEN) else SPFUtil.getInstance().putString(TOKEN, value)
        }
}
