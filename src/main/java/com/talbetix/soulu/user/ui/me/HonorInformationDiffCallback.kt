/*
 * Tells DiffUtil how a UserHonorItem list changed: items are matched by nameplate URL and name,
 * and their contents by full equality.
 */
package com.talbetix.soulu.user.ui.me

import androidx.recyclerview.widget.DiffUtil
import com.talbetix.soulu.user.model.UserHonorItem

class HonorInformationDiffCallback : DiffUtil.ItemCallback<UserHonorItem>() {
    override fun areItemsTheSame(oldItem: UserHonorItem, newItem: UserHonorItem): Boolean {
        // A name change turns the entry into a new item rather than an update.
        return oldItem.nameplateUrl == newItem.nameplateUrl && oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: UserHonorItem, newItem: UserHonorItem): Boolean {
        return oldItem == newItem
    }
}
