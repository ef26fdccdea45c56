// Stand-in for the GIF view library (com.cunoraz.gifview.library), which no registry serves. The
// app only places it in its loading dialog and sets no GIF, so it draws a turning arc as the
// loading animation.
package com.cunoraz.gifview.library

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = Color.rgb(255, 111, 0)
    }

    /**
     * Draws an arc and ignores the gif attribute, which the library reads to play a GIF.
     */
    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        val angle = (SystemClock.uptimeMillis() % 1000) * 0.36f
        canvas.drawArc(inset, inset, width - inset, height - inset, angle, 270f, false, paint)
        if (isShown) postInvalidateOnAnimation()
    }
}
