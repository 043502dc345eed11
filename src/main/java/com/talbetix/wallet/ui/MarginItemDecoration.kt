/*
 * Reserves space under each qualifying row in getItemOffsets, then draws the divider into that
 * space in onDraw. hasDivider decides which rows qualify, for both steps.
 */
package com.talbetix.wallet.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] under each row of a vertical list, inset by [marginStart] and [marginEnd] px;
 * the last [skipLast] rows get none.
 */
class MarginItemDecoration(
    private val divider: Drawable,
    private val marginStart: Int,
    private val marginEnd: Int,
    private val skipLast: Int,
) : RecyclerView.ItemDecoration() {

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Example: 10 items with skipLast 2 gives dividers at positions 0–7 only. Views with no
        // adapter position get none.
        return position != RecyclerView.NO_POSITION && position < count - skipLast
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(view, parent)) {
            // Same height as drawn; a drawable with no intrinsic height (-1) still gets 1 px.
            outRect.bottom = divider.intrinsicHeight.coerceAtLeast(1)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + marginStart
        val right = parent.width - parent.paddingRight - marginEnd
        val height = divider.intrinsicHeight.coerceAtLeast(1)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            // Starts below the child's bottom margin, inside the offset reserved above.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + height)
            divider.draw(c)
        }
    }
}
