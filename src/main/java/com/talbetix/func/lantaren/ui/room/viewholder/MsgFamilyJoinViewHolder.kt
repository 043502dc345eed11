/*
 * Holds a family-join row, inflating the layout into parent without attaching it and passing the
 * binding's root as itemView.
 */
package com.talbetix.func.lantaren.ui.room.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.databinding.RoomMsgFamilyJoinBinding
import com.talbetix.soulu.R

class MsgFamilyJoinViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(
    RoomMsgFamilyJoinBinding.bind(
        LayoutInflater.from(parent.context).inflate(R.layout.room_msg_family_join_, parent, false)
    ).root
) {

    /**
     * Binds itemView again on first access.
     */
    val lazyHolder = lazy {
        RoomMsgFamilyJoinBinding.bind(itemView)
    }

}
