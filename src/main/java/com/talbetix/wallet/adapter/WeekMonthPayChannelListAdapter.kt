/*
 * Shows week/month payment channels as logos. Items are matched by payChannelCode, so a channel
 * whose other fields change is rebound in place instead of being replaced. Each item object is
 * reported to onShow once, on its first bind, and taps look up the channel at the holder's current
 * position before calling onClick.
 */
package com.talbetix.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.ui_component.adapter.SimpleAdapter
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.databinding.ItemPayChannelWeekMonthBinding
import app.util.loadLogo

class WeekMonthPayChannelListAdapter(
    private val onClick: (PayChannel) -> Any?,
    private val onShow: (Any?) -> Any?,
) :
    SimpleAdapter<PayChannel>(diffCallback) {

    companion object {
        const val VIEW_TYPE = 0
        /**
         * Items match on payChannelCode alone. Contents use full equality to decide whether a
         * matched channel needs rebinding.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<PayChannel>() {
            override fun areItemsTheSame(oldItem: PayChannel, newItem: PayChannel): Boolean {
                return oldItem.payChannelCode == newItem.payChannelCode
            }

            override fun areContentsTheSame(oldItem: PayChannel, newItem: PayChannel): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPayChannelWeekMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding, onClick)
    }

    inner class ViewHolder(
        val binding: ItemPayChannelWeekMonthBinding,
        onClick: (PayChannel) -> Any?,
    ) : BaseViewHolder<PayChannel>(binding.root) {

        init {
            // The listener is set once per holder rather than per bind; it hands on the channel
            // at the holder's current position.
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION when the holder has been removed or its
                // position is still pending. In that case getItem is skipped and the tap is
                // ignored.
                if (position != RecyclerView.NO_POSITION) onClick(getItem(position))
            }
        }

        override fun bind(item: PayChannel, payloads: MutableList<Any>?) {
            // Report the item only the first time it is bound
            if (!item.exposure){
                // The exposure flag lives on the channel object, so rebinding the same instance
                // does not report it again.
                onShow.invoke(item)
                item.exposure = true
            }
            with(binding) {
                image.loadLogo(item.payLogoUrl, 0, 0)
            }
        }
    }
}
