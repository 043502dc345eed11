/*
 * Shows a red-packet row inside the shared bubble. createContentView inflates and stores the
 * binding, then bindMessage writes the packet's total number and makes the whole row clickable
 * with a listener given this holder and the message.
 */
package com.talbetix.func.lantaren.ui.room.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.clicks.MultiActionClickListener

import com.talbetix.func.lantaren.databinding.LayoutMsgRedPacketBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity

class MsgRedPacketViewHolder(
    val parent: ViewGroup,
    isCompact: Boolean
) : BaseBubbleMsgViewHolder(parent, isCompact) {

    companion object {
        const val defaultViewType = 0
    }

    /**
     * Assigned in createContentView, which has to run before bindMessage reads it.
     */
    lateinit var binding: LayoutMsgRedPacketBinding

    override fun createContentView(): View {
        return LayoutMsgRedPacketBinding.inflate(LayoutInflater.from(context), parent, false)
            .apply {
                binding = this
            }
            .root

    }

    override fun bindMessage(model: MsgEntity) {
        super.bindMessage(model)
        // A missing red-packet payload or total leaves the text empty instead of showing "null".
        binding.messageText.text = model.redPacketData?.totalNum?.toString() ?: ""

        binding.root.setOnClickListener(
            MultiActionClickListener(
                2,
                this, model
            )
        )
    }
}
