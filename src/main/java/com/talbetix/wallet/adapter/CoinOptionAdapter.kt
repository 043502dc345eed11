package com.talbetix.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import selection.SelectionDispatcher
import com.talbetix.wallet.databinding.ItemCoinOptionBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.u626

class CoinOptionAdapter(val onItemSelected: SelectionDispatcher) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row per entry. The item count follows the size of this list.
     */
    var amounts: List<Int> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCoinOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = amounts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val amount = amounts[position]
        (holder as ViewHolder).binding.tvCoinAmount.text = amount.toString()
    }

    inner class ViewHolder(val binding: ItemCoinOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once when the holder is created and gets both the holder and the
            // adapter.
            itemView.setOnClickListener(u626(5, this, this@CoinOptionAdapter))
        }
    }
}
