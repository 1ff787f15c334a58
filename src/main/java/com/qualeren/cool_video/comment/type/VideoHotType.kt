/*
 * Maps each hot-tag code to its display label and back, with EMPTY (code 0, empty label) as the
 * fallback when nothing matches.
 */
package com.qualeren.cool_video.comment.type

enum class VideoHotType(val code: Int, val describe: String) {
    HOT_VIDEO(1, "火爆"),
    HEAT_VIDEO(2, "热播"),
    SINGLE_VIDEO(3, "独播"),
    P_VIDEO(4, "1080P"),
    EMPTY(0, "");

    companion object {
        /**
         * Scans the constants in declaration order; for example, 4 returns P_VIDEO's label
         * "1080P".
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
         * Compares labels exactly, so an unknown label such as "1080p" returns 0.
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
