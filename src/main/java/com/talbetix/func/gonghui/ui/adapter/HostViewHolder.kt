/*
 * Holds one host row and fills its views from a HostInfo. bind uses the payloads to decide whether
 * to redraw. Empty payloads, or any payload other than HostListAdapter.CHANGE_PAYLOAD, trigger a
 * full redraw. A list made only of that marker just stores the new item. The row click listener is
 * attached once at construction, while the textSix listener is rebuilt on every full redraw with
 * the current item.
 */
package com.talbetix.func.gonghui.ui.adapter

import androidx.media3.ui.u5d2
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickDispatcher3
import com.talbetix.func.gonghui.databinding.ItemGuildMainBinding
import com.talbetix.soulu.R
import app.guild.model.HostInfo
import app.util.ImageLoader

class HostViewHolder(val binding: ItemGuildMainBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    /**
     * Last HostInfo passed to bind, possibly null, stored even when the views are not redrawn.
     */
    var item: HostInfo? = null

    init {
        itemView.setOnClickListener(
            ClickDispatcher3(
                this,
                26
            )
        )
    }

    fun bind(item: HostInfo?, payloads: List<Any>) {
        this.item = item
        // Examples: [] gives true; [CHANGE_PAYLOAD] gives false; [CHANGE_PAYLOAD, anything else]
        // gives true.
        var rebindAll = payloads.isEmpty()
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload != HostListAdapter.CHANGE_PAYLOAD) {
                    rebindAll = true
                }
            }
        }
        if (rebindAll) {
            val itemGuildMainBinding: ItemGuildMainBinding = binding
            val tvName = itemGuildMainBinding.textOne
            val ivOnline = itemGuildMainBinding.imageView
            // With a null item, each text view is set from a null value, and textFive still shows
            // the "ID:" prefix.
            tvName.text = item?.nickName
            binding.textTwo.text = item?.diamondNum
            binding.textThree.text = item?.effectiveDurationFormat
            binding.textFour.text = item?.effectiveDay
            binding.textFive.text = "ID:${item?.userViewId}"
            binding.textSix.setOnClickListener(u5d2(item, 24))
            ImageLoader.loadImage(
                binding.avatarView,
                item?.headAvatar,
                6
            )
            // Each known status maps to a coloured indicator. An unknown or missing status clears
            // the image, so a recycled view does not keep the previous row's indicator.
            item?.activateStatus?.let {
                when (it) {
                    "highActiveOnline" -> {
                        ivOnline.setImageResource(R.drawable.bg_user_status_yellow)
                    }
                    "realTimeOnline" -> {
                        ivOnline.setImageResource(R.drawable.bg_user_status_green)
                    }
                    "lowActiveOnline" -> {
                        ivOnline.setImageResource(R.drawable.bg_user_status_gray)
                    }
                    else -> {
                        ivOnline.setImageDrawable(null)
                    }
                }
            } ?: run {
                ivOnline.setImageDrawable(null)
            }
        }
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }
}
