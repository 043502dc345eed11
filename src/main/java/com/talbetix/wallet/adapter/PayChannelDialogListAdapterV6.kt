/*
 * Shows payment channels in a dialog list. A channel with code "8" gets a fixed coin-seller title,
 * and any other channel gets its logo. Below that, each row holds a nested list of sub-channel
 * icons. Clicking a row sends its PayChannel to onClick. The first bind of a channel whose
 * exposure flag is false calls onShow and sets the flag on the item itself, so the "already shown"
 * state lives on the data objects and not in the adapter. Rows are diffed by payChannelCode, and
 * each bind creates a new inner icon adapter from the item's subChannelInfo.
 */
package com.talbetix.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.image.DensityUtils
import app.util.LambdaDispatcher
import app.util.load
import com.talbetix.caipiao.circle.ui.fragments.CallbackDispatcher
import com.talbetix.soulu.R
import com.talbetix.ui_component.adapter.SimpleAdapter
import com.talbetix.wallet.data.Icon
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.databinding.ItemPayChannelCoinsellerV6Binding
import com.talbetix.wallet.databinding.PayChannelBottomImgV6Binding

class PayChannelDialogListAdapterV6(
    val onClick: LambdaDispatcher,
    private val onShow: CallbackDispatcher
) : SimpleAdapter<PayChannel>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemPayChannelCoinsellerV6Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ViewHolder(
        private val binding: ItemPayChannelCoinsellerV6Binding
    ) : SimpleAdapter.BaseViewHolder<PayChannel>(binding.root) {

        init {
            // The item is looked up at click time through bindingAdapterPosition, so the single
            // listener set per holder stays correct after recycling. NO_POSITION, such as during a
            // removal animation, is ignored instead of indexing out of range.
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClick(getItem(position))
            }
        }

        override fun bind(item: PayChannel, payloads: MutableList<Any>?) {
            // Report each channel as shown only once
            if (!item.exposure) {
                onShow(item)
                item.exposure = true
            }
            binding.apply {
                // Holders are recycled, so every optional view is hidden first and each branch
                // below re-shows only what it needs. Without this, a row reused from a coin-seller
                // item would keep its title next to a logo.
                logoContainer.isVisible = false
                avatarContainer.isVisible = false
                coinSellerTitleContainer.isVisible = false
                official.isVisible = false
                extraTag.isVisible = false
                extraCountTv.isVisible = false
                // Code "8" shows the coinseller_txt2 string in place of a logo; any other code
                // value loads payLogoUrl into the logo container.
                when (item.payChannelCode) {
                    "8" -> {
                        coinSellerTitleContainer.isVisible = true
                        DensityUtils.setText(name, name.resources.getString(R.string.coinseller_txt2))
                    }

                    else -> {
                        logoContainer.isVisible = true
                        logo.load(item.payLogoUrl, 0, 0)
                    }
                }
                // For a null or empty list the adapter is cleared, so a recycled row does not keep
                // the previous channel's icons. Otherwise a new icon adapter is built on every
                // bind.
                if (item.subChannelInfo.isNullOrEmpty()) {
                    recyclerView.adapter = (null)
                } else {
                    recyclerView.adapter = (
                            PayChannelIconAdapter().apply {
                                submitList(item.subChannelInfo)
                            }
                            )
                }
            }
        }
    }

    /**
     * Nested adapter for one channel's sub-channel icons; each Icon's icon URL is loaded with
     * ic_default passed for both drawable arguments.
     */
    class PayChannelIconAdapter :
        SimpleAdapter<Icon>(ICON_DIFF_CALLBACK) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(PayChannelBottomImgV6Binding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        inner class ViewHolder(private val binding: PayChannelBottomImgV6Binding) : SimpleAdapter.BaseViewHolder<Icon>(
            binding.root
        ) {
            override fun bind(item: Icon, payloads: MutableList<Any>?) {
                binding.image.load(item.icon, R.drawable.ic_default, R.drawable.ic_default)
            }
        }

        companion object {
            /**
             * Icons carry no separate id, so both identity and content use plain equality; an icon
             * with any changed field is diffed as one removal plus one insertion.
             */
            private val ICON_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Icon>() {
                override fun areItemsTheSame(
                    oldItem: Icon,
                    newItem: Icon
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: Icon,
                    newItem: Icon
                ): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    companion object {

        /**
         * Rows are matched by payChannelCode, so two channels sharing a code count as the same
         * item. Contents use equality, so a change to any compared field rebinds that row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PayChannel>() {
            override fun areItemsTheSame(
                oldItem: PayChannel,
                newItem: PayChannel
            ): Boolean {
                return oldItem.payChannelCode == newItem.payChannelCode
            }

            override fun areContentsTheSame(
                oldItem: PayChannel,
                newItem: PayChannel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
