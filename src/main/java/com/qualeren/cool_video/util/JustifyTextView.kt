package com.qualeren.cool_video.util

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.TextView

/**
 * A TextView that spreads each wrapped line over the full width; the last line of a paragraph
 * stays left-aligned.
 */
class JustifyTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        val layout = layout ?: return super.onDraw(canvas)
        paint.color = currentTextColor
        paint.drawableState = drawableState
        val width = (measuredWidth - compoundPaddingLeft - compoundPaddingRight).toFloat()
        val text = text.toString()
        for (i in 0 until layout.lineCount) {
            val line = text.substring(layout.getLineStart(i), layout.getLineEnd(i))
            val y = (layout.getLineBaseline(i) + compoundPaddingTop).toFloat()
            var x = compoundPaddingLeft.toFloat()
            if (i == layout.lineCount - 1 || line.endsWith("\n") || line.length < 2) {
                canvas.drawText(line.trimEnd('\n'), x, y, paint)
                continue
            }
            val gap = (width - paint.measureText(line)) / (line.length - 1)
            for (c in line) {
                val s = c.toString()
                canvas.drawText(s, x, y, paint)
                x += paint.measureText(s) + gap
            }
        }
    }
}
