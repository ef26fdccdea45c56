// Stand-in for the pin field library (com.poovam.pinedittextfield): square boxes with a dot for
// each digit typed.
package com.poovam.pinedittextfield

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

class SquarePinField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PinField(context, attrs) {

    override fun drawField(canvas: Canvas, left: Float, top: Float, side: Float, filled: Boolean) {
        // Ignores fieldColor and other library attributes; boxes stay dark grey.
        canvas.drawRect(left, top, left + side, top + side, boxPaint)
        if (filled) canvas.drawCircle(left + side / 2, top + side / 2, side / 6, dotPaint)
    }
}
