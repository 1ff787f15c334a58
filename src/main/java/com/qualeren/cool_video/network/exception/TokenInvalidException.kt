package com.qualeren.cool_video.network.exception

/**
 * Token失效异常
 */
class TokenInvalidException(message: String) : RuntimeException(message)
