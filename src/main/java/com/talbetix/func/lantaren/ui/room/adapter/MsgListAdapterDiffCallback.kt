/*
 * Tells DiffUtil that two messages are the same item, with the same contents, only when MsgEntity
 * equality holds, so any changed message counts as removed and reinserted.
 */
package com.talbetix.func.lantaren.ui.room.adapter

import androidx.recyclerview.widget.DiffUtil
import com.talbetix.soulu.common.data.custommsg.MsgEntity

class MsgListAdapterDiffCallback : DiffUtil.ItemCallback<MsgEntity>() {

    override fun areItemsTheSame(oldItem: MsgEntity, newItem: MsgEntity): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MsgEntity, newItem: MsgEntity): Boolean {
        return oldItem == newItem
    }
}
