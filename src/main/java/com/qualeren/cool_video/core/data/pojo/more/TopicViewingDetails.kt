/*
 * Holds a topic's name and content, which default to empty strings, plus nullable comment and
 * agree integers.
 */
package com.qualeren.cool_video.core.data.pojo.more

data class TopicViewingDetails(
    var name: String = "",
    var content: String = "",
    var comment: Int?,
    var agree: Int?
)
