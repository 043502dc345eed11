/*
 * Tells DiffUtil how a GiftItem list changed: items are matched by id and image URL, and their
 * contents by full equality.
 */
package com.talbetix.soulu.user.ui.me

import androidx.recyclerview.widget.DiffUtil
import com.talbetix.soulu.user.model.GiftItem

class HonorGiftItemDiffCallback : DiffUtil.ItemCallback<GiftItem>() {
    override fun areItemsTheSame(oldItem: GiftItem, newItem: GiftItem): Boolean {
        // The same id with a different URL counts as a different item, so it is removed and
        // inserted instead of updated.
        return oldItem.giftId == newItem.giftId && oldItem.giftUrl == newItem.giftUrl
    }

    override fun areContentsTheSame(oldItem: GiftItem, newItem: GiftItem): Boolean {
        return oldItem == newItem
    }
}
