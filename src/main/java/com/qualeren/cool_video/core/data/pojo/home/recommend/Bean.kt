/*
 * Mutable list entry whose itemType returns type, so a multi-item adapter picks its layout from
 * it.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

import com.chad.library.adapter.base.entity.MultiItemEntity

class Bean : MultiItemEntity {

    var type: Int = 0

    var name: String? = null

    var id: String? = null

    var isChecked: Boolean = false

    companion object {
        /**
         * Only Bean itself can reassign this value.
         */
        var TYPE_TWO = 2
            private set
    }

    override val itemType: Int
        get() = type
}
