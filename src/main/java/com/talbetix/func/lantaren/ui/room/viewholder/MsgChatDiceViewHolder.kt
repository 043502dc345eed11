/*
 * Dice message row that plays a roll animation the first time a message is bound, and afterwards
 * shows the still face for the stored result. bindMessage marks the roll as played before starting
 * the animation. When the animation finishes, the holder rebinds the same message, which then
 * takes the still-image branch. The animation's tag records which message started it.
 */
package com.talbetix.func.lantaren.ui.room.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.func.lantaren.databinding.RoomMsgChatDiceBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.opensource.svgaplayer.SVGACallback as AnimationCallback

class MsgChatDiceViewHolder(parent: ViewGroup, isCompact: Boolean) : BaseBubbleMsgViewHolder(parent, isCompact),
    AnimationCallback {

    private lateinit var binding: RoomMsgChatDiceBinding

    // Still null when createContentView() runs from the base constructor
    private lateinit var mMsgEntity: MsgEntity

    override fun bindMessage(entity: MsgEntity) {
        super.bindMessage(entity)
        mMsgEntity = entity
        // Both views start hidden, so a message without hudong data shows neither of them.
        binding.diceAnimation.visibility = View.GONE
        binding.diceImage.visibility = View.GONE
        entity.hudong?.let { hudong ->
            if (!hudong.isPlayed()) {
                binding.diceAnimation.visibility = View.VISIBLE
                binding.diceImage.visibility = View.GONE
                // Marked as played before the animation runs. Any later bind of this message,
                // including the one from onFinished, therefore shows the still image instead of
                // replaying.
                hudong.isPlayed = 1

                binding.diceAnimation.tag = entity.hashCode()
                binding.diceAnimation.ו()
                binding.diceAnimation.callback = this
            } else {
                binding.diceAnimation.visibility = View.GONE
                binding.diceImage.visibility = View.VISIBLE
                // resultIndex is zero-based: 0 shows the first face and 5 shows the sixth.
                when (hudong.resultIndex) {
                    0 -> binding.diceImage.setImageResource(R.drawable.touzi_1)
                    1 -> binding.diceImage.setImageResource(R.drawable.touzi_2)
                    2 -> binding.diceImage.setImageResource(R.drawable.touzi_3)
                    3 -> binding.diceImage.setImageResource(R.drawable.touzi_4)
                    4 -> binding.diceImage.setImageResource(R.drawable.touzi_5)
                    5 -> binding.diceImage.setImageResource(R.drawable.touzi_6)
                }
            }
        }
    }

    override fun createContentView(): View {
        // parentView is still null here because this runs from the base constructor. The root is
        // therefore inflated without a parent and gets its layout params when the base class adds
        // it.
        binding = RoomMsgChatDiceBinding.inflate(LayoutInflater.from(context), parentView, false)
        return binding.root
    }

    override fun onStep(frame: Int, percentage: Double) {}

    override fun onRepeat() {}

    override fun onPause() {}

    override fun onFinished() {
        // Rebinds only when the finished animation was started for the message this holder now
        // shows, matched by the entity hash stored in the tag. A holder already reused for another
        // message keeps its current view.
        if (binding.diceAnimation.tag == mMsgEntity.hashCode()) bindMessage(mMsgEntity)
    }
}
