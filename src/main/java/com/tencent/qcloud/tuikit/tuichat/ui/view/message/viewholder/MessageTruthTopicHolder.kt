/*
 * A truth-topic chat message is shown as a title plus one tappable option per answer. Tapping an
 * option can become an OnTruthAnswer event through onAnswerClicked. getVariableLayout names the
 * layout, and initVariableViews binds the first child of msgContentFrame. layoutVariableViews then
 * widens the bubble containers and rebuilds the options on every bind.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.support.v4.media.u5d2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.talbetix.soulu.common.data.CustomChatText
import com.talbetix.soulu.common.data.MessageInfo
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.LayoutItemTruthItemBinding
import com.tencent.qcloud.tuikit.tuichat.databinding.MessageAdapterTruthTopicBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.ActionClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter

class MessageTruthTopicHolder(parent: ViewGroup, eventListener: MessageAdapter.EventListener) :
    MessageContentHolder(parent, eventListener) {
    /**
     * Stays null until initVariableViews runs; while it is null, layoutVariableViews sizes the
     * containers but skips the title and options.
     */
    var binding1: MessageAdapterTruthTopicBinding? = null

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_truth_topic
    }

    override fun initVariableViews() {
        binding1 = MessageAdapterTruthTopicBinding.bind(msgContentFrame.getChildAt(0))
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        val msgContentLl = this.binding.msgContentLl
        val params = msgContentLl.layoutParams as ConstraintLayout.LayoutParams
        params.width = u5d2.ב(90, ScreenUtil.getScreenWidth(msgContentFrame.context))
        msgContentLl.layoutParams = params
        val flMsgContentLay = this.binding.flMsgContentLay
        val flParams = flMsgContentLay.layoutParams
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so this container and the next two fill the
        // width set on msgContentLl.
        flParams.width = -1
        flMsgContentLay.layoutParams = flParams
        val msgContentLay = this.binding.msgContentLay
        val layParams = msgContentLay.layoutParams
        layParams.width = -1
        msgContentLay.layoutParams = layParams
        val msgContentFl = this.binding.msgContentFl
        val flContentParams = msgContentFl.layoutParams
        flContentParams.width = -1
        msgContentFl.layoutParams = flContentParams

        val binding = this.binding1 ?: return


        binding.tvTitle1.text = msg.extra.toString()
        // Old options are cleared before the early returns below. This way a recycled view never
        // shows answers from an earlier message, even when this one has no truthData or answers.
        binding.llOpt.removeAllViews()

        // 每个答案生成一个可点击的选项
        val truthData: CustomChatText = msg.truthData ?: return
        val mockOpt = truthData.answers ?: return
        for (s in mockOpt) {
            val item = LayoutItemTruthItemBinding.inflate(
                LayoutInflater.from(binding.llOpt.context), binding.llOpt, false)
            item.tvItem.text = s
            // Each option's listener captures this holder, the message and that option's own
            // answer text s.
            item.root.setOnClickListener(ActionClickListener(this, msg, s))
            binding.llOpt.addView(item.root)
        }
    }

    companion object {
        @JvmStatic
        fun onAnswerClicked(holder: MessageTruthTopicHolder, info: MessageInfo, s: String, view: View) {
            // The event carries the message's whole truthData together with the chosen string; a
            // null truthData is passed on as null.
            holder.eventListener.onEvent(MessageAdapter.Event.OnTruthAnswer(info.truthData, s))
        }
    }

}
