/*
 * Shows user badges in a RecyclerView through a single view holder type, which receives the click
 * listener passed in. Submitted lists are diffed by badge id to match rows, and by full equality
 * to decide whether a matched row is rebound.
 */
package com.talbetix.soulu.user.badges.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.data.UserBadgeList
import listener.ClickListener

class UserBadgeAdapter(val clickListener: ClickListener?, type: String?) : ListAdapter<UserBadgeList, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<UserBadgeList>() {
    override fun areItemsTheSame(oldItem: UserBadgeList, newItem: UserBadgeList): Boolean {
        // Two items that both lack badgeInfoVO compare null == null, so they count as the same
        // item.
        return oldItem.badgeInfoVO?.badgeId == newItem.badgeInfoVO?.badgeId
    }

    override fun areContentsTheSame(oldItem: UserBadgeList, newItem: UserBadgeList): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserBadgeViewHolder(clickListener, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as UserBadgeViewHolder).bind(item)
    }

}
