package com.qualeren.cool_video.core.data.pojo

/**
 * A view's measured size, filled in after layout by ViewSizeUtil.
 */
class ViewMeasureBo {
    var measureWidth: Int = 0
    var measureHeight: Int = 0
}
