/*
 * Holds two integer counts, a maximum and a current number, both zero by default.
 */
package com.qualeren.cool_video.core.data.pojo.video

data class CacheNumVo(
    var maxNum: Int = 0,
    var num: Int = 0
)
