/*
 * Row holder for the empty state; bind does nothing, so the row shows only the view passed in.
 */
package com.talbetix.func.lantaren.ui.roomlist

import android.view.View
import com.talbetix.func.lantaren.data.RoomInfo

class EmptyViewHolder(itemView: View) : RoomInfoListAdapter.BaseViewHolder(itemView) {



    companion object {
        const val TYPE_EMPTY = 0
    }

    override fun bind(item: RoomInfo?, payloads: MutableList<Any>) {
    }
}
