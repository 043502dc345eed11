package com.talbetix.func.lantaren.ui.helper

import android.view.ViewGroup
import com.talbetix.func.lantaren.databinding.TrtcvoiceroomActivityMainBinding

/** Lays the room's seat list out below the room's top container. */
class RoomLayoutHelper(private val binding: TrtcvoiceroomActivityMainBinding) {

    /** [top] is the bottom of the top container; the seat list starts there. */
    fun updateTopOffset(top: Int) {
        val params = binding.frameContainer8.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = top
        binding.frameContainer8.layoutParams = params
    }
}
