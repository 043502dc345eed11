package com.talbetix.soulu.calvofen.widght

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.image.ImageLoader
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.databinding.TtViewGiftBinding

/**
 * One tile of the gift panel. Its cell (layout tt_view_gift) is inflated into it on the first
 * [setData]: the icon in imageView, the name in marqueeText, the price in textView, the bag or free-gift count
 * in textView3 and the free-gift countdown in textView4.
 */
class GiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var binding: TtViewGiftBinding? = null

    private fun cell(): TtViewGiftBinding =
        binding ?: TtViewGiftBinding.inflate(LayoutInflater.from(context), this, true).also { binding = it }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding?.constraintLayout?.isSelected = selected
    }

    fun setData(gift: Gift) {
        val cell = cell()
        ImageLoader.loadUrl(cell.imageView, gift.giftUrl)
        cell.marqueeText.text = gift.name
        cell.textView.text = gift.priceText ?: gift.price?.toString()
        cell.constraintLayout.isSelected = isSelected
    }

    fun setCount(gift: Gift) {
        val cell = cell()
        // Bag items (type 0) show how many are left, free gifts (currency 5) how many are held.
        if (gift.type == 0 || gift.currency == 5) {
            cell.textView3.visibility = View.VISIBLE
            cell.textView3.text = "x${gift.quantity}"
        } else {
            cell.textView3.visibility = View.GONE
        }
    }

    /** [time] is the milliseconds left before a free gift refills (FreeGiftManager's); -1 hides the countdown. */
    fun updateTime(time: Long) {
        val cell = cell()
        if (time < 0) {
            cell.textView4.visibility = View.GONE
        } else {
            cell.textView4.visibility = View.VISIBLE
            cell.textView4.text = String.format("%02d:%02d", time / 60000, time / 1000 % 60)
        }
    }
}
