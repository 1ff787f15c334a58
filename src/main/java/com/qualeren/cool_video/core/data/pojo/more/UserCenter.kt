/*
 * Three nullable integers with no defaults, so callers must pass invitation, coin and sign.
 */
package com.qualeren.cool_video.core.data.pojo.more

data class UserCenter(
    var invitation: Int?,
    var coin:Int?,
    var sign:Int?
)
