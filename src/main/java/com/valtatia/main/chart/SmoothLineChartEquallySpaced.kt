/*
 * setData replaces the values and invalidates the view. onDraw then places each index at an even x
 * across the padded width, maps each value to a y within the padded height, and joins the points
 * into one stroked path.
 */
package com.valtatia.main.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A smooth line through values drawn at equal horizontal steps, scaled between their lowest and
 * highest value.
 */
class SmoothLineChartEquallySpaced @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var values = FloatArray(0)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.rgb(255, 111, 0)
    }
    private val path = Path()

    fun setData(values: FloatArray) {
        this.values = values
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With fewer than two points there is no segment to draw, and step would divide by zero.
        if (values.size < 2) return
        val stroke = paint.strokeWidth
        // The stroke width is kept clear on every side, so the line's thickness is not cut off at
        // the edges.
        val left = paddingLeft + stroke
        val top = paddingTop + stroke
        val w = width - left - paddingRight - stroke
        val h = height - top - paddingBottom - stroke
        val min = values.min()
        // If every value is equal the range would be 0, and 1 is used instead, which puts all
        // points on the bottom edge.
        val range = (values.max() - min).takeIf { it > 0f } ?: 1f
        val step = w / (values.size - 1)
        fun x(i: Int) = left + i * step
        // For values 2, 5 and 8 with h 100, min is 2 and range is 6, so 5 lands at top + 100 - 3/6
        // * 100, which is top + 50.
        fun y(i: Int) = top + h - (values[i] - min) / range * h

        // The Path is reused between draws, so it must be reset before it is rebuilt.
        path.reset()
        path.moveTo(x(0), y(0))
        for (i in 1 until values.size) {
            // Control points at a third of the step keep the curve level at each point.
            val dx = step / 3
            path.cubicTo(x(i - 1) + dx, y(i - 1), x(i) - dx, y(i), x(i), y(i))
        }
        canvas.drawPath(path, paint)
    }
}
