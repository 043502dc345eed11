/*
 * Shows the footer row of a paged list: a loading animation while a page loads, a retry button
 * when a load fails, and a "no more" marker once the end is reached. The adapter creates the row
 * and calls bindTo for every new load state.
 */
package com.talbetix.soulu.common.widget.load

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.SoulNetworkStateItemBinding
import app.homefilter.HomeFilterLiveData

internal class SoulNetworkStateItemWithEndViewHolder(
    private val source: String?,
    parent: ViewGroup,
    val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.soul_network_state_item, parent, false)
) {
    private val binding = SoulNetworkStateItemBinding.bind(itemView)
    private val svgaLoadView = binding.svgaLoad
    private val errorText = binding.retryButton

    init {
        // The click only runs the callback the adapter passed in. The retry itself is left to that
        // adapter.
        errorText.setOnClickListener { retryCallback() }
    }

    fun bindTo(loadState: LoadState) {
        svgaLoadView.isVisible = loadState is LoadState.Loading
        errorText.isVisible = loadState is LoadState.Error
        
        if (loadState is LoadState.NotLoading && loadState.endOfPaginationReached) {
            // For the "home" source, the end marker stays hidden while
            // HomeFilterLiveData.isFilterOpen is true. Every other source shows it at the end of
            // the list.
            if (source == "home" && HomeFilterLiveData.isFilterOpen) {
                binding.tvNoMore.isVisible = false
            } else {
                binding.tvNoMore.isVisible = true
            }
        } else {
            binding.tvNoMore.isVisible = false
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
