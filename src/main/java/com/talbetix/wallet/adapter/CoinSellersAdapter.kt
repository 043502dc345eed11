/*
 * Shows a paged list of coin sellers, with one header row for choosing an amount and a payment
 * channel above the seller rows. Paging supplies CoinSellerItem values, and DIFF decides which
 * rows can be reused or must be redrawn. Each HeaderViewHolder owns two nested adapters, one for
 * coin amount options and one for payment channels, plus a text field whose edits go straight to
 * onCoinSelected. Partial binds with an Int payload only update the header's amount, so the field
 * is not rebuilt while the user types. Flags kept on the items themselves (hasInit, exposure) make
 * one-time work happen once per item object rather than once per bind.
 */
package com.talbetix.wallet.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.SwitchClickListener
import app.click.TaggedClickListener
import app.image.DensityUtils
import click.LambdaDispatcher
import app.user.handlers.DropEffectCallback
import app.util.CountryInfo
import app.util.ImageLoader
import app.wallet.ui.MultiActionClickListener
import app.wallet.ui3.BuyClickListener
import app.wallet.ui3.CoinSellerClickListener
import app.wallet.ui3.CoinSellerItemListener
import app.wallet.ui3.CoinSellerUpdateCallback
import com.google.android.flexbox.FlexboxLayoutManager
import com.talbetix.soulu.R
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.databinding.CoinSellersItemHeaderBinding
import com.talbetix.wallet.databinding.CoinSellersItemUserBinding
import com.talbetix.wallet.databinding.ItemPayMethodGridBinding
import com.talbetix.wallet.ui.GridSpacingItemDecoration
import com.tencent.mars.xlog.Log
import java.util.Objects
import wallet.coinseller.CoinSellerItem

/**
 * Constructor callbacks are the only way events leave this adapter; the header's typed amount goes
 * to onCoinSelected with true as the second argument, and the seller rows report shows, price taps
 * and buy taps.
 */
