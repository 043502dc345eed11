/*
 * Holder with an empty bind step: layoutViews ignores the message and position and changes no
 * view.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.talbetix.soulu.common.data.MessageInfo;

public class MessageNoneMsgHolder extends MessageBaseHolder {

    public MessageNoneMsgHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
    }
}
