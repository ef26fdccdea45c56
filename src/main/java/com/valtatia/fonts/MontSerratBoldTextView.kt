/*
 * Sets the typeface once in init, so every instance, inflated or built in code, shows it.
 */
package com.valtatia.fonts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.valtatia.R

/**
 * A TextView set in the Montserrat bold typeface.
 */
class MontSerratBoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        typeface = ResourcesCompat.getFont(context, R.font.montserrat_bold)
    }
}
