// Stand-in for the Tencent IM server's side of the IM SDK stand-in in this package (its REST send_group_msg and
// sendmsg, which the app's server calls with another account as the sender, and the count of two users' one-to-one
// messages, or of those one user sent, which its message callbacks tell the app's server): no IM server here, the message lands in memory.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImServer {
    private ImServer() {
    }

    /** Sends custom data to group groupID from account from: kept in the group's history and handed to this device's listeners, on the main thread. */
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
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            V2TIMMessageManager.INSTANCE.store(message, from);
            V2TIMMessageManager.INSTANCE.deliver(message);
        });
    }

    /** How many one-to-one messages accounts a and b have sent each other (each as its sender sent it). */
    public static int c2cMessageCount(String a, String b) {
        return c2cCount(m -> a.equals(m.sender) && b.equals(m.userID) || b.equals(m.sender) && a.equals(m.userID));
    }

    /** How many one-to-one messages account from has sent to others. */
    public static int c2cSentCount(String from) {
        return c2cCount(m -> from.equals(m.sender) && !from.equals(m.userID));
    }

    /** How many one-to-one messages, each as its sender sent it, are of those asked. */
    private static int c2cCount(java.util.function.Predicate<V2TIMMessage> asked) {
        int count = 0;
        for (List<V2TIMMessage> list : V2TIMMessageManager.INSTANCE.messages.values()) {
            synchronized (list) {
                for (V2TIMMessage m : list) {
                    if (m.self && m.groupID == null && asked.test(m)) count++;
                }
            }
        }
        return count;
    }

    /** One-to-one messages, each with its receiver, not yet handed to the receiver's listeners. */
    private static final List<Map.Entry<String, V2TIMMessage>> pending = new CopyOnWriteArrayList<>();

    /** Sends custom data from account from to account to: handed to this device's listeners, on the main thread, once to is the logged-in user. */
    public static void sendC2CCustomMessage(String from, String to, byte[] data) {
        V2TIMMessage message = V2TIMMessage.custom(data);
        message.msgID = UUID.randomUUID().toString();
        message.sender = from;
        pending.add(Map.entry(to, message));
        deliverPending(V2TIMManager.getInstance().getLoginUser());
    }

    static void deliverPending(String user) {
        for (Map.Entry<String, V2TIMMessage> p : pending) {
            if (p.getKey().equals(user) && pending.remove(p)) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> V2TIMMessageManager.INSTANCE.deliver(p.getValue()));
            }
        }
    }
}
