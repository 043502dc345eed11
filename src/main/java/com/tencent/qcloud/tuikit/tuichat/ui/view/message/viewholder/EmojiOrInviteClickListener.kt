/*
 * One click handler serves two kinds of row. A tap on an emoji message's content goes to
 * MessageEmojiHolder.onContentClick, and a tap on a blocked-user row goes to an
 * OnItemClickListener. Which path runs depends on the type tag, 0 or 1, that the chosen
 * constructor sets.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import app.util.TimeUtils2
import app.widget.rv.OnItemClickListener
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.data.MessageInfo

class EmojiOrInviteClickListener : View.OnClickListener {
    @JvmField
    val type: Int
    @JvmField
    val obj: Any?
    @JvmField
    val data: IKeep?
    @JvmField
    val position: Int

    constructor(holderE: MessageEmojiHolder?, messageInfo: MessageInfo?, position: Int) {
        type = 0
        obj = holderE
        data = messageInfo
        this.position = position
    }

    constructor(listener: OnItemClickListener?, position: Int, info: BlockedUserInfo?) {
        type = 1
        obj = listener
        this.position = position
        data = info
    }

    override fun onClick(v: View) {
        if (type == 0) {
            val holder = obj as MessageEmojiHolder?
            val messageInfo = data as MessageInfo?
            MessageEmojiHolder.onContentClick(holder, messageInfo, position, v)
        } else {
            val listener = obj as OnItemClickListener?
            val info = data as BlockedUserInfo?
            if (!TimeUtils2.isClickTooFast()) {
                listener?.onItemClick(v, position, info)
            }
        }
    }

}
