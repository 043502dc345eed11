/*
 * Shows a lucky-number chat message: an unplayed message starts an animation, and a played one
 * shows its result number as text. bindMessage stores the model in mMsgEntity, and onFinished
 * rebinds that model when the animation ends.
 */
package com.talbetix.func.lantaren.ui.room.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.opensource.svgaplayer.SVGACallback as AnimationCallback
import com.talbetix.func.lantaren.databinding.RoomMsgChatLuckyNumberBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity

class MsgChatLuckyNumberViewHolder(parent: ViewGroup, isCompactMode: Boolean) :
    BaseBubbleMsgViewHolder(parent, isCompactMode), AnimationCallback {

    lateinit var parent: ViewGroup

    lateinit var mMsgEntity: MsgEntity

    lateinit var binding: RoomMsgChatLuckyNumberBinding

    override fun bindMessage(model: MsgEntity) {
        super.bindMessage(model)
        mMsgEntity = model
        // Both views start hidden so a recycled row shows nothing stale, and a null hudong returns
        // with both hidden.
        binding.luckyAnimation.isVisible = false
        binding.luckyNumberText.isVisible = false
        val hudong = model.hudong ?: return
        if (hudong.isPlayed()) {
            binding.luckyAnimation.isVisible = false
            binding.luckyNumberText.isVisible = true
            binding.luckyNumberText.text = "${hudong.resultIndex}"
        } else {
            binding.luckyAnimation.isVisible = true
            binding.luckyNumberText.isVisible = false
            // The flag is set on the model before the animation starts, so the rebind from
            // onFinished, or any later bind of this model, goes to the text branch instead of
            // replaying.
            hudong.isPlayed = 1
            // mMsgEntity is replaced on every bind but this tag only when an animation starts, so
            // comparing them in onFinished tells whether the holder moved to another message.
            binding.luckyAnimation.tag = model.hashCode()
            binding.luckyAnimation.startAnimation()
            binding.luckyAnimation.callback = this
        }
    }

    override fun createContentView(): View {
        binding = RoomMsgChatLuckyNumberBinding.inflate(LayoutInflater.from(context), parentView, false)
        return binding.root
    }

    override fun onPause() {}

    override fun onRepeat() {}

    override fun onStep(frame: Int, percentage: Double) {}

    override fun onFinished() {
        // Only rebind if the view still shows the message the animation was started for
        if (binding.luckyAnimation.tag == mMsgEntity.hashCode()) {
            bindMessage(mMsgEntity)
        }
    }

}
