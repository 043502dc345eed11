/*
 * Event for the EventBus2 bus that carries one MessageInfo, handed back unchanged by getMsg.
 */
package com.tencent.qcloud.tuikit.tuichat.event;

import com.talbetix.soulu.common.data.MessageInfo;

import app.image.EventBus2;

public class NewMessageEvent extends EventBus2.Event2 {

    MessageInfo msg;

    public NewMessageEvent(MessageInfo msg) {
        this.msg = msg;
    }

    public MessageInfo getMsg() {
        return msg;
    }
}
