/*
 * A wish-gift room message is bound as a card with a gift icon, a completed badge and text lines,
 * all taken from customRoomMessage. The card's button gets a MenuClickListener with code 3, the
 * details and this holder. sendGiftClick turns those same details into a SendGiftEvent for the
 * holder's eventListener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import app.util.loadImage
import app.util.toIntString
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.MessageWishGiftItemBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.MenuClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter

class MessageWishGiftHolder(itemView: View, val eventListener: MessageAdapter.EventListener) :
    MessageBaseHolder(itemView) {

    var binding: MessageWishGiftItemBinding = MessageWishGiftItemBinding.bind(itemView)

    override fun layoutViews(msg: MessageInfo, position: Int) {
        val details: CustomRoomMessage? = msg.customRoomMessage
        // With no customRoomMessage the method returns before touching any view, so a recycled
        // card keeps whatever the previous message set.
        if (details == null) return
        val binding: MessageWishGiftItemBinding = this.binding
        // A show event is reported on every bind that passes the null check, including a rebind of
        // the same row.
        ReportBuilder().eventName("consume_wishgift_page_show").refer("wishlist_card").send()

        binding.ivIcon.loadImage(
            details.giftUrl, 6
        )

        // Only status 1 shows the completed mark; any other value, null included, hides it.
        binding.tvCompleted.setVisibility(if (details.status == 1) View.VISIBLE else View.GONE)

        binding.tv1.text = binding.tv1.context.getString(
            R.string.Wishgift_new_18, "", details.giftName
        )

        // tv2 gets three lines joined by newlines: the total count, the price from toIntString,
        // and the gratitude method.
        binding.tv2.text =
            binding.tv2.context.getString(R.string.Wishgift_new_40, details.totalNum.toString()) +
                    "\n" + binding.tv2.context.getString(
                R.string.Wishgift_new_22, details.giftPrice.toIntString()
            ) + "\n" + binding.tv2.context.getString(
                R.string.Wishgift_new_41, details.gratitudeMethod
            )

        binding.tvBtn.setOnClickListener(MenuClickListener(3, details, this))

    }

    companion object {
        @JvmStatic
        fun sendGiftClick(
            details: CustomRoomMessage,
            holder: MessageWishGiftHolder,
            v: View
        ) {
            val wishId = details.wishId
            val giftId = details.giftId
            // A missing totalNum is sent as 0.
            val totalNum = details.totalNum ?: 0
            val gratitudeMethod = details.gratitudeMethod
            val giftPrice = details.giftPrice.toString()

            // No event is sent unless both wishId and giftId are non-empty; otherwise the values
            // read above are simply dropped.
            if (wishId.isNullOrEmpty() || giftId.isNullOrEmpty()) return
            holder.eventListener.onEvent(
                MessageAdapter.Event.SendGiftEvent(
                    wishId, giftId, totalNum, gratitudeMethod, giftPrice
                )
            )
        }
    }
}
