/*
 * Shows mall items in a RecyclerView list. The diff callback matches items by purchaseId and
 * compares their contents by equality. Each row passes its click to the onClick given by the
 * owner. Binding fills a preview, a name, a currency icon, a price line with the duration in days,
 * and an optional badge taken from the first tip.
 */
package com.talbetix.soulu.mall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.MallDetails
import com.talbetix.soulu.mall.databinding.LayoutMallDetailsItemBinding
import com.talbetix.ui_component.adapter.SimpleAdapter
import app.session.UserInfoService
import util.loadImage
import util.loadOrGone
import util.moneyFormat

class MallListAdapter(val onClick: (MallDetails) -> Unit) :
    SimpleAdapter<MallDetails>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<MallDetails>() {
            override fun areItemsTheSame(oldItem: MallDetails, newItem: MallDetails): Boolean {
                return oldItem.purchaseId == newItem.purchaseId
            }

            override fun areContentsTheSame(oldItem: MallDetails, newItem: MallDetails): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<MallDetails> {
        val binding = LayoutMallDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: LayoutMallDetailsItemBinding) :
        BaseViewHolder<MallDetails>(binding.root) {
        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read when the click happens, so the item passed is the
                // one at that row now, even if the list has changed since binding.
                onClick(getItem(bindingAdapterPosition))
            }
        }

        override fun bind(item: MallDetails, payloads: MutableList<Any>?) {
            item.apply {
                // Nickname items are previewed on the current user's nickname
                if (equipPosition == 10){
                    binding.lightTextView.text = UserInfoService.getUserInfo()?.nickName
                    binding.lightTextView.setConfig(colorNickname)
                }else{
                    binding.imageView.loadImage(getUrl())
                }
                binding.textView.text = displayName
                binding.secondImageView.setImageResource(
                    when (currency) {
                        1 -> {
                            R.drawable.ic_coins
                        }

                        2 -> {
                            R.drawable.icon_diamonds
                        }

                        3 -> {
                            R.drawable.icon_game_coin
                        }

                        4 -> {
                            R.drawable.ic_red_diamond
                        }

                        else -> 0
                    }
                )
                val productInfo = this
                // Integer division truncates, so 36 hours gives 1 day and 23 hours gives 0; the
                // plural string is used for every count except exactly one day.
                val days: Int = productInfo.activeEffectiveHours / 24
                val price = moneyFormat(productInfo.price)
                if (days == 1) {
                    binding.secondTextView.text = binding.secondTextView.resources.getString(R.string.price_day_1, price, days.toString())
                } else {
                    binding.secondTextView.text = binding.secondTextView.resources.getString(R.string.price_day, price, days.toString())
                }
                // Only the first tip's URL is used, and with no tips loadOrGone receives null.
                binding.circleImageView.loadOrGone(tips.firstOrNull()?.tipUrl, 0, 0)
            }
        }
    }
}
