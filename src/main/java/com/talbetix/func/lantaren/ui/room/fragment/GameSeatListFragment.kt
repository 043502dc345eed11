package com.talbetix.func.lantaren.ui.room.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.talbetix.soulu.common.utils.dpToPx

open class GameSeatListFragment: BaseSeatListFragment() {

    companion object {
        /**
         * 66dp converted once at class load, used as the height of the single seat row (the room
         * screen lays out under it).
         */
        val seatListHeight = 66.dpToPx()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must be set before super.onViewCreated, which reads seatLayoutType while building the
        // seats.
        seatLayoutType = 10
        super.onViewCreated(view, savedInstanceState)
        binding.footerLayout.visibility = View.GONE
        // 修改seatRecycler的margin
        (binding.seatRecyclerView.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(8.dpToPx(), 0, 8.dpToPx(), 0)
            binding.seatRecyclerView.layoutParams = this
        }
        binding.seatFrame3.layoutParams = binding.seatFrame3.layoutParams.apply {
            height = seatListHeight
        }
        // 修改seat的布局
        binding.seatRecyclerView.layoutManager = GridLayoutManager(context, 8)
    }

    final override fun getSourceTag(): String = "game"
}
