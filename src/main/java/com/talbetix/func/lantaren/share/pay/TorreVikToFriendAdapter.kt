/*
 * Shows a list of BlockedUserInfo rows, each inflated from FragmentTorreVikToFriendItemBinding and
 * drawn by a TorreVikToFriendHolder that also gets the optional onItemClick callback. Items arrive
 * through ListAdapter's submitList, which diffs the old and new lists with COMPARATOR before
 * binding rows.
 */
package com.talbetix.func.lantaren.share.pay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.databinding.FragmentTorreVikToFriendItemBinding
import com.talbetix.soulu.common.data.BlockedUserInfo

class TorreVikToFriendAdapter(val onItemClick: ((BlockedUserInfo) -> Unit)? = null) : ListAdapter<BlockedUserInfo, RecyclerView.ViewHolder>(COMPARATOR) {

    override fun onBindViewHolder(holderLink: RecyclerView.ViewHolder, position: Int) {
        if (holderLink is TorreVikToFriendHolder) {
            getItem(position)?.let {
                holderLink.bind(it, ArrayList())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FragmentTorreVikToFriendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TorreVikToFriendHolder(binding, onItemClick)
    }

    /**
     * Payloads are ignored: like the two-argument overload, this does a full bind with a fresh
     * empty list, which fits getChangePayload always returning null.
     */
    override fun onBindViewHolder(
        holderLink: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (holderLink is TorreVikToFriendHolder) {
            getItem(position)?.let {
                holderLink.bind(it, ArrayList())
            }
        }
    }
    companion object {
        @JvmField
        val COMPARATOR = object : DiffUtil.ItemCallback<BlockedUserInfo>() {
            // Rows match only when both lists hold the very same object, and since
            // areContentsTheSame is always false, each matched row is rebound on every submitted
            // list instead of being skipped.
            override fun areItemsTheSame(oldItem: BlockedUserInfo, newItem: BlockedUserInfo): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: BlockedUserInfo, newItem: BlockedUserInfo): Boolean {
                return false
            }

            override fun getChangePayload(oldItem: BlockedUserInfo, newItem: BlockedUserInfo): Any? {
                return null
            }
        }
    }
}
