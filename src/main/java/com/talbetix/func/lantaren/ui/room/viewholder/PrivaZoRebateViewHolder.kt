package com.talbetix.func.lantaren.ui.room.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talbetix.func.lantaren.databinding.RoomSendRebateBinding
import com.talbetix.soulu.R

/**
 * Row prompting a rebate; itemPosition is fixed at construction, so the holder is tied to that
 * slot.
 */
class PrivaZoRebateViewHolder(private val parent: ViewGroup, val itemPosition: Int) :
    RecyclerView.ViewHolder(
        RoomSendRebateBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.room_send_rebate_, parent, false)
        ).root
    ) {
    companion object {
        const val defaultViewType = 0
    }

    /**
     * Looked up lazily; the non-null assertion throws if the layout lacks rebate_button.
     */
    val rebateButton by lazy { itemView.findViewById<View>(R.id.rebate_button)!! }
}
