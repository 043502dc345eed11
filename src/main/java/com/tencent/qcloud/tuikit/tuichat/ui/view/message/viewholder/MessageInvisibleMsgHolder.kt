/*
 * A holder whose bind step does nothing, so messages routed here get no content.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import com.talbetix.soulu.common.data.MessageInfo

/**
 * 不需要显示的消息
 *
 */
class MessageInvisibleMsgHolder(View: View?) : MessageBaseHolder(View) {
    override fun layoutViews(msg: MessageInfo, position: Int) {

    }
}
