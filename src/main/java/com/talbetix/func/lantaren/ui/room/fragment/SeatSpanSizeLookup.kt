/*
 * Returns each seat position's grid span based on the fragment's current seatLayoutType, which is
 * read fresh on every call.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import androidx.recyclerview.widget.GridLayoutManager

/** 座位布局的 span 大小：类型 8 第一个座位占满一行（5列），其他占1列；类型 9 前4个占3列，其余占2列 */
class SeatSpanSizeLookup(
    private val fragment: SeatListFragment
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * For example, type 9 at position 5 gives 2 spans, while any type other than 8 or 9 gives 1.
     */
    override fun getSpanSize(position: Int): Int {
        return when {
            fragment.seatLayoutType == 8 -> {
                if (position == 0) 5 else 1
            }
            fragment.seatLayoutType == 9 -> {
                if (position < 4) 3 else 2
            }
            else -> 1
        }
    }
}
