/*
 * Tells DiffUtil how a HonorSectionItem list changed: sections are matched by type and compared by
 * full equality.
 */
package com.talbetix.soulu.user.ui.me

import androidx.recyclerview.widget.DiffUtil
import app.cylalix.HonorSectionItem

class HonorSectionDiffCallback : DiffUtil.ItemCallback<HonorSectionItem>() {
    override fun areItemsTheSame(oldItem: HonorSectionItem, newItem: HonorSectionItem): Boolean {
        // Sections match by type alone, so a section of the same type with new fields is redrawn
        // in place instead of replaced.
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: HonorSectionItem, newItem: HonorSectionItem): Boolean {
        return oldItem == newItem
    }
}
