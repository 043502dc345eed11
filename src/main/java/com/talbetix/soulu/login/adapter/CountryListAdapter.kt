/*
 * ListAdapter compares each submitted list with DIFF before updating rows, so only changed
 * countries are rebound. Each row shows one Country and reports taps on it through the optional
 * listener.
 */
package com.talbetix.soulu.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.data.Country
import com.talbetix.soulu.login.databinding.ItemCountryBinding

/** Country list of the phone code pickers: flag, name and dialing code; a tap picks the country. */
class CountryListAdapter(private val listener: OnItemClickListener? = null) :
    ListAdapter<Country, CountryListAdapter.ViewHolder>(DIFF) {

    interface OnItemClickListener {
        fun onItemClick(item: Country)
    }

    class ViewHolder(val binding: ItemCountryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.nameText.text = item.countryName
        /**
         * A null phoneCode shows just "+".
         */
        holder.binding.codeText.text = "+" + (item.phoneCode ?: "")
        holder.binding.extraText.text = item.flag
        /**
         * With no listener, a tap does nothing. The item captured here is the one bound to this
         * row at bind time.
         */
        holder.binding.root.setOnClickListener { listener?.onItemClick(item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Country>() {
            // Rows keep their identity by countryCode, so two entries with equal codes count as
            // the same item when lists are compared.
            override fun areItemsTheSame(oldItem: Country, newItem: Country) = oldItem.countryCode == newItem.countryCode

            // This relies on Country's equals to decide whether a kept row needs rebinding.
            override fun areContentsTheSame(oldItem: Country, newItem: Country) = oldItem == newItem
        }
    }
}
