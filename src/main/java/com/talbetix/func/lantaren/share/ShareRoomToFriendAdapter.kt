/*
 * Diffs `BlockedUserInfo` rows with `ListAdapter` and binds each one through
 * `ShareRoomToFriendHolder`. An optional `DispatchLambda` is wrapped once into a click callback
 * that every holder created here receives.
 */
package com.talbetix.func.lantaren.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dispatch3.DispatchLambda
import com.talbetix.func.lantaren.databinding.FragmentShareV2ToFriendItemBinding
import com.talbetix.soulu.common.data.BlockedUserInfo

class ShareRoomToFriendAdapter(dispatch: DispatchLambda? = null) :
    ListAdapter<BlockedUserInfo, RecyclerView.ViewHolder>(COMPARATOR) {
    /**
     * Null when no dispatch was given; it is assigned in the init block below, which runs before
     * any holder can be created.
     */
    val onItemClick: ((BlockedUserInfo) -> Unit)?

    public override fun getItem(position: Int): BlockedUserInfo = super.getItem(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShareRoomToFriendHolder) {
            // Both bind overloads ignore payloads and rebind the whole row with an empty list.
            getItem(position)?.let { holder.bind(it, ArrayList()) }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShareRoomToFriendHolder(
            FragmentShareV2ToFriendItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onItemClick
        )
    }
    
    companion object {
        val COMPARATOR: DiffUtil.ItemCallback<BlockedUserInfo> =
            object : DiffUtil.ItemCallback<BlockedUserInfo>() {
                // Identity comparison: a new list holding equal but distinct objects makes
                // DiffUtil treat every row as removed and inserted.
                override fun areItemsTheSame(
                    oldItem: BlockedUserInfo,
                    newItem: BlockedUserInfo
                ): Boolean = oldItem === newItem
                
                // Always false, so any row kept by identity is reported changed; with a null
                // payload this means a full rebind.
                override fun areContentsTheSame(
                    oldItem: BlockedUserInfo,
                    newItem: BlockedUserInfo
                ): Boolean = false
                
                override fun getChangePayload(
                    oldItem: BlockedUserInfo,
                    newItem: BlockedUserInfo
                ): Any? = null
            }
    }
    
    init {
        // Each click forwards the row's `BlockedUserInfo` to the dispatch.
        onItemClick = dispatch?.let { d -> { info: BlockedUserInfo -> d.invoke(info) } }
    }
    
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        if (holder is ShareRoomToFriendHolder) {
            getItem(position)?.let { holder.bind(it, ArrayList()) }
        }
    }
    
}
