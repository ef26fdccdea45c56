// Stand-in for the item decoration library (com.dgreenhalgh.android.simpleitemdecoration), which
// no registry serves: draws dividers between the cells of a grid.
package com.dgreenhalgh.android.simpleitemdecoration.grid

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * horizontalDivider goes between rows, verticalDivider between the numColumns columns; none
 * after the last row or column.
 */
class GridDividerItemDecoration(
    private val horizontalDivider: Drawable?,
    private val verticalDivider: Drawable?,
    private val numColumns: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        if (position % numColumns != numColumns - 1) outRect.right = verticalDivider?.intrinsicWidth ?: 0
        if (position / numColumns < (count - 1) / numColumns) outRect.bottom = horizontalDivider?.intrinsicHeight ?: 0
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (bounds.right > child.right) {
                verticalDivider?.setBounds(child.right, bounds.top, bounds.right, bounds.bottom)
                verticalDivider?.draw(canvas)
            }
            if (bounds.bottom > child.bottom) {
                horizontalDivider?.setBounds(bounds.left, child.bottom, bounds.right, bounds.bottom)
                horizontalDivider?.draw(canvas)
            }
        }
    }
}
