package com.valtatia.main.zoom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lays out the zoomable rider list; its rows grow in place, so no row is moved for them.
 */
class ZoomableLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
