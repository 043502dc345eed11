// Stand-in for the Tencent IM server's side of the IM SDK stand-in in this package (its REST send_group_msg, which
// the app's server calls with another account as the sender): no IM server here, the message lands in memory.
package com.tencent.imsdk.v2;

import java.util.UUID;

public final class ImServer {
    private ImServer() {
    }

    /** Sends custom data to group groupID from account from: kept in the group's history and handed to this device's listeners. */
    public static void sendGroupCustomMessage(String from, String groupID, byte[] data) {
        V2TIMManager manager = V2TIMManager.getInstance();
        V2TIMUserFullInfo sender = manager.user(from);
        V2TIMMessage message = V2TIMMessage.custom(data);
        message.msgID = UUID.randomUUID().toString();
        message.timestamp = manager.getServerTime();
        message.sender = from;
        message.nickName = sender.nickName;
        message.faceUrl = sender.faceUrl;
        message.groupID = groupID;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        V2TIMMessageManager.INSTANCE.store(message, from);
        V2TIMMessageManager.INSTANCE.deliver(message);
    }
}
