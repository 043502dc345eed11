/*
 * Binds a VIP upgrade event to a row whose title announces the sender and the new VIP level in
 * highlighted HTML text, next to an icon loaded from vipBackground. Only a bind with no payloads
 * redraws; any payload leaves the row unchanged. The title ellipsizes at its end from creation and
 * after each recycle, and switches to marquee only when add-finished is dispatched.
 */
package com.talbetix.soulu.calvofen.fragment

import android.text.Html
import android.text.TextUtils
import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemTopVipUpBinding
import app.gift.event.CalvoFenEvent
import image.loadImage
import imagesize.ImageSizeHelper

class TopVipUpViewHolder(
    val binding: CalvoFenItemTopVipUpBinding,
    val eventListener: GiftAdapter.GiftEventListener,
    onItemClick: ((CalvoFenEvent) -> Unit)?,
    val itemCallback: ((CalvoFenEvent) -> Unit)?
) : GiftAdapter.ViewHolder(binding.root, onItemClick) {

    init {
        itemView.setOnClickListener {
            getItem()?.let { eventListener.onItemAction(it) }
        }
        binding.titleView.ellipsize = TextUtils.TruncateAt.END
    }

    override fun bind(data: Any?, payloads: List<Any?>?) {
        bindItem(data as CalvoFenEvent, payloads)
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        binding.titleView.ellipsize = TextUtils.TruncateAt.END
    }

    override fun bindItem(gift: CalvoFenEvent, payloads: List<Any?>?) {
        super.bindItem(gift, payloads)
        if (payloads == null || payloads.isEmpty()) {
            getItem()?.let {
                itemCallback?.invoke(it)
            }
            // vipType 1 with level 3 gives "VIP3"; any other vipType, null included, gives
            // "SVIP3".
            val vipInfo = if (getItem()?.vipType == 1) "VIP" + getItem()?.vipLevel else "SVIP" + getItem()?.vipLevel
            // The nickname is HTML-escaped so characters such as < or & appear as text instead of
            // being parsed by Html.fromHtml.
            val userName = TextUtils.htmlEncode(getItem()?.from?.nickName.toString())
            binding.titleView.text = Html.fromHtml(
                binding.titleView.resources.getString(
                    R.string.upgrade_all_notif,
                    "<font color=\"#FFD75F\">$userName</font>",
                    "<font color=\"#FFD75F\">$vipInfo</font>"
                )
            )

            // The same title is set again on a later pass of the message queue, after this bind.
            binding.titleView.post {
                binding.titleView.text = Html.fromHtml(
                    binding.titleView.resources.getString(
                        R.string.upgrade_all_notif,
                        "<font color=\"#FFD75F\">$userName</font>",
                        "<font color=\"#FFD75F\">$vipInfo</font>"
                    )
                )
            }
            // gift_vip_up_level is passed for both drawable arguments, together with the size from
            // ImageSizeHelper.
            binding.iconView.loadImage(
                getItem()?.vipBackground,
                R.drawable.gift_vip_up_level,
                R.drawable.gift_vip_up_level,
                ImageSizeHelper.width,
                ImageSizeHelper.height
            )
        }
    }

    override fun dispatchAddFinished() {
        binding.titleView.ellipsize = TextUtils.TruncateAt.MARQUEE
    }
}
