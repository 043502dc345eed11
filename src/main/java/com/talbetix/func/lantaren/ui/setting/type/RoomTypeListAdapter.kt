/*
 * Shows RoomType items in a RecyclerView, diffing each submitted list with POST_COMPARATOR and
 * giving the listener to every RoomTypeViewHolder it creates, which then binds its item with an
 * empty payload list.
 */
package com.talbetix.func.lantaren.ui.setting.type

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talbetix.func.lantaren.data.RoomType
import com.talbetix.func.lantaren.databinding.LayoutRoomTypeItemBinding
import com.talbetix.soulu.R

import java.util.ArrayList

class RoomTypeListAdapter(val listener: RoomTypeSelectListener?) :
    ListAdapter<RoomType, RecyclerView.ViewHolder>(POST_COMPARATOR) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_room_type_item, parent, false
        )
        return RoomTypeViewHolder(LayoutRoomTypeItemBinding.bind(view), listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates a RoomTypeViewHolder for every
        // viewType.
        val viewHolder = holder as RoomTypeViewHolder
        viewHolder.onBindViewHolder(getItem(position), ArrayList())
    }

    /**
     * Widened to public so code outside the adapter can read the item at a position.
     */
    public override fun getItem(position: Int): RoomType = super.getItem(position)


    interface RoomTypeSelectListener {
        fun onRoomTypeSelected(roomType: RoomType?)
    }


    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<RoomType>() {
            // Entries count as the same item only when both id and gameInfo match, so a changed
            // gameInfo shows as a removal plus an insertion, not an in-place update.
            override fun areItemsTheSame(oldItem: RoomType, newItem: RoomType): Boolean =
                oldItem.id == newItem.id
                        && oldItem.gameInfo == newItem.gameInfo

            override fun areContentsTheSame(
                oldItem: RoomType,
                newItem: RoomType,
            ): Boolean = oldItem == newItem

        }

    }
}
