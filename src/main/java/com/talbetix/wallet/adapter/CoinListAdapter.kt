/*
 * Shows purchasable coin products as list rows, each with an amount, an optional highlighted
 * bonus, a price, an optional status badge and a tip line. Three adapter-wide fields feed every
 * bind: buying enables or disables rows, hasHeader gates the banner, and dailyRechargeBanner
 * replaces row 0's tip. setHasHeader does not redraw anything, so call it before
 * showSingleDailyRechargeBannerIfNeeded, which reads it. Rows are matched by productId, both in
 * the diff callback and in getItemId. Each item is reported through onShow once, on its first
 * bind.
 */
package com.talbetix.wallet.adapter

import android.graphics.Color
import android.text.Html
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.image.DensityUtils
import app.ui.click.CallbackDispatcher
import app.util.ImageLoader
import com.talbetix.soulu.R
import com.talbetix.ui_component.adapter.SimpleAdapter
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.data.MonthlyRechargeStatusResponse
import com.talbetix.wallet.databinding.ItemGiftBinding
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.u5d4

class CoinListAdapter(val onClick: Function1<Any?, Any?>, val onShow: CallbackDispatcher) :
    SimpleAdapter<CoinListResponse>(diffCallback) {

    /**
     * The id comes from the productId hash, so it follows the same identity that areItemsTheSame
     * uses.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position) as CoinListResponse
        return item.productId.hashCode().toLong()
    }

    /** True while an order is being created: the rows are disabled, so a second tap makes no second order. */
    private var buying = false

    /**
     * A null argument counts as false. Rows are redrawn only when the flag really flips, and all
     * of them are redrawn because every row reads it for isEnabled.
     */
    fun setBuyingCoinData(buying: Boolean?) {
        if (this.buying != (buying == true)) {
            this.buying = buying == true
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /** Whether a header (the week and month cards) stands above these rows. */
    private var hasHeader = false

    /**
     * Nothing is redrawn here. The flag only matters at the next banner computation.
     */
    fun setHasHeader(hasHeader: Boolean) {
        this.hasHeader = hasHeader
    }

    /** The single-day recharge banner, shown in the first row's tips; null shows none. */
    private var dailyRechargeBanner: String? = null

    /** Shows the recharge program's title on the first row while the program runs (status -1 is off). */
    fun showSingleDailyRechargeBannerIfNeeded(data: MonthlyRechargeStatusResponse?) {
        // The banner is null when data, popInfo or title is missing, when there is no header, when
        // status is -1, or when the title is empty. For example, hasHeader true, status 0 and a
        // non-empty title keep that title.
        val banner = data?.popInfo?.title?.takeIf { hasHeader && data?.status != -1 && it.isNotEmpty() }
        if (banner != dailyRechargeBanner) {
            dailyRechargeBanner = banner
            // Only row 0 displays the banner, so only row 0 is rebound, and only when the list has
            // a row.
            if (itemCount > 0) notifyItemChanged(0)
        }
    }

    companion object {
        /**
         * Rows are the same product when productId matches. Contents are compared with
         * CoinListResponse's equals.
         */
        val diffCallback = object : DiffUtil.ItemCallback<CoinListResponse>() {
            override fun areItemsTheSame(
                oldItem: CoinListResponse,
                newItem: CoinListResponse
            ) = oldItem.productId == newItem.productId

            override fun areContentsTheSame(
                oldItem: CoinListResponse,
                newItem: CoinListResponse
            ) = oldItem == newItem
        }
    }

    inner class ViewHolder(val binding: ItemGiftBinding, onClick: Function1<Any?, Any?>) : SimpleAdapter.BaseViewHolder<CoinListResponse>(binding.root) {
        init {
            binding.root.setOnClickListener(u5d4(2, this, onClick))
        }

        override fun bind(item: CoinListResponse, payloads: MutableList<Any>?) {
            val itemData = item as CoinListResponse
            val priceText = itemData.getPriceText()
            // The exposure flag lives on the item object itself. A rebind of the same object, for
            // example after setBuyingCoinData, does not report it again.
            if (!itemData.exposure){
                onShow.invoke(item)
                itemData.exposure = true
            }

            // A value of 1 gets the highlighted background and the marker. Every other value
            // resets both, because recycled holders keep the previous row's look.
            if (itemData.isLastPurchase == 1) {
                binding.bg.setBackgroundResource(R.drawable.coin_content_tem_bg)
                binding.slelectRechage.visibility =  View.VISIBLE
            } else {
                binding.bg.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.slelectRechage.visibility =  View.GONE
            }

            binding.root.isEnabled = !buying

            val tvExtra = binding.tvExtra
            val ivExtra = binding.ivExtra
            val price = binding.price
            price.text = priceText
            val amount = binding.count
            // The amount comes first. If discount is above 0, a plus sign and the formatted
            // discount are added, and the colour span covers only that suffix from start to the
            // end. For example, amount 100 with a discount formatted as 20 gives "100+20",
            // coloured from index 3 to 6.
            val amountcont = SpannableStringBuilder()
            amountcont.append(itemData.amount.toString())
            if (itemData.discount > 0.0) {
                val disColor = ForegroundColorSpan(Color.parseColor("#F86614"))
                val start = amountcont.length
                amountcont.append("+" + ImageLoader.moneyFormat(itemData.discount))
                amountcont.setSpan(disColor,start, amountcont.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // The builder is copied into an immutable SpannedString before it is shown.
            amount.text = SpannedString(amountcont)

            // An exception from the HTML parsing or the logo load is swallowed. The badge views
            // stay visible and the rest of the bind goes on.
            if (!itemData.productStatusText.isNullOrEmpty()) {
                tvExtra.visibility = View.VISIBLE
                ivExtra.visibility = View.VISIBLE
                try {
                    tvExtra.text = Html.fromHtml(itemData.productStatusText)
                    ImageLoader.loadLogo(ivExtra, itemData.productStatusBg, 0, 0)
                } catch (_: Exception) {
                }
            } else {
                tvExtra.visibility = View.GONE
                ivExtra.visibility = View.GONE
            }
            // Row 0 prefers the banner and falls back to productDesc. Every other row always gets
            // productDesc.
            DensityUtils.setTextOrGone(binding.tvTips, dailyRechargeBanner?.takeIf { bindingAdapterPosition == 0 } ?: itemData.productDesc)

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleAdapter.BaseViewHolder<CoinListResponse> {
        // The row is inflated against the parent for layout params but not attached, as
        // RecyclerView requires.
        return ViewHolder(ItemGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false),onClick)
    }

}
