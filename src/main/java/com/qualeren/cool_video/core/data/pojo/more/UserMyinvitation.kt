/*
 * Four nullable integers with no defaults: page, maxpage, count and size are all required.
 */
package com.qualeren.cool_video.core.data.pojo.more

data class UserMyinvitation(
    var page: Int?,
    var maxpage: Int?,
    var count:Int?,
    var size:Int?
)
