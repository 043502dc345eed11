/*
 * Shows payment channels as cards, each with its logo and an optional HTML extra-rate tag over a
 * background image. Code "8" also gets a coin-seller label. The card background depends on the
 * channel code and on whether lastPurchase is 1. Unlike the dialog adapter, a click passes only
 * the raw adapter position to onClick, which must map it to an item. onShow fires on a channel's
 * first bind and sets item.exposure, so later binds skip it. Sub-channel icons go into a nested
 * adapter rebuilt per bind, and rows are diffed by payChannelCode.
 */
package com.talbetix.wallet.adapter

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import app.image.DensityUtils
import app.ui.click2.LambdaDispatcher3
import app.util.LambdaDispatcher2
import app.util.load
import com.talbetix.soulu.R
import com.talbetix.ui_component.adapter.SimpleAdapter
import com.talbetix.wallet.data.Icon
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.databinding.ItemPayChannelBinding
import com.talbetix.wallet.databinding.PayChannelBottomImgBinding

internal class PayChannelListAdapter(
    private val onClick: LambdaDispatcher3,
    private val onShow: LambdaDispatcher2,
) : SimpleAdapter<PayChannel>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPayChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClick)

    inner class ViewHolder(private val binding: ItemPayChannelBinding, onClick: LambdaDispatcher3) :
        SimpleAdapter.BaseViewHolder<PayChannel>(binding.root) {

        init {
            // The position is passed without checking it, so the receiver may get
            // RecyclerView.NO_POSITION (-1) when a detached holder is clicked and must
            // bounds-check it.
            itemView.setOnClickListener {
                onClick(bindingAdapterPosition)
            }
        }

        override fun bind(item: PayChannel, payloads: MutableList<Any>?) {
            // Report each channel as shown only once
            if (!item.exposure) {
                onShow(item)
                item.exposure = true
            }
            binding.apply {
                icon.load(item.payLogoUrl, 0, 0)
                // The name view is hidden up front and shown again only in the code "8" branch, so
                // a recycled row does not keep the coin-seller label.
                name.isVisible = false
                // The tag views become visible before the try block, so an exception from HTML
                // parsing or from loading extraRateBg is swallowed while the views stay shown.
                if (item.extraRateText.isNullOrEmpty()) {
                    tvExtra.isVisible = false
                    ivExtra.isVisible = false
                } else {
                    tvExtra.isVisible = true
                    ivExtra.isVisible = true
                    try {
                        tvExtra.text = Html.fromHtml(item.extraRateText)
                        ivExtra.load(item.extraRateBg, 0, 0)
                    } catch (e: Exception) {
                    }
                }
                when (item.payChannelCode) {
                    "8" -> {
                        DensityUtils.setText(name, name.resources.getString(R.string.coinseller_transfer_to_other18))
                        name.isVisible = true
                        // A coin-seller card uses wallet_bg_coin_seller_1 only when lastPurchase
                        // is 1; values such as 0 or 2 both fall to wallet_bg_coin_seller.
                        cardContent.setBackgroundResource(
                            when (item.lastPurchase) {
                                1 -> R.drawable.wallet_bg_coin_seller_1
                                else -> R.drawable.wallet_bg_coin_seller
                            }
                        )
                    }

                    else -> {
                        // Other channels use coin_content_tem_bg for lastPurchase 1 and otherwise
                        // a plain white color. That color also replaces any drawable left on a
                        // card recycled from a coin-seller row.
                        when (item.lastPurchase) {
                            1 -> cardContent.setBackgroundResource(R.drawable.coin_content_tem_bg)
                            else -> cardContent.setBackgroundColor(Color.WHITE)
                        }
                    }
                }
                // A null or empty subChannelInfo clears the nested adapter so stale icons from a
                // recycled row disappear; otherwise a new icon adapter is made on each bind.
                if (item.subChannelInfo.isNullOrEmpty()) {
                    rv.adapter = (null)
                } else {
                    rv.adapter = (PayChannelIconAdapter().apply {
                        submitList(item.subChannelInfo)
                    })
                }
            }
        }
    }

    /**
     * Nested adapter for a card's sub-channel icons, loading each icon URL with ic_default for
     * both drawable arguments.
     */
    class PayChannelIconAdapter :
        SimpleAdapter<Icon>(ICON_DIFF_CALLBACK) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(PayChannelBottomImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        inner class ViewHolder(val binding: PayChannelBottomImgBinding) :
            SimpleAdapter.BaseViewHolder<Icon>(binding.root) {
            override fun bind(item: Icon, payloads: MutableList<Any>?) {
                binding.iv.load(item.icon, R.drawable.ic_default, R.drawable.ic_default)
            }
        }

        companion object {
            /**
             * Icons have no id field, so identity and contents both use equality; any changed icon
             * is diffed as a removal plus an insertion.
             */
            private val ICON_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Icon>() {
                override fun areItemsTheSame(oldItem: Icon, newItem: Icon) = oldItem == newItem

                override fun areContentsTheSame(oldItem: Icon, newItem: Icon) = oldItem == newItem
            }
        }
    }

    companion object {

        /**
         * Cards are matched by payChannelCode, so channels sharing a code are treated as one item,
         * and equality decides whether a matched card is rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PayChannel>() {
            override fun areItemsTheSame(oldItem: PayChannel, newItem: PayChannel) =
                oldItem.payChannelCode == newItem.payChannelCode

            override fun areContentsTheSame(oldItem: PayChannel, newItem: PayChannel) =
                oldItem == newItem
        }
    }
}
