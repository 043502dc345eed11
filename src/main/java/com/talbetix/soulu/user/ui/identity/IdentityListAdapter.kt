/*
 * A paging adapter that shows BlockedUserInfo rows through IdentityListHolder, built with the
 * adapter's isAdmin flag and row listener. A full bind passes the holder an empty payload list,
 * and a partial bind passes RecyclerView's payloads. The comparator treats rows as the same only
 * when they are the same object and never as unchanged. onUserTypeChanged looks up a row by user
 * id among the pages already loaded.
 */
package com.talbetix.soulu.user.ui.identity

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.data.BlockedUserInfo
import app.event6.ChangeUserTypeEvent
import java.util.ArrayList

class IdentityListAdapter(
    private val isAdmin: Boolean = false,
    private val listener: ((BlockedUserInfo) -> Any?)? = null,
) :
    PagingDataAdapter<BlockedUserInfo, RecyclerView.ViewHolder>(POST_COMPARATOR) {

    /** The most admins or guests the room allows, as the server last reported it. */
    var maxNum: Int = 0

    /** A user's type changed: the loaded row of that user (the event's extra is the user id), or null. */
    fun onUserTypeChanged(event: ChangeUserTypeEvent): BlockedUserInfo? {
        // snapshot only covers loaded pages, so a user not yet paged in gives null, as does no
        // match.
        return snapshot().items.firstOrNull { it.userId == event.extra }
    }

        override fun onBindViewHolder(holderLink: RecyclerView.ViewHolder, position: Int) {
        holderLink.let {
            // Holders of any other type are left unbound.
            if (it is IdentityListHolder) {
                // An empty payload list makes the holder do a full bind.
                it.bind(getItem(position), ArrayList())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IdentityListHolder.create(isAdmin,parent, listener)
    }

    override fun onBindViewHolder(
        holderLink: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holderLink.let {
            if (it is IdentityListHolder) {
                it.bind(getItem(position), payloads)
            }
        }
    }

    companion object {
        /**
         * Rows match only when they are the same instance, and contents never count as equal. So a
         * row from a new PagingData counts as a new item, and a reused instance is rebound each
         * diff. With no change payload, the holder does a full rebind.
         */
        private val POST_COMPARATOR = object : DiffUtil.ItemCallback<BlockedUserInfo>() {
            override fun areItemsTheSame(
                oldItem: BlockedUserInfo,
                newItem: BlockedUserInfo
            ): Boolean =
                oldItem === newItem

            override fun areContentsTheSame(
                oldItem: BlockedUserInfo,
                newItem: BlockedUserInfo
            ): Boolean =
                false

            override fun getChangePayload(
                oldItem: BlockedUserInfo,
                newItem: BlockedUserInfo
            ): Any? =
                null
        }
    }
}
