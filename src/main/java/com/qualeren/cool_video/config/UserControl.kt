package com.qualeren.cool_video.config

import com.qualeren.cool_video.util.SPFUtil

/**
 * The logged-in user's session token, read through to the "session_token" preference that
 * LoginActivity writes.
 */
object UserControl {
    private const val TOKEN = "session_token"

    val token: String?
        get() = SPFUtil.getInstance().getString(TOKEN)
}
