package com.qualeren.cool_video.network.exception

/**
 * 网络异常
 */
class NetworkException(message: String) : RuntimeException(message)
