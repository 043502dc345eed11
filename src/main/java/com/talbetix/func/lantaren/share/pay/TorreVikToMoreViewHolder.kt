/*
 * Row holder that inflates the share item layout without a parent and exposes its view binding.
 */
package com.talbetix.func.lantaren.share.pay

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.databinding.FragmentTorreVikToMoreItemBinding
import com.talbetix.soulu.R

class TorreVikToMoreViewHolder(layoutInflater: LayoutInflater) : RecyclerView.ViewHolder(FragmentTorreVikToMoreItemBinding.bind(layoutInflater.inflate(R.layout.fragment_share_pay_to_more_item, null,false)).root) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Binds the same root already given to the super constructor, once, on first access.
     */
    val binding by lazy { FragmentTorreVikToMoreItemBinding.bind(itemView) }
}
