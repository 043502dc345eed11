/*
 * Shows a list of integer amounts as text rows. A tap reports the row's adapter position, not the
 * amount, to onItemSelected. Reading the amount is left to the caller, which can index amounts
 * with that position.
 */
package com.talbetix.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.wallet.databinding.ItemCoinOptionBinding

class CoinOptionAdapter(val onItemSelected: (Any?) -> Any?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing this list triggers no redraw, so the caller must notify the adapter afterwards.
     */
    var amounts: List<Int> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCoinOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = amounts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val amount = amounts[position]
        (holder as ViewHolder).binding.textView.text = amount.toString()
    }

    inner class ViewHolder(val binding: ItemCoinOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once when the holder is created and passes the clicked row's
            // position on.
            itemView.setOnClickListener { onItemSelected.invoke(bindingAdapterPosition) }
        }
    }
}
