/*
 * Shows a pay-share link card. A tap anywhere on the card passes through the click throttle,
 * records the tap for messages from others, and hands the message's clickUrl to the app's plugin
 * event dispatcher.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.support.v4.media.u5d2
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talbetix.soulu.common.data.MessageInfo
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import helper.AppHelper
import app.util.TimeUtils2

class MessagePayShareLinkHolder(itemView: ViewGroup, eventListener: MessageAdapter.EventListener) :
    MessageContentHolder(itemView, eventListener) {

    private var btnLink: TextView? = null
    private var containerView: View? = null

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_pay_share_link
    }

    override fun initVariableViews() {
        btnLink = rootView.findViewById(R.id.ps_tv_continue)
        containerView = rootView.findViewById(R.id.container_view)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // Set again on every bind, so the listener always uses the message that is bound now and
        // not one from before recycling.
        containerView?.setOnClickListener {
            if (TimeUtils2.isClickTooFast()) {
                return@setOnClickListener
            }
            // A tap on one's own message is not recorded, but it still opens the link.
            if (!msg.isSelf) { //自己点自己的不算
                u5d2.ו("recharge_invitation_button_click", "invited_by_user")
                    .itemId(msg.fromUser)
                    .send()
            }
            AppHelper.getPluginEventListener().dispatch(null, msg.customRoomMessage?.clickUrl)
        }
    }

}
