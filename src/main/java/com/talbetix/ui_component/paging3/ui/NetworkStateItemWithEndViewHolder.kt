/*
 * Same load-state row as NetworkStateItemViewHolder, but keeps the whole binding public so an
 * adapter can reach other views in the layout, such as the end-of-list view.
 */
package com.talbetix.ui_component.paging3.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talbetix.soulu.R
import com.talbetix.ui_component.databinding.NetworkStateItemBinding

class NetworkStateItemWithEndViewHolder(
    parent: ViewGroup,
    val retryCallback: (RecyclerView.ViewHolder?) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.network_state_item,
        parent,
        false
    )
) {
    /**
     * Declared first because the properties below are initialised from it in order.
     */
    val binding = NetworkStateItemBinding.bind(itemView)
    val progressBar: ProgressBar = binding.progressBar
    val retryButton: TextView = binding.retryButton.also {
        it.setOnClickListener { retryCallback(this) }
    }
}
