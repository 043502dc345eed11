/*
 * Shows RoomInfo entries as rows in a RecyclerView for search results. Each row is a
 * RoomInfoViewHolder created with the "search" tag and bound to the entry at its position. Callers
 * fill the public items list directly, and the adapter passes attach events on to the holder.
 */
package com.talbetix.func.lantaren.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ItemRoomInfoBinding
import com.talbetix.func.lantaren.ui.roomlist.RoomInfoViewHolder

class SearchRoomAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changes to this list show on screen only after a notify call, because nothing in this
     * adapter makes one.
     */
    val items = ArrayList<RoomInfo>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       if(holder is RoomInfoViewHolder){
           // getOrNull passes null instead of throwing when position is past the end of items, and
           // each bind gets a new empty list as its second argument.
           holder.bind(items.getOrNull(position), arrayListOf())
       }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemRoomInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoomInfoViewHolder(binding, "search")
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if(holder is RoomInfoViewHolder){
            holder.onViewAttachedToWindow()
        }
    }
}
