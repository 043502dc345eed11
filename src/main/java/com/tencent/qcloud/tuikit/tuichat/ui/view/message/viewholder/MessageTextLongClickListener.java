/*
 * Forwards a long press on a text message to MessageTextHolder.onBodyLongClick with the holder,
 * position and message fixed at construction. It returns that result so Android knows whether the
 * press was consumed, in which case no normal click follows.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.talbetix.soulu.common.data.MessageInfo;

public final class MessageTextLongClickListener implements View.OnLongClickListener {
    public final MessageTextHolder holder;
    public final int position;
    public final MessageInfo messageInfo;

    public MessageTextLongClickListener(int position, MessageInfo messageInfo, MessageTextHolder messageTextHolder) {
        this.holder = messageTextHolder;
        this.position = position;
        this.messageInfo = messageInfo;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        return MessageTextHolder.onBodyLongClick(this.holder, this.position, this.messageInfo, it);
    }
}
