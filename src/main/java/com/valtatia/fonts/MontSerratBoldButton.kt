/*
 * Sets the typeface once in init, so instances built in code and inflated from XML both get it.
 */
package com.valtatia.fonts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.valtatia.R

/**
 * A Button set in the Montserrat bold typeface.
 */
class MontSerratBoldButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    init {
        typeface = ResourcesCompat.getFont(context, R.font.montserrat_bold)
    }
}
