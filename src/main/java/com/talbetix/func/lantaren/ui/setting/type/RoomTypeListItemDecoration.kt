/*
 * Adds 12dp below every item and 5dp on one horizontal side, chosen by whether the adapter
 * position is even or odd and mirrored for right-to-left layouts.
 */
package com.talbetix.func.lantaren.ui.setting.type

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.image.DensityUtils

class RoomTypeListItemDecoration: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // -1 means the view has no adapter position, so it gets no offsets.
        if (position == -1) {
            return
        }
        outRect.bottom = DensityUtils.dpToPx(12)

        val right = 5
        // In a left-to-right layout, position 4 gets 5dp on its right and position 5 gets 5dp on
        // its left.
        if (position % 2 == 0) {
            if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                outRect.left = DensityUtils.dpToPx(right)
            } else {
                outRect.right = DensityUtils.dpToPx(right)
            }
        } else {
            if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                outRect.right = DensityUtils.dpToPx(right)
            } else {
                outRect.left = DensityUtils.dpToPx(right)
            }
        }
    }



}
