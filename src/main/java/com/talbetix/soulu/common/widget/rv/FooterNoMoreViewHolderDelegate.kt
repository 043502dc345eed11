/*
 * Provides a list footer row that reuses the network-state item layout to show only the black
 * no-more text. createViewHolder inflates that layout into a binding and wraps it in
 * FooterNoMoreViewHolder. FooterData is the item class for this row and reports type -1.
 */
package com.talbetix.soulu.common.widget.rv

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.SoulNetworkStateItemBinding
import app.widget.rv.OnItemClickListener
import app.widget.rv.SweetDataInfo
import app.widget.rv.ViewHolderFactory

class FooterNoMoreViewHolderDelegate :
    ViewHolderFactory<FooterNoMoreViewHolderDelegate.FooterData>() {

    override fun createViewHolder(parent: ViewGroup): SweetSimpleViewHolder<*> {
        val itemBinding = SoulNetworkStateItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.soul_network_state_item, parent, false)
        )
        return FooterNoMoreViewHolder(itemBinding)
    }

    /**
     * bind FooterData
     */
    class FooterNoMoreViewHolder(val binding: SoulNetworkStateItemBinding) :
        SweetSimpleViewHolder<Any>(binding.root) {
        override fun bindData(item: Any?, position: Int, listener: OnItemClickListener?) {
            item as FooterData?
            binding.svgaLoad.visibility = View.INVISIBLE
            binding.tvNoMore.visibility = View.VISIBLE
            binding.tvNoMore.setTextColor(Color.BLACK)
            binding.retryButton.visibility = View.INVISIBLE
        }
    }

    class FooterData : SweetDataInfo {
        /**
         * 默认Type
         */
        override fun getType(): Int = -1
    }
}
