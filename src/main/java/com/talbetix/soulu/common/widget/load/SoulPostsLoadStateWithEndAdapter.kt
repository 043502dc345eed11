/*
 * Gives HomeUserDataListAdapter's paged list a footer built from
 * SoulNetworkStateItemWithEndViewHolder rows, whose retry button calls retry on that same adapter.
 */
package com.talbetix.soulu.common.widget.load

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.home.homeuser.HomeUserDataListAdapter

internal class SoulPostsLoadStateWithEndAdapter(
    adapter: HomeUserDataListAdapter
) : LoadStateAdapter<SoulNetworkStateItemWithEndViewHolder>() {
    /**
     * This is fixed to "home", so every row applies the holder's filter rule for the end marker.
     */
    private val source: String? = "home"
    val adapter: PagingDataAdapter<*, out RecyclerView.ViewHolder> = adapter

    override fun onBindViewHolder(
        holder: SoulNetworkStateItemWithEndViewHolder,
        loadState: LoadState
    ) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ) = SoulNetworkStateItemWithEndViewHolder(source,parent) { adapter.retry() }

    /**
     * This covers all three LoadState kinds, so the footer row is always present. In a plain
     * NotLoading state that is not at the end, the row shows all three views hidden.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return loadState is LoadState.Loading
                || loadState is LoadState.Error
                || loadState is LoadState.NotLoading
    }
}