class CoinSellersAdapter(
    val onCoinSelected: CoinSellerUpdateCallback,
    val onPayMethodSelected: (PayChannel?) -> Unit,
    val onPriceImageClick: CoinSellerClickListener,
    val onBuyClick: BuyClickListener,
    val onCoinSellerShow: CoinSellerItemListener
) : PagingDataAdapter<CoinSellerItem, RecyclerView.ViewHolder>(DIFF) {

    companion object {
        private const val TAG = "CoinSellersAdapter"
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        /**
         * Shared diff rules for the paged list; headers and seller rows use separate identity
         * rules, and any other pairing falls back to equals.
         */
        val DIFF = object : DiffUtil.ItemCallback<CoinSellerItem>() {
            override fun areItemsTheSame(oldItem: CoinSellerItem, newItem: CoinSellerItem): Boolean {
                return when {
                    oldItem is CoinSellerItem.Header && newItem is CoinSellerItem.Header -> {
                        // A header keeps its identity while both list sizes match, so a header
                        // with 3 pay methods and 4 coin options stays the same row even if a
                        // method's name changes; areContentsTheSame then catches that change.
                        val b = oldItem.payMethods?.size == newItem.payMethods?.size
                                && oldItem.coinOptions?.size == newItem.coinOptions?.size
                        Log.d(TAG, "areItemsTheSame," + b)
                        b

                    }

                    // Seller rows are the same row when they hold the same userId, whatever else
                    // about the user changed.
                    oldItem is CoinSellerItem.UserItem && newItem is CoinSellerItem.UserItem -> {
                        oldItem.user.userId == newItem.user.userId
                    }

                    else -> oldItem.equals(newItem)
                }
            }

            override fun areContentsTheSame(
                oldItem: CoinSellerItem,
                newItem: CoinSellerItem
            ): Boolean {
                if (oldItem is CoinSellerItem.Header && newItem is CoinSellerItem.Header) {
                    return restoreBoolean(oldItem, newItem)
                }
                // A header is never equal in content to a seller row, so a mixed pair always
                // counts as changed.
                if (oldItem is CoinSellerItem.Header || newItem is CoinSellerItem.Header) {
                    return false
                }

                return oldItem.equals(newItem)
            }

            private fun restoreBoolean(
                oldItem: CoinSellerItem.Header,
                newItem: CoinSellerItem.Header
            ): Boolean {
                val payMethodsSame = areListsEqual(oldItem.payMethods, newItem.payMethods)
                val coinOptionsSame = areListsEqual(oldItem.coinOptions, newItem.coinOptions)
                val areSame = payMethodsSame && coinOptionsSame

                Log.d(
                    TAG,
                    "areContentsTheSame, payMethodsSame=$payMethodsSame, coinOptionsSame=$coinOptionsSame, areSame=$areSame"
                )
                return areSame
            }

            // Two null lists count as equal, one null list does not, and otherwise elements are
            // compared in order with ==, so [a, b] and [b, a] differ.
            private fun <T> areListsEqual(list1: List<T>?, list2: List<T>?): Boolean {
                return when {
                    list1 == null && list2 == null -> true
                    list1 == null || list2 == null -> false
                    list1.size != list2.size -> false
                    else -> list1.zip(list2).all { (a, b) -> a == b }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // peek reads the item without asking Paging to load more pages, unlike getItem in
        // onBindViewHolder.
        return when (peek(position)) {
            is CoinSellerItem.Header -> TYPE_HEADER
            is CoinSellerItem.UserItem -> TYPE_ITEM
            else -> throw IllegalStateException("Unknown type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type from getItemViewType picks the binding; both holders are inner classes so
        // they can reach the adapter's callbacks.
        return when (viewType) {
            TYPE_HEADER -> {
                val binding =
                    CoinSellersItemHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }

            TYPE_ITEM -> {
                val binding = CoinSellersItemUserBinding.inflate(inflater, parent, false)
                UserViewHolder(binding)
            }

            else -> throw IllegalStateException("Unknown type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem may trigger a page load; a null item or any other kind matches no branch and the
        // holder is left as it was.
        val item = getItem(position)
        when (item) {
            is CoinSellerItem.Header -> {
                with(holder as HeaderViewHolder) {
                    setHeaderItem(
                        binding,
                        payChannelAdapter,
                        this,
                        item,
                        coinOptionAdapter
                    )
                }
            }

            is CoinSellerItem.UserItem -> {
                with(holder as UserViewHolder) {
                    setUserItem(binding, item, onCoinSellerShow, position)
                }
            }

            else -> {

            }
        }
    }

    /**
     * The receiver and viewHolder are the same holder, since onBindViewHolder passes this for
     * both.
     */
    private fun HeaderViewHolder.setHeaderItem(
        binding: CoinSellersItemHeaderBinding,
        payChannelAdapter: PayChannelGridAdapter,
        viewHolder: HeaderViewHolder,
        item: CoinSellerItem.Header,
        coinOptionAdapter: CoinOptionAdapter
    ) {
        binding.apply {
            tvTipTv2.setOnClickListener(MultiActionClickListener(0))
            // The hint comes from a string resource and is upper-cased in the current locale on
            // each bind.
            etInput.hint = root.context.getString(R.string.coinseller_txt9).uppercase()

            // The amount options are replaced whole and fully redrawn on every bind when the
            // header has them.
            item.coinOptions?.let {
                coinOptionAdapter.let { adapter ->
                    adapter.amounts = it
                    adapter.notifyDataSetChanged()
                }
            }
            // hasInit lives on the header item, so the initial amount and channel are applied once
            // per item object; later rebinds keep what the user typed or picked instead of
            // resetting it.
            if (!item.hasInit) {
                viewHolder.setAmount(item.initialAmount)
                // The selection is set before the channel list below is replaced; the later
                // notifyDataSetChanged redraws every row with the new selection.
                payChannelAdapter.setSelectedCode(item.initialChannelName)
                item.hasInit = true
            }
            Log.d(TAG, "bind,payMethodsAdapter submit list")
            // Each pay method is copied into a new PayChannel holding only its code, name and logo
            // URL.
            item.payMethods?.let {
                payChannelAdapter.let { adapter ->
                    adapter.items = it.map { method ->
                        PayChannel(
                            payChannelCode = method.payChannelCode,
                            payChannelName = method.payChannelName,
                            payLogoUrl = method.payLogoUrl
                        )
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Fills one seller row and wires its taps; position is the adapter position at bind time and
     * is captured by the click lambdas.
     */
    private fun UserViewHolder.setUserItem(
        binding: CoinSellersItemUserBinding,
        item: CoinSellerItem.UserItem,
        onCoinSellerShow: CoinSellerItemListener,
        position: Int
    ) {
        val user = item.user
        // The exposure flag on the user object makes onCoinSellerShow fire only on the first bind
        // of that object, not on every scroll back into view.
        if (!user.exposure) {
            onCoinSellerShow.invoke(user, position)
            user.exposure = true
        }

        binding.apply {
            ivHeader.headerUrl = user.headAvatar
            tvName.text = user.nickName

            // The country code is upper-cased before lookup, so "br" and "BR" find the same flag;
            // a missing or null country gives an empty flag and the text starts with " ID:".
            val flagEmoji = CountryInfo.flagEmojis[user.country?.uppercase()] ?: ""
            tvId.text = buildString {
                append(flagEmoji)
                append(" ID:")
                append(user.userViewId)
            }

            DensityUtils.setTextOrGone(tvBio, user.bio)

            ImageLoader.load(ivCoins, user.coinTraderUrl, 0, 0)
            ivHeader.setOnClickListener(TaggedClickListener(2, binding, user))

            // The price view is shown only when the user has a non-empty priceUrl, but its click
            // listener is set either way.
            priceTv.isVisible = !user.priceUrl.isNullOrEmpty()

            priceTv.setOnClickListener {
                onPriceImageClick(user, position)
            }

            buyTv.setOnClickListener {
                onBuyClick.invoke(user, position)
            }
        }
    }

    /**
     * Payload binds only touch the header amount; any other holder, or an empty payload list,
     * falls through to a full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        if (payloads.isNotEmpty()) {
            logPayloads(payloads)
            when (holder) {
                is HeaderViewHolder -> {
                    // Only the first payload is used; anything that is not an Int becomes null and
                    // clears the amount field.
                    holder.setAmount(payloads[0] as? Int)
                    return
                }
            }
        }
        onBindViewHolder(holder, position)
    }

    // The text form of the payloads is built but not written anywhere.
    private fun logPayloads(payloads: List<Any?>) {
        Objects.toString(payloads)
    }

    /**
     * Property initializers and init blocks run in the order written, so the second init block
     * sees both nested adapters already built.
     */
    inner class HeaderViewHolder(val binding: CoinSellersItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            Log.d(TAG, "HeaderViewHolder init")
        }

        val coinOptionAdapter = CoinOptionAdapter(LambdaDispatcher(this@CoinSellersAdapter, 10))

        val payChannelAdapter =
            PayChannelGridAdapter(DropEffectCallback(this@CoinSellersAdapter, 1))
        /**
         * Last amount shown in or typed into etInput, used by setAmount to skip a redundant
         * setText.
         */
        var lastAmount: Int? = null

        init {
            binding.apply {
                flexboxLayout.apply {
                    val flexboxLayoutManager = FlexboxLayoutManager(context)

                    with(flexboxLayoutManager) {
                        // Options run in rows (FlexDirection.ROW) and wrap onto new lines
                        // (FlexWrap.WRAP).
                        flexDirection = 0

                        flexWrap = 1
                    }
                    this.layoutManager = flexboxLayoutManager
                    this.adapter = coinOptionAdapter
                }

                rvPayMethods.apply {
                    layoutManager = GridLayoutManager(
                        context, 4
                    )

                    addItemDecoration(
                        GridSpacingItemDecoration(4, DensityUtils.dpToPx(2))
                    )
                    adapter = payChannelAdapter
                }

                // This watcher stays for the holder's whole life, so programmatic setText calls
                // from setAmount are reported through it too.
                etInput.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            Log.d(TAG, "beforeTextChanged,")
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            Log.d(TAG, "onTextChanged,")
                        }

                        override fun afterTextChanged(s: Editable?) {
                            Log.d(TAG, "afterTextChanged,")
                            // Empty text, non-digits or a number too large for Int all parse to
                            // null; typing "50" stores 50 and calls onCoinSelected(50, true).
                            val typedAmount = s?.toString()?.toIntOrNull()
                            lastAmount = typedAmount
                            onCoinSelected.invoke(typedAmount, true)
                        }
                    })
            }
        }

        /**
         * Because lastAmount is updated from typing, a payload carrying the amount just typed does
         * nothing, which keeps the cursor where the user left it.
         */
        fun setAmount(amount: Int?) {
            if (lastAmount != amount) {
                lastAmount = amount
                binding.etInput.apply {
                    setText(amount?.toString() ?: "")
                    // Puts the cursor after the new text.
                    setSelection(length())
                }
            }
        }
    }

    inner class UserViewHolder(val binding: CoinSellersItemUserBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    /**
     * Grid of payment channels in the header; it keeps the chosen channel name and redraws only
     * the rows whose selection changes.
     */
    inner class PayChannelGridAdapter(val onClick: DropEffectCallback) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<PayChannel> = emptyList()
        /**
         * Compared against each item's payChannelName, not its payChannelCode; can only be changed
         * through setSelectedCode.
         */
        var selectedCode: String? = null
            private set

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemPayMethodGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            with(holder as ViewHolder) {
                val item = items[position]
                binding.apply {
                    ImageLoader.load(image, item.payLogoUrl, 0, 0)
                    // The selection container is shown only on the row whose non-null name equals
                    // selectedCode, so a channel with no name is never shown as selected.
                    container.isVisible =
                        item.payChannelName != null && item.payChannelName == selectedCode
                }
            }
        }

        /**
         * Both the old and the new row are redrawn; moving the selection from "A" at index 0 to
         * "B" at index 2 calls notifyItemChanged(0) and then notifyItemChanged(2).
         */
        fun setSelectedCode(code: String?) {
            val oldCode = selectedCode
            selectedCode = code
            // Inside this lambda selectedCode names the old code, hiding the property that already
            // holds the new one.
            oldCode?.let { selectedCode ->
                items.indexOfFirst { item -> item.payChannelName == selectedCode }.let { index ->
                    notifyItemChanged(index)
                }
            }
            // Here selectedCode is the property again, which now equals code.
            code?.let {
                items.indexOfFirst { item -> item.payChannelName == selectedCode }.let { index ->
                    notifyItemChanged(index)
                }
            }
        }

        inner class ViewHolder(val binding: ItemPayMethodGridBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                // The click listener is attached once per view holder and is given both the holder
                // and this grid adapter.
                itemView.setOnClickListener(SwitchClickListener(4, this, this@PayChannelGridAdapter))
            }
        }
    }

}
