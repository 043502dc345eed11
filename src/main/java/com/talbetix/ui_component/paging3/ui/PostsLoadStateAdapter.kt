/*
 * Shows one load-state row for a paging adapter, with a spinner while loading and a retry button
 * after an error, and passes retries to the wrapped PagingDataAdapter.
 */
package com.talbetix.ui_component.paging3.ui

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

class PostsLoadStateAdapter(
    val adapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>
): LoadStateAdapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        val it = holder as NetworkStateItemViewHolder
        it.progressBar.isVisible = loadState is LoadState.Loading
        it.retryButton.isVisible = loadState is LoadState.Error
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        NetworkStateItemViewHolder(parent) { holder ->
            (holder as NetworkStateItemViewHolder?)?.apply {
                progressBar.isVisible = true
                retryButton.isVisible = false
                adapter.retry()
            }
        }
}
