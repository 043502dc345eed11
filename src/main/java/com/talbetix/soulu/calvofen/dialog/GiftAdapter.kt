/*
 * Renders gift items in a RecyclerView and keeps redraws small. The DiffUtil callback matches
 * items by giftId and innerId, and when only selection, quantity or time changed it passes a
 * string payload to bind, which then updates just that part of the gift view. No payload, or one
 * it does not recognise, leads to a full redraw. Clicks report the bound gift together with the
 * position stored in the root view's tag. updateFreeTime writes countdowns straight into the
 * listed gifts and raises the "time" payload itself.
 */
package com.talbetix.soulu.calvofen.dialog

import app.freegift.FreeGiftManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.databinding.TtLayoutGiftPageBinding
import com.talbetix.ui_component.adapter.SimpleAdapter

class GiftAdapter(
    private val onClickListener: (Gift, Int) -> Any?
) : SimpleAdapter<Gift>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Gift>() {
            override fun areItemsTheSame(oldItem: Gift, newItem: Gift): Boolean {
                // Identity is the pair of giftId and innerId, so a reselected copy of the same
                // item updates in place instead of being removed and reinserted.
                return oldItem.giftId == newItem.giftId &&
                        oldItem.innerId == newItem.innerId
            }

            override fun areContentsTheSame(oldItem: Gift, newItem: Gift): Boolean {
                return oldItem == newItem
            }

            // Selection and quantity are checked before time, so a change to both time and
            // selection yields only "isSelected" and the time view is not refreshed in that bind.
            override fun getChangePayload(oldItem: Gift, newItem: Gift): Any? {
                return when {
                    oldItem.isSelected != newItem.isSelected &&
                            oldItem.quantity != newItem.quantity -> "isSelected&quantity"

                    oldItem.isSelected != newItem.isSelected -> "isSelected"
                    oldItem.quantity != newItem.quantity -> "quantity"
                    oldItem.time != newItem.time -> "time"
                    else -> null
                }
            }
        }
    }

    class ViewHolder(
        private val binding: TtLayoutGiftPageBinding,
        val onClick: (Gift, Int) -> Unit
    ) : BaseViewHolder<Gift>(binding.root) {

        init {
            // The position comes from the root tag, which bind rewrites on every bind, including
            // partial ones.
            binding.root.setOnClickListener { view ->
                onClick.invoke(item as Gift, view.tag as Int)
            }
        }

        override fun bind(item: Gift, payloads: MutableList<Any>?) {
            val gift = item as Gift
            // The placeholder keeps its slot in the layout but stays invisible.
            if (gift == Gift.HOLDER) {
                itemView.visibility = View.INVISIBLE
            } else {
                itemView.visibility = View.VISIBLE
            }
            binding.let { view ->
                view.root.tag = bindingAdapterPosition
                // An empty or null payload list means a normal bind, so everything is redrawn.
                var refreshData = payloads.isNullOrEmpty()
                if (!refreshData && payloads != null) {
                    for (payload in payloads) {
                        when (payload) {
                            "isSelected&quantity" -> {
                                view.giftViewSecond.isSelected = gift.isSelected
                                view.giftViewSecond.setCount(gift)
                            }

                            "isSelected" -> {
                                view.giftViewSecond.isSelected = gift.isSelected
                            }

                            "quantity" -> {
                                view.giftViewSecond.setCount(gift)
                            }

                            "time" -> {
                                view.giftViewSecond.updateTime(gift.time)
                            }

                            else -> refreshData = true
                        }
                    }
                }

                if (refreshData) {
                    view.giftViewSecond.isSelected = gift.isSelected
                    view.giftViewSecond.setData(gift)
                    view.giftViewSecond.updateTime(gift.time)
                    view.giftViewSecond.setCount(gift)
                }
            }
        }
    }

    /** Shows the free-gift countdowns of [tasks] (keyed by gift id) on the matching items. */
    fun updateFreeTime(tasks: Map<String, FreeGiftManager.Task>?) {
        // The time is set on the listed object itself, so a diff would see no difference, and the
        // change is signalled by hand. For example, a countdown of 30 against a stored time of 31
        // stores 30 and rebinds only with updateTime. Gifts with no task or no countdown keep
        // their time and are skipped.
        currentList.forEachIndexed { index, gift ->
            val time = tasks?.get(gift.giftId)?.getPendingAddGiftCountdown()?.second
                ?: return@forEachIndexed
            if (gift.time != time) {
                gift.time = time
                notifyItemChanged(index, "time")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Gift> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TtLayoutGiftPageBinding.bind(layoutInflater.inflate(R.layout.tt_layout_gift_page, parent, false))
        // The listener's result is dropped so that it fits the holder's Unit callback.
        return ViewHolder(binding) { gift, position -> onClickListener(gift, position) }
    }
}
