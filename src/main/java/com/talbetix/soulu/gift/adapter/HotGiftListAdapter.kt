/*
 * Binds a list of Gift items into hot-gift rows showing image, price, a selection marker and, for
 * buff gifts, a flag and play button. Row clicks go through BannerGiftClickListener with the row
 * position and the constant 1. Play-button clicks go through ClickRouter with the constant 3 and
 * the gift. Both listeners are handed this adapter.
 */
package com.talbetix.soulu.gift.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ClickRouter
import com.talbetix.soulu.gift.databinding.ItemHotGiftBinding
import com.talbetix.soulu.calvofen.data.Gift
import hotgift.HotGiftClickListener
import app.ui.misc.BannerGiftClickListener
import app.image.ImageLoader

class HotGiftListAdapter(private val gifts: ArrayList<Gift>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var clickListener: HotGiftClickListener? = null

    @Override
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates HotGiftViewHolder.
        with(holder as HotGiftViewHolder) {
            val gift = gifts[position]
            // Both branches set visibility because holders are recycled; skipping one would leave
            // a previous gift's marker showing.
            if (gift.isSelected) {
                binding.selectedView.visibility = View.VISIBLE
            } else {
                binding.selectedView.visibility = View.GONE
            }

            ImageLoader.loadUrl(binding.giftIv, gift.giftUrl)
            // Buff gifts and gifts with a buff URL show the buff flag and play button
            if (TextUtils.equals(gift.giftInfo?.giftType, "buffGift") || !gift.giftInfo?.buffUrl.isNullOrEmpty()) {
                binding.hotGiftBuffFlagTv.visibility = View.VISIBLE
                binding.hotGiftPlayIv.visibility = View.VISIBLE
            } else {
                binding.hotGiftBuffFlagTv.visibility = View.GONE
                binding.hotGiftPlayIv.visibility = View.GONE
            }
            binding.giftPrice.text = gift.priceText

            // Listeners are rebuilt on every bind so each carries the position and gift of the
            // item currently bound, not of an earlier one.
            binding.giftContainer.setOnClickListener(BannerGiftClickListener(position, 1, this@HotGiftListAdapter))
            binding.hotGiftPlayIv.setOnClickListener(ClickRouter(3, this@HotGiftListAdapter, gift))
        }
    }

    @Override
    override fun getItemCount(): Int {
        return gifts.size
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HotGiftViewHolder(ItemHotGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class HotGiftViewHolder(val binding: ItemHotGiftBinding) : RecyclerView.ViewHolder(binding.root)
}
