/*
 * Lists exchange offers, each showing a diamond count and a coin count. Rows are matched by id in
 * the diff callback, and getItemId uses the hash of that id. Taps on the diamond area go through a
 * MultiActionClickListener built with 3, the holder and the bound item. The holder keeps toChange
 * as its onClick property.
 */
package com.talbetix.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.clicks.MultiActionClickListener

import com.talbetix.ui_component.adapter.SimpleAdapter
import com.talbetix.wallet.data.ExchangeItem
import com.talbetix.wallet.databinding.ItemExcangeBinding

class ExchangeListAdapter (val toChange: (ExchangeItem) -> Unit)  : SimpleAdapter<ExchangeItem>(object : DiffUtil.ItemCallback<ExchangeItem>() {

    override fun areItemsTheSame(oldItem: ExchangeItem, newItem: ExchangeItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ExchangeItem, newItem: ExchangeItem): Boolean =
        oldItem == newItem
}) {

    // Equal ids give equal item ids, in line with areItemsTheSame.
    override fun getItemId(position: Int): Long {
        val item =  getItem(position)
        return  item.id.hashCode().toLong()
    }

    inner class ViewHolder(val binding: ItemExcangeBinding,  onClick: (ExchangeItem) -> Unit)  : BaseViewHolder<ExchangeItem>(binding.root) {

        /**
         * The constructor's callback is kept as a property so that it can be reached through the
         * holder passed to the click listener.
         */
        val onClick :  (ExchangeItem) -> Unit = onClick

        override fun bind(item: ExchangeItem, payloads: MutableList<Any>?) {
            val exItem = item
            // A new listener is set on every bind so that it always carries the item currently
            // shown in this recycled holder.
            binding.duamondNumLayout.setOnClickListener (MultiActionClickListener(3,this,exItem))
            binding.duamondNum.text = exItem.diamondNum.toString()
            binding.count.text = exItem.coinNum.toString()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ExchangeItem> {
        val binding = ItemExcangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding,toChange)
    }


}
