/*
 * Lets DiffUtil match gift entries by id and then compare them with equals, so a gift whose id is
 * unchanged but whose content differs is reported as changed rather than removed and inserted.
 */
package com.talbetix.soulu.user.ui.me

import androidx.recyclerview.widget.DiffUtil
import app.user.model.GiftSeriesGiftModel

class GiftItemDiffCallback : DiffUtil.ItemCallback<GiftSeriesGiftModel>() {
        override fun areItemsTheSame(oldItem: GiftSeriesGiftModel, newItem: GiftSeriesGiftModel): Boolean {
            return oldItem.id == newItem.id
        }
    
        override fun areContentsTheSame(oldItem: GiftSeriesGiftModel, newItem: GiftSeriesGiftModel): Boolean {
            return oldItem == newItem
        }
}
