/*
 * Shows coin amounts as selectable tiles, where the selected flag picks the background and text
 * colour. Rows count as the same when they are equal, and their contents match when amount and
 * selected match. A rebind carrying the "selected" payload only restyles the tile. Any other bind
 * also sets the text, logs the item and installs a click listener that hands the bound CoinAmount
 * to onItemSelectedListener.
 */
package com.talbetix.wallet.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.R
import com.talbetix.ui_component.adapter.SimpleAdapter
import com.talbetix.wallet.databinding.ItemCoinBinding
import com.tencent.mars.xlog.Log
import app.pay.model.CoinAmount

class CoinsAdapterV6 (val onItemSelectedListener: (CoinAmount) -> Unit)  : SimpleAdapter<CoinAmount>(object : DiffUtil.ItemCallback<CoinAmount>() {

    override fun areItemsTheSame(oldItem: CoinAmount, newItem: CoinAmount): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: CoinAmount, newItem: CoinAmount): Boolean =
        oldItem.amount == newItem.amount && oldItem.selected == newItem.selected
}) {

    inner class ViewHolder(val binding: ItemCoinBinding)  : BaseViewHolder<CoinAmount>(binding.root) {

        override fun bind(data: CoinAmount, payloads: MutableList<Any>?) {
            val coinAmount = data

            // Any "selected" payload entry marks this as a partial rebind. Several such entries
            // just repeat the same restyling.
            var change = false
            payloads?.forEach {
                if (it == "selected") {
                    updateSelection(coinAmount)
                    change = true
                }
            }
            // A partial rebind stops here, so the text and the click listener from the last full
            // bind are kept.
            if (change){
                return
            }
            binding.textView.text = coinAmount.amount.toString()

            Log.d("CoinsAdapterV6","item=${coinAmount.selected},amount=${coinAmount.amount}")

            updateSelection(coinAmount)
            // The listener captures this bind's CoinAmount. After partial rebinds it still passes
            // the object captured at the last full bind.
            itemView.setOnClickListener { onItemSelectedListener(coinAmount) }
        }

        /**
         * Both branches set the background and the colour, since a recycled holder would otherwise
         * keep the other state.
         */
        fun updateSelection(coin: CoinAmount) {

            if (coin.selected){
                binding.contentLayout.setBackgroundResource(R.drawable.coin_item_select)
                binding.textView.setTextColor(Color.parseColor("#FFE500"))
            }else{
                binding.contentLayout.setBackgroundResource(R.drawable.coin_item_unselect_16dp)
                binding.textView.setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CoinAmount> {
        val binding = ItemCoinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
