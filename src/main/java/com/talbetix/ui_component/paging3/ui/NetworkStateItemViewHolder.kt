/*
 * Load-state row that inflates network_state_item into the parent without attaching it, takes the
 * progress bar and retry button from its view binding, and reports retry clicks through
 * retryCallback.
 */
package com.talbetix.ui_component.paging3.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talbetix.soulu.R
import com.talbetix.ui_component.databinding.NetworkStateItemBinding

class NetworkStateItemViewHolder(
    parent: ViewGroup,
    val retryCallback: (RecyclerView.ViewHolder?) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.network_state_item,
        parent,
        false
    )
) {
    val progressBar: ProgressBar
    val retryButton: TextView

    init {
        val binding = NetworkStateItemBinding.bind(itemView)
        progressBar = binding.progressBar
        retryButton = binding.retryButton.also {
            // Passes this holder so the callback can update its own views.
            it.setOnClickListener { retryCallback(this) }
        }
    }
}
