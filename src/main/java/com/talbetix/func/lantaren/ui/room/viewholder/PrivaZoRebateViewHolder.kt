package com.talbetix.func.lantaren.ui.room.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talbetix.func.lantaren.databinding.RoomSendRebateBinding
import com.talbetix.soulu.R

/**
 * Row prompting a rebate; rebateType is the message type (1013 or 1014) the holder was made for.
 */
class PrivaZoRebateViewHolder(private val parent: ViewGroup, val rebateType: Int) :
    RecyclerView.ViewHolder(
        RoomSendRebateBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.room_send_rebate_, parent, false)
        ).root
    ) {
    companion object {
        const val defaultViewType = 0
    }

    /** The row's views, bound on first use. */
    val rebateButton: Lazy<RoomSendRebateBinding> = lazy { RoomSendRebateBinding.bind(itemView) }
}
