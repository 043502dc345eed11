/*
 * Renders payment channel rows in a RecyclerView and picks each row's layout from the item's
 * styleType: a coin-seller header for styles 1 and 2, or, for style 3, a recharge header or
 * channel logo with discount tags. On every bind the holder first fires the exposure callback once
 * per item object, then hides all optional views and shows only the ones the current item needs,
 * because recycled holders keep the previous row's state. Style 3 rows that have sub-channel icons
 * get a new nested PayChannelIconAdapter on each bind. Row clicks pass the bound item and its
 * adapter position to onClick.
 */
package com.talbetix.wallet.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickDispatcher3
import com.talbetix.soulu.R
import com.talbetix.ui_component.adapter.SimpleAdapter
import com.talbetix.wallet.data.Icon
import com.talbetix.wallet.data.PayChannelInfo
import com.talbetix.wallet.databinding.ItemPayChannelCoinsellerV6Binding
import com.talbetix.wallet.databinding.PayChannelBottomImgV6Binding
import app.config.RemoteConfig
import app.image.DensityUtils
import app.binding2.PayChannelClickHandler
import app.util.loadLogo

class PayChannelsAdapterV6(
    private val onClick: (PayChannelInfo, Int) -> Unit,
    private val onItemBound: ((PayChannelInfo, Int) -> Unit)?,
) :
    SimpleAdapter<PayChannelInfo>(diffCallback) {

    companion object {
        private const val VIEW_TYPE = 0
        /**
         * Items count as the same only when they are equal, so DiffUtil asks areContentsTheSame
         * only for pairs that already compare equal. Any change that alters equality shows up as a
         * removal plus an insertion rather than an in-place update.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<PayChannelInfo>() {
            override fun areItemsTheSame(oldItem: PayChannelInfo, newItem: PayChannelInfo): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: PayChannelInfo, newItem: PayChannelInfo): Boolean {
                return oldItem.channelCoinInfo == newItem.channelCoinInfo &&
                        oldItem.sellerInfo == newItem.sellerInfo &&
                        oldItem.styleType == newItem.styleType
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PayChannelInfo> {
        return ViewHolder(
            ItemPayChannelCoinsellerV6Binding.inflate(
                LayoutInflater.from(parent.context),
                parent
            ),
            onClick
        )
    }

    inner class ViewHolder(
        private val binding: ItemPayChannelCoinsellerV6Binding,
        onClick: (PayChannelInfo, Int) -> Unit,
    ) : BaseViewHolder<PayChannelInfo>(binding.root) {

        init {
            // The listener is attached once per holder and reads the holder's item when tapped, so
            // a tap before any item is set does nothing.
            itemView.setOnClickListener { item?.let { onClick(it, bindingAdapterPosition) } }
        }

        override fun bind(item: PayChannelInfo, payloads: MutableList<Any>?) {
            // Report the item only the first time it is bound
            if(!item.exposure){
                // The exposure flag is stored on the item itself, so rebinding or recycling the
                // same object does not report it again.
                onItemBound?.invoke(item,bindingAdapterPosition)
                item.exposure = true
            }
            with(binding) {
                // Detaching here stops a recycled holder from a style 3 row from showing that
                // row's icons; the style 3 branch attaches its own adapter later.
                recyclerView.adapter = null
                with(root) {
                    logoContainer.visibility = View.GONE
                    avatarContainer.visibility = View.GONE
                    coinSellerTitleContainer.visibility = View.GONE
                    official.visibility = View.GONE
                    extraTag.visibility = View.GONE
                    extraCountTv.visibility = View.GONE
                    priceTv.visibility = View.GONE
                    // The recharge header enlarges the name to 17dp, so the size is reset to 14dp
                    // on every bind.
                    binding.name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    val styleType = item.styleType
                    // Inside this branch, styleType 1 is the official seller row with an optional
                    // avatar and badge, and any other value only gets the coinseller_txt2 title.
                    if (item.isStyleTypeOneOrTwo()) {
                        coinSellerTitleContainer.visibility = View.VISIBLE
                        if (styleType == 1) {
                            DensityUtils.setText(
                                name,
                                resources.getString(R.string.coinseller_txt1)
                            )
                            official.visibility = View.VISIBLE
                            item.sellerInfo?.let {
                                avatarContainer.visibility = View.VISIBLE
                                // Tapping the avatar is handled by a ClickDispatcher3 built from
                                // this row's seller info.
                                avatarContainer.setOnClickListener(
                                    ClickDispatcher3(
                                        it,
                                        15
                                    )
                                )
                                avatar.setHeaderUrl(it.avatar)
                                // Tags 1 and 2 pick the badge background and text, and any other
                                // tag hides the badge so one left over from a recycled row does
                                // not stay visible.
                                when (it.tag) {
                                    1 -> {
                                        flag.visibility = View.VISIBLE
                                        flag.setBackgroundResource(R.drawable.coin_seller_last_time_bg)
                                        flag.text =
                                            resources.getString(R.string.coinseller_txt5)
                                    }

                                    2 -> {
                                        flag.visibility = View.VISIBLE
                                        flag.setBackgroundResource(R.drawable.coin_seller_top1_bg)
                                        flag.text = resources.getString(R.string.coinseller_txt6)
                                    }

                                    else -> {
                                        flag.visibility = View.GONE
                                    }
                                }
                            }
                        } else {
                            name.text = resources.getString(R.string.coinseller_txt2)
                        }
                    } else {
                        // Only style 3 rows fill in channel details. Other styles outside 1 and 2
                        // show at most the price, and a style 3 row with no channelCoinInfo shows
                        // only the price.
                        if (styleType == 3) {
                            item.channelCoinInfo?.let { info ->
                                if (!RemoteConfig.isRechargeAreaHidden() && item.isCodeThreePayChannel()) {
                                    coinSellerTitleContainer.visibility = View.VISIBLE
                                    binding.name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                                    binding.name.text = resources.getString(R.string.recharge)
                                } else {
                                    logoContainer.visibility = View.VISIBLE
                                    binding.logo.loadLogo(info.payLogoUrl, 0, 0)
                                }

                                // The channel discount and the coupon discount are added together.
                                // For example, a discount of 5 and a coupon discount of 3 give
                                // 8.0, shown as "+8.0". A first-recharge tag takes priority, and
                                // in that case the coupon's discount is not added.
                                var extraCount = info.discount.toDouble()
                                val couponInfo = info.couponInfo
                                if (info.isFirstRecharge()) {
                                    extraTag.visibility = View.VISIBLE
                                    extraTag.text = resources.getString(R.string.coupon_pay_txt4)
                                } else if (couponInfo != null) {
                                    extraTag.visibility = View.VISIBLE
                                    extraTag.text = resources.getString(
                                        R.string.coupon_pay_txt3,
                                        couponInfo.couponRatio
                                    )
                                    couponInfo.discount?.let {
                                        extraCount += it
                                    }
                                }
                                // The text is set even when the total is 0 or less, but the view
                                // stays hidden from the reset above.
                                if (extraCount > 0) {
                                    extraCountTv.visibility = View.VISIBLE
                                }
                                extraCountTv.text =
                                    "+${extraCount}"
                                // A null sub-channel list is treated as empty.
                                if (info.subChannelInfo.orEmpty().isNotEmpty()) {
                                    val adapter = PayChannelIconAdapter()
                                    adapter.submitList(info.subChannelInfo)
                                    recyclerView.adapter = adapter
                                } else {
                                    recyclerView.adapter = null
                                }
                            }
                        }
                    }
                    // The price shows if price is positive or showPrice is set. For example, a
                    // null price with a null showPrice keeps it hidden. Styles 1 and 2 prefix
                    // displayPrice with coinseller_txt3 and a space.
                    if ((item.price ?: 0.0) > 0.0 ||
                        item.showPrice != null
                    ) {
                        priceTv.visibility = View.VISIBLE
                        priceTv.text = buildString {
                            if (item.isStyleTypeOneOrTwo()) {
                                append(resources.getString(R.string.coinseller_txt3))
                                append(" ")
                            }
                            append(item.displayPrice)
                        }
                    }
                }
            }
        }
    }

    /**
     * Nested adapter for a style 3 row's sub-channel icons; both diff checks use equality, so any
     * icon change counts as a different item.
     */
    class PayChannelIconAdapter :
        SimpleAdapter<Icon>(diffCallback) {

        companion object {
            private val diffCallback = object : DiffUtil.ItemCallback<Icon>() {
                override fun areItemsTheSame(oldItem: Icon, newItem: Icon): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: Icon, newItem: Icon): Boolean {
                    return oldItem == newItem
                }

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Icon> {
            return ViewHolder(
                PayChannelBottomImgV6Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        }

        inner class ViewHolder(private val binding: PayChannelBottomImgV6Binding) :
            BaseViewHolder<Icon>(binding.root) {

            override fun bind(item: Icon, payloads: MutableList<Any>?) {
                // ic_default is passed for both of loadLogo's drawable arguments.
                binding.image.loadLogo(item.icon, R.drawable.ic_default, R.drawable.ic_default)
            }
        }
    }
}
