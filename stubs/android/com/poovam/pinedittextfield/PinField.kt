// Stand-in for the pin field library (com.poovam.pinedittextfield), which no registry serves:
// an EditText of a fixed number of digits that draws one box per digit and tells its listener
// when the last digit is in. Written from the app's calls only.
package com.poovam.pinedittextfield

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

abstract class PinField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    interface OnTextCompleteListener {
        /** Called with the whole text when every field is filled. */
        fun onTextComplete(enteredText: String): Boolean
    }

    /**
     * Fixed at four here; the library reads it from the noOfFields attribute and lets it be set.
     */
    val numberOfFields = 4
    private var onTextCompleteListener: OnTextCompleteListener? = null
    protected val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.DKGRAY
    }
    protected val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }

    init {
        filters = arrayOf(InputFilter.LengthFilter(numberOfFields))
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setOnTextCompleteListener(listener: OnTextCompleteListener) {
        onTextCompleteListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (text != null && text.length == numberOfFields && lengthAfter > lengthBefore) {
            // The listener's Boolean is ignored, so the keyboard stays open; the library closes it
            // when the listener returns true.
            onTextCompleteListener?.onTextComplete(text.toString())
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val side = (48 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(side * numberOfFields + side / 2 * (numberOfFields - 1), widthMeasureSpec),
            resolveSize(side, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val side = minOf(height.toFloat(), width / (numberOfFields * 1.5f - 0.5f)) - boxPaint.strokeWidth
        val gap = side / 2
        for (i in 0 until numberOfFields) {
            val left = i * (side + gap) + boxPaint.strokeWidth / 2
            val top = (height - side) / 2
            drawField(canvas, left, top, side, i < (text?.length ?: 0))
        }
    }

    protected abstract fun drawField(canvas: Canvas, left: Float, top: Float, side: Float, filled: Boolean)
}
