/*
 * Maps each video category code to its display label and back, with EMPTY (code 0, empty label) as
 * the fallback for unmatched input.
 */
package com.qualeren.cool_video.comment.type

enum class VideoType(val code: Int, val describe: String) {
    MOVIE(1, "电影"),
    TV(2, "电视剧"),
    VARIETY(3, "综艺"),
    ANIME(4, "动漫"),
    EMPTY(0, "");

    companion object {
        /**
         * Scans the constants in declaration order; for example, 2 returns TV's label.
         */
        fun convert(value: Int): String {
            values().forEach {
                if (it.code == value) {
                    return it.describe
                }
            }
            return EMPTY.describe
        }

        /**
         * Compares labels exactly, so any label not declared here returns 0.
         */
        fun convert(value: String): Int {
            values().forEach {
                if (it.describe == value) {
                    return it.code
                }
            }
            return EMPTY.code
        }
    }
}
