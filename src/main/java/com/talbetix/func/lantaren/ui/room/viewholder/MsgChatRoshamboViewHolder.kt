/*
 * Shows a roshambo chat message: an unplayed message starts an animation, and a played one shows a
 * still image chosen by its result. bindMessage stores the model in mMsgEntity, and onFinished
 * rebinds it when the animation ends.
 */
package com.talbetix.func.lantaren.ui.room.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.opensource.svgaplayer.SVGACallback as AnimationCallback
import com.talbetix.func.lantaren.databinding.RoomMsgChatRoshamboBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity

class MsgChatRoshamboViewHolder(parent: ViewGroup, isCompactMode: Boolean) :
    BaseBubbleMsgViewHolder(parent, isCompactMode), AnimationCallback {

    lateinit var parent: ViewGroup

    lateinit var mMsgEntity: MsgEntity

    lateinit var binding: RoomMsgChatRoshamboBinding

    override fun bindMessage(model: MsgEntity) {
        super.bindMessage(model)
        mMsgEntity = model
        // Both views start hidden so a recycled row shows nothing stale, and a null hudong returns
        // with both hidden.
        binding.roshamboAnimation.isVisible = false
        binding.roshamboImage.isVisible = false
        val hudong = model.hudong?:return
        if (hudong.isPlayed()) {
            binding.roshamboAnimation.isVisible = false
            binding.roshamboImage.isVisible = true
            // resultIndex 0, 1 and 2 each select one of three drawables, and any other value sets
            // no drawable on the now-visible image.
            when (hudong.resultIndex) {
                0 -> {
                    binding.roshamboImage.setImageResource(R.drawable.roshambo_s);
                }

                1 -> {
                    binding.roshamboImage.setImageResource(R.drawable.roshambo_j);
                }

                2 -> {
                    binding.roshamboImage.setImageResource(R.drawable.roshambo_b);
                }
            }
        } else {
            binding.roshamboAnimation.isVisible = true
            binding.roshamboImage.isVisible = false
            // Marked as played before the animation starts, so the rebind from onFinished takes
            // the still-image branch instead of replaying.
            hudong.isPlayed = 1
            // Only animation starts set this tag, while every bind replaces mMsgEntity, so
            // onFinished can detect a holder rebound to another message.
            binding.roshamboAnimation.tag = model.hashCode()
            binding.roshamboAnimation.startAnimation()
            binding.roshamboAnimation.callback = this
        }
    }

    override fun createContentView(): View {
        binding = RoomMsgChatRoshamboBinding.inflate(LayoutInflater.from(context), parentView, false)
        return binding.root
    }

    override fun onPause() {}

    override fun onRepeat() {}

    override fun onStep(frame: Int, percentage: Double) {}

    override fun onFinished() {
        // Only rebind if the view still shows the message the animation was started for
        if (binding.roshamboAnimation.tag == mMsgEntity.hashCode()) {
            bindMessage(mMsgEntity)
        }
    }

}
