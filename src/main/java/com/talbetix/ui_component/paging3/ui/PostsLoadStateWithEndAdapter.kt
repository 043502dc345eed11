/*
 * Load-state row that, unlike PostsLoadStateAdapter, also marks the end of the list: a spinner
 * while loading, a retry button after an error, and an end view once no pages remain.
 */
package com.talbetix.ui_component.paging3.ui

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

class PostsLoadStateWithEndAdapter(
        val adapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>
): LoadStateAdapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        val it = holder as NetworkStateItemWithEndViewHolder
        val binding = it.binding
        it.progressBar.isVisible = loadState is LoadState.Loading
        it.retryButton.isVisible = loadState is LoadState.Error
        ((loadState as? LoadState.NotLoading)?.endOfPaginationReached==true).let {
            binding.endOfPaginationView.isVisible = it
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        NetworkStateItemWithEndViewHolder(parent) { holder ->
            (holder as NetworkStateItemWithEndViewHolder?)?.apply {
                progressBar.isVisible = true
                retryButton.isVisible = false
                adapter.retry()
            }
        }

    /**
     * Returns true for every LoadState, so the row stays in the list even when idle; without this
     * the row would be removed before the end view could show.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return loadState is LoadState.Loading
                || loadState is LoadState.Error
                || loadState is LoadState.NotLoading
    }
}
