/*
 * Renders a single pay-header row for a RecyclerView: a description switcher, a country line and a
 * pair of week and month card tiles. Callers change the adapter's fields through the update
 * methods, which post a string payload key for position 0. The holder then refreshes only the
 * views that key names. An empty payload list, or any unknown key, falls back to a full bind that
 * redraws everything from the stored fields. Card content is looked up each time from
 * payCardProvider using CoinSource.currentCountry.
 */
package com.talbetix.wallet.adapter

import android.graphics.Color
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CoinSource
import com.talbetix.soulu.R
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.databinding.ItemPayHeaderWeekBinding
import app.event.state.WeekMonthCoins

/**
 * The three callbacks are optional; a null callback makes the matching click do nothing.
 */
class WeekPayHeaderAdapter(
    val onRetryClick: (() -> Unit)?,
    val onPositionClick: ((Int) -> Unit)?,
    val onCoinSelected: ((CoinListResponse) -> Unit)?
) :
    RecyclerView.Adapter<WeekPayHeaderAdapter.ViewHolder>() {

    /**
     * View state lives on the adapter rather than the holder, so a freshly created holder's full
     * bind restores whatever was last set.
     */
    var tvDescSwitcherVisible = false
    var tvDescSwitcherText: Spanned? = null
    var tvCountryVisible = false
    var tvCountryText: String? = null

    /**
     * Null hides the whole card row, because both card lookups then return null.
     */
    var payCardProvider: WeekMonthCoins? = null

    // 创建 ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot must be false; RecyclerView attaches the item view itself.
        val binding = ItemPayHeaderWeekBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    // 绘制数据
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null payload list always takes the full-bind path.
        holder.bindPayloads(null)
    }

    // 数据更新时，可以局部刷新
    override fun onBindViewHolder(
        holder: ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        holder.bindPayloads(payloads)
    }

    /** New week and month cards: the card row is redrawn from [data]. */
    fun updateWeekMonthData(data: WeekMonthCoins?) {
        payCardProvider = data
        // Only this key re-runs the card lookup, so a change of current country alone does not
        // refresh the cards until this is called or a full bind happens.
        notifyItemChanged(0, "weekMonthCoins")
    }

    /** Shows [text] in the description switcher; a null text hides it. */
    fun updateDescSwitcher(text: Spanned?) {
        tvDescSwitcherText = text
        tvDescSwitcherVisible = text != null
        // Any Spanned, even an empty one, keeps the switcher visible; only null hides it.
        notifyItemChanged(0, "tvDescSwitcherText")
        notifyItemChanged(0, "tvDescSwitcherVisible")
    }

    /** Shows the selected [country] on the country line; no country hides it. */
    fun updateCountry(country: String?) {
        tvCountryText = country
        // Unlike the switcher, an empty string also hides the country line: "" gives false, "US"
        // gives true.
        tvCountryVisible = !country.isNullOrEmpty()
        notifyItemChanged(0, "tvCountryText")
        notifyItemChanged(0, "tvCountryVisible")
    }

    override fun getItemCount(): Int {
        // Every payload is therefore sent to position 0.
        return 1  // 只显示一个item
    }

    inner class ViewHolder(val binding: ItemPayHeaderWeekBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The factory is installed once per holder, before any bind calls setText on the switcher.
         */
        init {
            // 设置切换器的视图工厂
            binding.switcher.setFactory {
                TextView(binding.root.context)
            }
        }

        fun bindPayloads(payloads: List<Any>?) {
            // 检查是否需要全量绑定：
            // 1. payloads 为空列表
            // 2. payloads 包含未知的更新标记
            var needFullBind = payloads.isNullOrEmpty()
            // 处理部分更新
            if (!payloads.isNullOrEmpty()) {
                for (payload in payloads) {
                    // Keys are applied in arrival order; if several updates were merged into one
                    // bind, each key still just copies its current field.
                    when (payload) {
                        // 更新描述切换器可见性
                        "tvDescSwitcherVisible" -> binding.switcher.isVisible =
                            tvDescSwitcherVisible

                        // 更新描述切换器文本
                        "tvDescSwitcherText" -> {
                            binding.switcher.setText(tvDescSwitcherText)
                        }

                        // 更新国家可见性
                        "tvCountryVisible" -> binding.tvCountry.isVisible = tvCountryVisible
                        // 更新国家文本
                        "tvCountryText" -> binding.tvCountry.text = tvCountryText
                        // 处理月卡和周卡信息更新
                        "weekMonthCoins" -> {
                            updateCoinCards()
                        }

                        else -> needFullBind = true
                    }
                }
            }

            // 全量绑定
            if (needFullBind) {
                // 设置基本信息
                binding.tvCountry.setOnClickListener {
                    // Tapping the country line fires onRetryClick, not a country-specific
                    // callback.
                    onRetryClick?.invoke()
                }
                binding.switcher.isVisible = tvDescSwitcherVisible
                binding.switcher.setText(tvDescSwitcherText)
                binding.tvCountry.isVisible = tvCountryVisible
                binding.tvCountry.text = tvCountryText

                // 初始化月卡和周卡数据
                updateCoinCards()

                // Titles, backgrounds and tile click targets are fixed, so they are set only on a
                // full bind and not on a "weekMonthCoins" refresh.
                binding.firstCard.title.setBackgroundResource(R.drawable.bg_pay_week_text)
                binding.firstCard.title.text = binding.secondCard.title.context.getString(R.string.weekly_card_01)
                binding.secondCard.title.setBackgroundResource(R.drawable.bg_pay_month_text)
                binding.secondCard.title.text = binding.secondCard.title.context.getString(R.string.weekly_card_02)
                // Both price buttons are always made visible here; updateCoinCards changes only
                // their text, colour and listener.
                binding.firstCard.btnPrice.isGone = false
                binding.secondCard.btnPrice.isGone = false
                // The tile itself always reports its index, while the price button below may
                // report the coin instead.
                binding.firstCard.root.setOnClickListener {
                    onPositionClick?.invoke(0)
                }
                binding.secondCard.root.setOnClickListener {
                    onPositionClick?.invoke(1)
                }
            }
        }

        /**
         * 更新月卡和周卡信息
         * 根据当前数据更新卡片显示和价格
         */
        fun updateCoinCards() {
            // 获取周卡和月卡信息
            val weekCoin = payCardProvider?.findWeekCardByCountry(CoinSource.currentCountry.value)
            // Both lookups use the same country value, read at the moment of the call.
            val monthCoin = payCardProvider?.findMonthCardByCountry(CoinSource.currentCountry.value)

            // 更新卡片显示状态
            binding.llWeekMonth.isGone = weekCoin == null && monthCoin == null
            // Each tile hides on its own; the row container is hidden only when neither card
            // exists.
            binding.firstCard.root.isVisible = weekCoin != null
            // If getString throws while formatting, the text falls back to an empty string.
            binding.firstCard.text.text = try {
                val weekCount = weekCoin?.rebateRatio
                val context = binding.firstCard.text.context
                context.getString(R.string.weekly_card_03, weekCount.toString())
            } catch (e: Exception) {
                ""
            }

            // 处理周卡价格和点击事件
            binding.firstCard.btnPrice.text =
                if (weekCoin != null && weekCoin.isHasPurchased == 1 && weekCoin.isHasReceive == 0) {
                    // 已购买未领取
                    binding.firstCard.btnPrice.bgColor = Color.parseColor("#FFE500")
                    // Purchased but not yet claimed: for example isHasPurchased=1 and
                    // isHasReceive=0 lands here, and the button's colour is set before its label.
                    binding.firstCard.btnPrice.context.getString(R.string.weekly_card_20)
                } else if (weekCoin != null && weekCoin.isHasReceive == 1) {
                    // 已领取
                    binding.firstCard.btnPrice.bgColor = Color.parseColor("#BDEBFF")
                    // Claimed takes priority regardless of the purchase flag, so isHasPurchased=0
                    // with isHasReceive=1 also lands here.
                    binding.firstCard.btnPrice.context.getString(R.string.weekly_card_21)
                } else {
                    // 其他情况显示价格
                    binding.firstCard.btnPrice.bgColor = Color.parseColor("#FFE500")
                    // Every other state shows the price; for a null coin this is null, but the
                    // tile is hidden anyway.
                    weekCoin?.getPriceText()
                }

            // 设置周卡点击事件
            binding.firstCard.btnPrice.setOnClickListener(
                if (weekCoin != null && weekCoin.isHasPurchased == 1 && weekCoin.isHasReceive == 0) {
                    // 已购买未领取
                    View.OnClickListener { onCoinSelected?.invoke(weekCoin) }
                } else {
                    // The listener is replaced on every refresh, so it never holds a coin from an
                    // earlier lookup.
                    View.OnClickListener { onPositionClick?.invoke(0) }
                })

            // 处理月卡显示和价格
            binding.secondCard.root.isVisible = monthCoin != null
            // The month tile mirrors the week tile, using index 1 and monthCoin.
            binding.secondCard.text.text = try {
                val monthCount = monthCoin?.rebateRatio
                val context = binding.secondCard.text.context
                context.getString(R.string.weekly_card_03, monthCount.toString())
            } catch (e: Exception) {
                ""
            }

            // 处理月卡价格和点击事件
            binding.secondCard.btnPrice.text =
                if (monthCoin != null && monthCoin.isHasPurchased == 1 && monthCoin.isHasReceive == 0) {
                    // 已购买未领取
                    binding.secondCard.btnPrice.bgColor = Color.parseColor("#FFE500")
                    // Only this state routes the button tap to onCoinSelected with monthCoin.
                    binding.secondCard.btnPrice.context.getString(R.string.weekly_card_20)
                } else if (monthCoin != null && monthCoin.isHasReceive == 1) {
                    // 已领取
                    binding.secondCard.btnPrice.bgColor = Color.parseColor("#BDEBFF")
                    binding.secondCard.btnPrice.context.getString(R.string.weekly_card_21)
                } else {
                    // 其他情况显示价格
                    binding.secondCard.btnPrice.bgColor = Color.parseColor("#FFE500")
                    // Like the week case, this covers unpurchased and missing cards alike.
                    monthCoin?.getPriceText()
                }

            // 设置月卡点击事件
            binding.secondCard.btnPrice.setOnClickListener(
                if (monthCoin != null && monthCoin.isHasPurchased == 1 && monthCoin.isHasReceive == 0) {
                    // 已购买未领取
                    View.OnClickListener { onCoinSelected?.invoke(monthCoin) }
                } else {
                    // Outside the unclaimed state, the button acts the same as tapping the month
                    // tile.
                    View.OnClickListener { onPositionClick?.invoke(1) }
                })
        }
    }
}
