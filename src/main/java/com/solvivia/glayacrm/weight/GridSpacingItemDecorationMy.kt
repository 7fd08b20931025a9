package com.solvivia.glayacrm.weight

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps for a grid of [span] columns; with [includeEdge] the outer edges get the gap too.
 * The column is the position modulo [span], whatever the layout manager.
 */
class GridSpacingItemDecorationMy(
    private val span: Int,
    private val space: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % span
        if (includeEdge) {
            outRect.left = space - column * space / span
            outRect.right = (column + 1) * space / span
            if (position < span) {
                outRect.top = space
            }
            outRect.bottom = space
        } else {
            outRect.left = column * space / span
            outRect.right = space - (column + 1) * space / span
            if (position >= span) {
                outRect.top = space
            }
        }
    }
}
