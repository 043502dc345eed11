package com.talbetix.soulu.user.ui.me

import androidx.recyclerview.widget.DiffUtil
import cylalix.AdSignalCallback

class HonorSectionDiffCallback : DiffUtil.ItemCallback<AdSignalCallback>() {
    /**
     * One entry per type; same-type entries are treated as the same item.
     */
    override fun areItemsTheSame(oldItem: AdSignalCallback, newItem: AdSignalCallback): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: AdSignalCallback, newItem: AdSignalCallback): Boolean {
        return oldItem == newItem
    }
}
