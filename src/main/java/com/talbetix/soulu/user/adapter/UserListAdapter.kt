/*
 * Shows a list of BlockedUserInfo entries through SimpleAdapter, diffing updates by userId and
 * building each row with UserLinkInfoViewHolder.
 */
package com.talbetix.soulu.user.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder
import com.talbetix.ui_component.adapter.SimpleAdapter

class UserListAdapter : SimpleAdapter<BlockedUserInfo>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<BlockedUserInfo>() {
            // Entries with the same userId count as the same row, so a changed entry for that user
            // updates in place instead of being removed and inserted.
            override fun areItemsTheSame(
                oldItem: BlockedUserInfo,
                newItem: BlockedUserInfo
            ) = oldItem.userId == newItem.userId

            // Any inequality by equals marks the row as changed, so it is rebound.
            override fun areContentsTheSame(
                oldItem: BlockedUserInfo,
                newItem: BlockedUserInfo
            ) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleAdapter.BaseViewHolder<BlockedUserInfo> {
        return UserLinkInfoViewHolder.create(parent, null)
    }
}
