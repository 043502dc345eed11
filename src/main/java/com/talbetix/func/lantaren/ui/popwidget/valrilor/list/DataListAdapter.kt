/*
 * Paging adapter for history rows. It inflates an item binding into each DataViewHolder and hands
 * every item, with its position and any payloads, to DataViewHolder.bind, with rows filled from
 * the PagingData submitted to it.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.talbetix.func.lantaren.databinding.ItemValriLorHisBinding
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorHisModel

class DataListAdapter():
    PagingDataAdapter<ValriLorHisModel, DataViewHolder>(
        POST_COMPARATOR) {
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // An empty payload list lets both bind overloads go through the same DataViewHolder.bind
        // call.
        holder.bind(getItem(position), arrayListOf(),position)
    }
    companion object {
        val POST_COMPARATOR = object :
            DiffUtil.ItemCallback<ValriLorHisModel>() {
            // Because this returns false for every pair, DiffUtil never matches an old item to a
            // new one, so areContentsTheSame is not reached and list updates become removals plus
            // inserts.
            override fun areItemsTheSame(
                oldItem: ValriLorHisModel,
                newItem: ValriLorHisModel,
            ): Boolean = false
            override fun areContentsTheSame(
                oldItem: ValriLorHisModel,
                newItem: ValriLorHisModel,
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(ItemValriLorHisBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: DataViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // getItem can return null for placeholders; bind then stores null and leaves the row as it
        // was.
        holder.bind(getItem(position),payloads,position)
    }

}
