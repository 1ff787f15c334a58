// Stand-in for LabelView (com.lid.lib), not served by Maven Central: a TextView that, when its label is enabled, draws a
// red triangle in its top right corner.
package com.lid.lib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.TextView

class LabelTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    private var labelEnable = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    fun setLabelEnable(enable: Boolean) {
        labelEnable = enable
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!labelEnable) return
        val size = Math.min(width, height) / 3f
        canvas.drawPath(Path().apply {
            moveTo(width - size, 0f)
            lineTo(width.toFloat(), 0f)
            lineTo(width.toFloat(), size)
            close()
        }, paint)
    }
}
