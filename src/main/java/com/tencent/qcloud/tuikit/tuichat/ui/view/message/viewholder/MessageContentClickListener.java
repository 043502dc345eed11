/*
 * Routes a click on a chat message view to one of two static handlers, passing along the holder,
 * adapter position and message captured when the listener was built. The constructor used fixes
 * the route: the one taking a MessageContentHolder first sends clicks to onBodyClick, and the one
 * taking a MessageTextHolder sends them to onBodyTextClick.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.talbetix.soulu.common.data.MessageInfo;

public final class MessageContentClickListener implements View.OnClickListener {
    public final int caseId;
    public final MessageContentHolder holder;
    public final MessageInfo messageInfo;
    public final int position;

    public MessageContentClickListener(MessageContentHolder messageContentHolder, int position, MessageInfo messageInfo) {
        this.caseId = 0;
        this.holder = messageContentHolder;
        this.position = position;
        this.messageInfo = messageInfo;
    }

    public MessageContentClickListener(int position, MessageInfo messageInfo, MessageTextHolder messageTextHolder) {
        this.caseId = 1;
        this.holder = messageTextHolder;
        this.messageInfo = messageInfo;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.caseId) {
            case 0:
                MessageContentHolder.onBodyClick(this.holder, this.position, this.messageInfo, it);
                break;
            default:
                // Any caseId other than 0 lands here. The cast holds because only the
                // MessageTextHolder constructor sets caseId to 1.
                MessageTextHolder.onBodyTextClick((MessageTextHolder) this.holder, this.position, this.messageInfo, it);
                break;
        }
    }
}
