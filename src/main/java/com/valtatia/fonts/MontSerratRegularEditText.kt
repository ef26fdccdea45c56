/*
 * Sets the typeface once in init, so instances inflated from XML and made in code alike show it.
 */
package com.valtatia.fonts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.valtatia.R

/**
 * An EditText set in the Montserrat regular typeface.
 */
class MontSerratRegularEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    init {
        typeface = ResourcesCompat.getFont(context, R.font.montserrat_regular)
    }
}
