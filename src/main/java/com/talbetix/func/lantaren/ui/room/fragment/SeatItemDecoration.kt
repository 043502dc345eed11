/*
 * Sets the spacing around each seat cell in the grid. Every side starts at 0 dp, and only layout
 * types 3 and 9 add gaps on chosen items. Start and end sides swap under right-to-left layout. The
 * text direction comes from the fragment's context, so the fragment must still be attached when
 * offsets are computed.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.image.DensityUtils

/**
 * 座位 Item 间距装饰
 */
class SeatItemDecoration(
    private val spanCount: Int,
    private val fragment: SeatListFragment,
    private val layoutType: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // If the view has no adapter position this is RecyclerView.NO_POSITION (-1), and -1 %
        // spanCount stays -1, so no branch below adds a gap.
        val itemPosition = parent.getChildLayoutPosition(view)
        val numItemsPerRow = spanCount

        val spacing = 0
        val firstColumnStartSpacing = 16
        val firstColumnEndSpacing = 20
        val lastColumnStartSpacing = 20
        val lastColumnEndSpacing = 16

        // Setting all four sides to zero here means the branches below only need to set the one
        // side that gets a gap.
        outRect.top = DensityUtils.dpToPx(spacing)
        outRect.bottom = DensityUtils.dpToPx(spacing)
        outRect.left = DensityUtils.dpToPx(spacing)
        outRect.right = DensityUtils.dpToPx(spacing)

        val isRtl = fragment.requireContext().resources.configuration.layoutDirection ==
                android.util.LayoutDirection.RTL
        // The column comes from the spanCount given to this decoration, not from the grid's own
        // span count. For example, with spanCount 3, position 4 gives column 1.
        val column = itemPosition % numItemsPerRow

        if (layoutType == 3) {
            // Type 3 adds a 20 dp gap on the end side of column 1 (right in LTR, left in RTL) and
            // on the start side of column 2. Column 0 gets no gap.
            if (column == 1) {
                if (isRtl) outRect.left =
                    DensityUtils.dpToPx(firstColumnEndSpacing) else outRect.right =
                    DensityUtils.dpToPx(firstColumnEndSpacing)
            } else if (column == 2) {
                if (isRtl) outRect.right =
                    DensityUtils.dpToPx(lastColumnStartSpacing) else outRect.left =
                    DensityUtils.dpToPx(lastColumnStartSpacing)
            }
        } else if (layoutType == 9) {
            // Type 9 matches fixed positions rather than columns: item 0 gets 16 dp on its start
            // side, item 3 gets 16 dp on its end side, and every other item has no gap.
            when (itemPosition) {
                0 -> if (isRtl) outRect.right =
                    DensityUtils.dpToPx(firstColumnStartSpacing) else outRect.left =
                    DensityUtils.dpToPx(firstColumnStartSpacing)

                3 -> if (isRtl) outRect.left =
                    DensityUtils.dpToPx(lastColumnEndSpacing) else outRect.right =
                    DensityUtils.dpToPx(lastColumnEndSpacing)
            }
        }
    }
}
