/*
 * Shows a picture chat message: the image URL comes from the message's hudong data, and a click
 * listener is attached to the image.
 */
package com.talbetix.func.lantaren.ui.room.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.func.lantaren.databinding.RoomMsgChatPicBinding
import com.talbetix.game.ItemClickListener
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import app.image.ImageLoader

class MsgChatPicViewHolder(parent: ViewGroup, isCompactMode: Boolean) :
    BaseBubbleMsgViewHolder(parent, isCompactMode) {

    lateinit var parent: ViewGroup

    lateinit var binding: RoomMsgChatPicBinding

    override fun bindMessage(model: MsgEntity) {
        super.bindMessage(model)
        // When hudong is null nothing is loaded and no listener is set; otherwise the same default
        // drawable is passed for both placeholder arguments.
        model.hudong?.let { hd ->
            ImageLoader.loadImageWithPlaceholder(
                binding.picImage.context, hd.picUrl, binding.picImage,
                R.drawable.ic_default, R.drawable.ic_default
            )
            binding.picImage.setOnClickListener(ItemClickListener(1, hd, this))
        }
    }

    override fun createContentView(): View {
        binding = RoomMsgChatPicBinding.inflate(LayoutInflater.from(context), parentView, false)
        return binding.root
    }

}
