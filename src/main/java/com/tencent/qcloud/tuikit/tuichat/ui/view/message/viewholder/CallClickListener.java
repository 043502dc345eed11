/*
 * Click listener that stores a message and a boolean flag when built and, on each click, hands
 * both plus the clicked view to MessageCallHolder.onCallClicked.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.talbetix.soulu.common.data.MessageInfo;

public final class CallClickListener implements View.OnClickListener {

    public final boolean flag;

    public final MessageInfo messageInfo;

    public CallClickListener(MessageInfo messageInfo, boolean flag) {
        this.flag = flag;
        this.messageInfo = messageInfo;
    }

    @Override
    public final void onClick(View view) {
        MessageCallHolder.onCallClicked(this.flag, this.messageInfo, view);
    }
}
