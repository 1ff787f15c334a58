package com.qualeren.cool_video.core.data.pojo.set

/**
 * 分享二维码
 */
data class SetUsercodeVo(
    /**
     * base64地址流
     */
    var code: String? = null,
    /**
     * 二维码内容
     */
    var url: String? = null,
    /**
     * 标题
     */
    var title: String? = null,
    /**
     * 说明内容
     */
    var content: String? = null,
)
