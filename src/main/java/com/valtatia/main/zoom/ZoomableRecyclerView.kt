/*
 * Turns off clipping to its bounds and its padding, so a child drawn larger than its slot stays
 * visible.
 */
package com.valtatia.main.zoom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The rider list: rows that RiderHolder scales up stay whole instead of being clipped.
 */
class ZoomableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    init {
        clipChildren = false
        clipToPadding = false
    }
}
