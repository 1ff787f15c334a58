// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit), not served by Maven Central: twelve dots in a circle whose
// brightness runs round as the drawable's level changes (ProgressBar animates the level of indeterminate drawables).
package com.github.ybq.android.spinkit.style

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class FadingCircle : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var color = 0xFFFFFFFF.toInt()

    fun setColor(color: Int) {
        this.color = color
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val radius = Math.min(bounds.width(), bounds.height()) / 2f
        val dot = radius / 6
        val head = level * DOTS / 10000
        for (i in 0 until DOTS) {
            paint.color = color
            paint.alpha = 255 * ((i - head + DOTS) % DOTS + 1) / DOTS
            val angle = Math.toRadians(i * 360.0 / DOTS)
            canvas.drawCircle(
                bounds.exactCenterX() + ((radius - dot) * Math.sin(angle)).toFloat(),
                bounds.exactCenterY() - ((radius - dot) * Math.cos(angle)).toFloat(), dot, paint
            )
        }
    }

    override fun onLevelChange(level: Int) = true.also { invalidateSelf() }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    private companion object {
        const val DOTS = 12
    }
}
