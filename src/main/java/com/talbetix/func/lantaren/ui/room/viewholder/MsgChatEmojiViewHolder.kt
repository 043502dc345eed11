/*
 * Renders an emoji chat message in the bubble layout, as an animation when a dynamic URL exists
 * and as a static image otherwise. The binding from createContentView serves bindMessage and the
 * attach and detach callbacks, which play or freeze the animation as the row enters or leaves the
 * window.
 */
package com.talbetix.func.lantaren.ui.room.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.talbetix.func.lantaren.databinding.RoomMsgChatEmojiBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import app.image.ImageLoader

class MsgChatEmojiViewHolder(parent: ViewGroup, isCompactMode: Boolean) :
    BaseBubbleMsgViewHolder(parent, isCompactMode) {

    lateinit var parent: ViewGroup

    lateinit var binding: RoomMsgChatEmojiBinding

    override fun onViewAttachedToWindow() {
        binding.emojiAnimation.playLoaded()
    }

    override fun onViewDetachedFromWindow() {
        binding.emojiAnimation.showStatic()
    }

    override fun bindMessage(model: MsgEntity) {
        super.bindMessage(model)
        // Both views are hidden first so a recycled holder shows nothing stale, and a null
        // emojiInfo returns with both still hidden.
        binding.emojiAnimation.isVisible = false
        binding.emojiImage.isVisible = false
        val emojiInfo = model.emojiInfo ?: return
        // TextUtils.isEmpty is true for null as well as empty, so both fall back to the static
        // image, which is made visible even when url is null.
        if (!TextUtils.isEmpty(emojiInfo.dynamicUrl)) {
            binding.emojiAnimation.onLoadedPlay = true
            binding.emojiAnimation.load(emojiInfo.dynamicUrl)
            binding.emojiAnimation.isVisible = true
        } else {
            emojiInfo.url?.let {
                ImageLoader.loadImageWithPlaceholder(
                    binding.emojiImage.context, it, binding.emojiImage,
                    R.drawable.ic_default, R.drawable.ic_default
                )
            }
            binding.emojiImage.isVisible = true
        }
    }

    override fun createContentView(): View {
        binding = RoomMsgChatEmojiBinding.inflate(LayoutInflater.from(context), parentView, false)
        return binding.root
    }

}
