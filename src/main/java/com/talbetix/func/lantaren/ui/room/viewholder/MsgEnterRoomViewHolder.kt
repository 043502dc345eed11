/*
 * Holds an enter-room text row with a mutable message slot, and clicks anywhere on the row go to a
 * ClickDispatcher built with this holder and 4.
 */
package com.talbetix.func.lantaren.ui.room.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.talbetix.caipiao.circle.ui.fragments.ClickDispatcher
import com.talbetix.func.lantaren.databinding.RoomMsgTextEnterRoomBinding
import com.talbetix.soulu.common.data.custommsg.MsgEntity

class MsgEnterRoomViewHolder(val binding: RoomMsgTextEnterRoomBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var message: MsgEntity? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 4))
    }

}
