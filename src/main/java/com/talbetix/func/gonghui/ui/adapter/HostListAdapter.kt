/*
 * Paging adapter that shows HostInfo rows, each in a HostViewHolder inflated from
 * ItemGuildMainBinding. Both onBindViewHolder overloads hand the item to HostViewHolder.bind. The
 * overload without payloads passes an empty list, which always forces a full rebind.
 * POST_COMPARATOR identifies rows by userId and compares their contents with equals.
 */
package com.talbetix.func.gonghui.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.gonghui.databinding.ItemGuildMainBinding
import app.guild.model.HostInfo

class HostListAdapter : PagingDataAdapter<HostInfo, RecyclerView.ViewHolder>(POST_COMPARATOR) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HostViewHolder(
            ItemGuildMainBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only creates HostViewHolder; getItem may return
     * null, which bind accepts.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HostViewHolder).bind(getItem(position), ArrayList())
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as HostViewHolder).bind(getItem(position), payloads)
    }

    companion object {
        // When every payload is this marker, bind skips the full rebind
        val CHANGE_PAYLOAD = Any()
        val POST_COMPARATOR: DiffUtil.ItemCallback<HostInfo> =
            object : DiffUtil.ItemCallback<HostInfo>() {
                override fun areItemsTheSame(oldItem: HostInfo, newItem: HostInfo): Boolean {
                    // Rows with the same userId count as the same row, so a changed HostInfo with
                    // an unchanged userId is animated as an update in place.
                    return oldItem.userId == newItem.userId
                }

                override fun areContentsTheSame(oldItem: HostInfo, newItem: HostInfo): Boolean {
                    return oldItem == newItem
                }

                // Returning null gives a content change empty payloads, so bind redraws fully;
                // this comparator never supplies CHANGE_PAYLOAD.
                override fun getChangePayload(oldItem: HostInfo, newItem: HostInfo): Any? {
                    return null
                }
            }
    }
}
