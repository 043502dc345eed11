/*
 * Paged RecyclerView adapter for gift records. It creates GiftRecordViewHolder rows and passes
 * every bind, with or without payloads, to GiftRecordViewHolder.bind. DiffUtil treats records as
 * the same row by id and as unchanged by equals.
 */
package com.talbetix.soulu.calvofen.fragment

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.gift.animation.GiftRecord

class GiftRecordListAdapter : PagingDataAdapter<GiftRecord, GiftRecordViewHolder>(POST_COMPARATOR) {

    override fun onBindViewHolder(holder: GiftRecordViewHolder, position: Int) {
        // Passes an empty payload list, which makes bind redraw the whole row. getItem can return
        // null for a placeholder.
        holder.bind(getItem(position), mutableListOf())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftRecordViewHolder {
        return GiftRecordViewHolder.create(parent)
    }

    override fun onBindViewHolder(
        holder: GiftRecordViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.bind(getItem(position), payloads)
    }

    companion object {

        /**
         * Marker payload compared by identity. bind skips the redraw when this is the only kind of
         * payload given.
         */
        val PAYLOAD_UPDATE = Any()

        private val POST_COMPARATOR = object : DiffUtil.ItemCallback<GiftRecord>() {

            override fun areContentsTheSame(oldItem: GiftRecord, newItem: GiftRecord): Boolean {
                return oldItem == newItem
            }

            // Rows are the same item when their id matches, even if other fields changed.
            override fun areItemsTheSame(oldItem: GiftRecord, newItem: GiftRecord): Boolean =
                oldItem.id == newItem.id
        }
    }
}
