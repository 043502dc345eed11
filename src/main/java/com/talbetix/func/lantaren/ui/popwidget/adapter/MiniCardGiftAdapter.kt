/*
 * Shows a list of MiniCardGift items, binding each item to a MiniCardGiftViewHolder that draws its
 * gift image and avatar.
 */
package com.talbetix.func.lantaren.ui.popwidget.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.MiniCardGift

/**
 * areItemsTheSame returns false for every pair, so each list passed to submitList is diffed as
 * removal of all old rows and insertion of all new ones.
 */
class MiniCardGiftAdapter : ListAdapter<MiniCardGift, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<MiniCardGift>() {
    override fun areItemsTheSame(oldItem: MiniCardGift, newItem: MiniCardGift) = false
    override fun areContentsTheSame(oldItem: MiniCardGift, newItem: MiniCardGift) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = MiniCardGiftViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            // Any other holder type is left unbound. Only MiniCardGiftViewHolder is created here.
            if (holder is MiniCardGiftViewHolder) {
                holder.bindViews(it)
            }
        }
    }

}
