/*
 * Renders a top gift or game event row, reading every field from the base holder's current item
 * and rebinding in full whatever the payloads. bindItem calls the bind callback, sets the sender
 * and receiver names, and sizes the avatar by whether subType is "game". It then loads the
 * backgrounds, avatar and gift images, and shows the count area only for a positive number.
 * dispatchAddFinished repeats that count check, so either path leaves the count area in the same
 * state for a given item.
 */
package com.talbetix.soulu.calvofen.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.u5d1_2
import app.gift.event.CalvoFenEvent
import app.trace.TraceLog
import app.ui.click2.ClickDispatcher7
import app.image.ImageLoader
import imagesize.ImageSizeHelper
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemTopGameBinding
import app.image.DensityUtils

/**
 * bind casts its item to CalvoFenEvent, so any other type, or null, throws before bindItem runs.
 */
class TopGameViewHolder(binding: CalvoFenItemTopGameBinding, eventListener: GiftAdapter.GiftEventListener, itemClick: ((CalvoFenEvent) -> Unit)?, bindCallback: ((CalvoFenEvent) -> Unit)?) : GiftAdapter.ViewHolder(binding.getRoot(), itemClick) {

    val binding: CalvoFenItemTopGameBinding
    private val bindCallback: ((CalvoFenEvent) -> Unit)?
    val eventListener: GiftAdapter.GiftEventListener

    init {
        this.binding = binding
        this.eventListener = eventListener
        this.bindCallback = bindCallback
        this.itemView.setOnClickListener(ClickDispatcher7(this, 17))
    }

    override fun bind(user: Any?, payloads: List<Any?>?) {
        TraceLog.begin("bind", "com/talbetix/soulu/calvofen/fragment/TopGameViewHolder")
        bindItem(user as CalvoFenEvent, payloads)
        TraceLog.end("bind", "com/talbetix/soulu/calvofen/fragment/TopGameViewHolder")
    }

    override fun bindItem(user: CalvoFenEvent, payloads: List<Any?>?) {
        TraceLog.begin("bind", "com/talbetix/soulu/calvofen/fragment/TopGameViewHolder")
        super.bindItem(user, payloads)
        
        (getItem() as CalvoFenEvent?)?.let { bindCallback?.let { callback -> callback(it) } }
        
        DensityUtils.setTextOrGone(binding.titleView, (getItem() as CalvoFenEvent?)?.from?.nickName)
        DensityUtils.setTextOrGone(binding.subtitleView, (getItem() as CalvoFenEvent?)?.to?.nickName)

        // 是否显示游戏中
        binding.svgaView.isVisible = (getItem() as CalvoFenEvent?)?.subType == "game"

        // 根据类型调整头像尺寸和边距
        val width = binding.avatarView.layoutParams.width
        // A null item or null subType counts as non-game, giving a 38dp avatar with 5dp margins on
        // every side; a game row gets 48dp with only a 3dp start margin.
        if ((getItem() as CalvoFenEvent?)?.subType != "game") {
            // Layout params are rewritten only when the current width differs, so a recycled view
            // already at the right size is left alone. Height and margins are not compared because
            // each branch sets them together with the width.
            if (width != DensityUtils.dpToPx(38)) {
                // This cast holds only while the avatar sits inside a ConstraintLayout.
                val layoutParams = binding.avatarView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = DensityUtils.dpToPx(38)
                layoutParams.height = DensityUtils.dpToPx(38)
                layoutParams.marginStart = DensityUtils.dpToPx(5)
                layoutParams.marginEnd = DensityUtils.dpToPx(5)
                layoutParams.topMargin = DensityUtils.dpToPx(5)
                layoutParams.bottomMargin = DensityUtils.dpToPx(5)
                binding.avatarView.setLayoutParams(layoutParams)
            }
        } else if (width != DensityUtils.dpToPx(48)) {
            val layoutParams = binding.avatarView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = DensityUtils.dpToPx(48)
            layoutParams.height = DensityUtils.dpToPx(48)
            layoutParams.marginStart = DensityUtils.dpToPx(3)
            layoutParams.marginEnd = 0
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0
            binding.avatarView.setLayoutParams(layoutParams)
        }

        // 差异化的背景展示
        ImageLoader.loadUrlWithPlaceholder(binding.firstImageView, 
            (getItem() as CalvoFenEvent?)?.headAvatarBackground, 0, 0)
        
        ImageLoader.loadUrl(binding.avatarView, (getItem() as CalvoFenEvent?)?.from?.getLowQualityImg())
        // A null number counts as 0. Number 3 shows the count area with text "3", while 0 or a
        // negative value makes it INVISIBLE, which keeps its space, unlike GONE.
        val number = (getItem() as CalvoFenEvent?)?.number ?: 0
        if (number > 0) {
            binding.linearLayout.visibility = View.VISIBLE
            binding.numText.setText((getItem() as CalvoFenEvent?)?.number.toString() + "")
        } else {
            binding.linearLayout.visibility = View.INVISIBLE
        }

        // Only null hides the gift image; an empty string still counts as present and keeps the
        // view visible.
        val showSecondImage = (getItem() as CalvoFenEvent?)?.giftInfo?.imgUrl != null
        binding.secondImageView.visibility = if (showSecondImage) View.VISIBLE else View.GONE
        ImageLoader.loadUrlWithPlaceholder(binding.secondImageView, (getItem() as CalvoFenEvent?)?.giftInfo?.imgUrl, 0, 0)

        // 载入 礼物 背景
        binding.iconView.post(u5d1_2(this, 12))
        if ((getItem() as CalvoFenEvent?)?.giftInfo?.backgroundUrl != null) {
            // The load size comes from ImageSizeHelper, not from the view's own measured size.
            ImageLoader.loadOverridden(
                binding.iconView.context,
                (getItem() as CalvoFenEvent?)?.giftInfo?.backgroundUrl, 
                ImageSizeHelper.width, 
                ImageSizeHelper.height,
                binding.iconView,
                0, 0
            )
        }
        TraceLog.end("bind", "com/talbetix/soulu/calvofen/fragment/TopGameViewHolder")
    }

    override fun dispatchAddFinished() {
        TraceLog.begin("dispatchAddFinished", "com/talbetix/soulu/calvofen/fragment/TopGameViewHolder")
        // This parses as (number ?: 0) > 0, the same test bindItem uses.
        if ((getItem() as CalvoFenEvent?)?.number ?: 0 > 0) {
            binding.linearLayout.visibility = View.VISIBLE
            binding.numText.setText((getItem() as CalvoFenEvent?)?.number.toString() + "")
        } else {
            binding.linearLayout.visibility = View.INVISIBLE
        }
        TraceLog.end("dispatchAddFinished", "com/talbetix/soulu/calvofen/fragment/TopGameViewHolder")
    }

    companion object {
        private val DEFAULT_VALUE = 0
    }

}
