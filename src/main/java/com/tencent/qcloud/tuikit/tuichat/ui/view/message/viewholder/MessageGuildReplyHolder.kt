/*
 * Shows a guild reply message as one line of text inside the shared content bubble. The layout
 * supplies a single text view. Each bind parses the message's custom payload and picks the text by
 * its reply code.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.text.Html
import android.view.ViewGroup
import android.widget.TextView
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.utils.ResourceHelper
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter

/**
 * 公会回复消息
 */
class MessageGuildReplyHolder(itemView: ViewGroup, eventListener: MessageAdapter.EventListener) :
    MessageContentHolder(itemView, eventListener) {

    private var msgBodyText: TextView? = null

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_guild_reply
    }

    override fun initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv)
        msgBodyText?.text = ""
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // Cleared first because holders are recycled: a reply code other than 1 or 2, or a payload
        // that gives null, leaves the view empty instead of showing the previous message's text.
        msgBodyText?.text = ""
        val customRoomMessage = MessageInfo.getCustomMessage(msg.timMessage)
        // The text colour follows whether the base holder draws a bubble.
        msgBodyText?.setTextColor(ResourceHelper.getColor(
            if (hasBubble()) R.color.im_text_color_with_bubble else R.color.color_33
        ))

        // 按回复结果显示对应文案
        when (customRoomMessage?.replyInfo?.reply) {
            // Codes 1 and 2 each show a tinted label, a bar, then a second string; Html.fromHtml
            // turns the font tag into a colour span on the label only.
            1 -> {
                msgBodyText?.text = Html.fromHtml("<font color=\"#911EEC\">${itemView.context.getString(R.string.Angency_master_invite8)}</font> | ${itemView.context.getString(R.string.Angency_master_invite5)}")
            }
            2 -> {
                msgBodyText?.text = Html.fromHtml("<font color=\"#911EEC\">${itemView.context.getString(R.string.Angency_master_invite9)}</font> | ${itemView.context.getString(R.string.Angency_master_invite4)}")
            }
        }
    }

}
