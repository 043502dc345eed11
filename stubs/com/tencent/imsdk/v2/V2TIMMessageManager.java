// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): no IM server here; users, conversations,
// groups and messages live in memory on this device (see V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    /** Messages of each conversation, oldest first. */
    final Map<String, List<V2TIMMessage>> messages = new ConcurrentHashMap<>();

    protected V2TIMMessageManager() {
    }

    /**
     * Stores the message in the conversation with the receiver (or group) and reports it sent.
     * Returns the new message id, or null when the message could not be sent.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String self = manager.getLoginUser();
        if (message == null || ((receiver == null || receiver.isEmpty()) && (groupID == null || groupID.isEmpty()))) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no message or no receiver");
            return null;
        }
        if (self == null) {
            if (message != null) message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        V2TIMUserFullInfo me = manager.user(self);
        message.msgID = UUID.randomUUID().toString();
        message.timestamp = manager.getServerTime();
        message.sender = self;
        message.nickName = me.nickName;
        message.faceUrl = me.faceUrl;
        message.self = true;
        message.read = true;
        // The group is not looked up and membership is not checked, so a message to an unknown
        // group still succeeds here; the real server rejects it.
        if (groupID != null && !groupID.isEmpty()) {
            message.groupID = groupID;
        } else {
            message.userID = receiver;
        }
        if (callback != null) callback.onProgress(100);
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        // The priority, onlineUserOnly and offlinePushInfo arguments are ignored, so the message
        // is always stored and counted; in the real SDK an onlineUserOnly message is kept out of
        // history and unread counts.
        store(message, self);
        // a one-to-one message to another user lands, unread, in that user's conversation with the sender
        if (message.groupID == null && !self.equals(receiver)) {
            store(received(message), receiver);
        }
        if (callback != null) callback.onSuccess(message);
        // a message to oneself reaches this device's listeners too; one's own group message does not (the SDK hands
        // the listeners others' messages only)
        if (message.groupID == null && self.equals(receiver)) {
            deliver(message);
        }
        return message.msgID;
    }

    /** The receiver's copy of a sent one-to-one message. */
    private static V2TIMMessage received(V2TIMMessage sent) {
        V2TIMMessage message = new V2TIMMessage();
        message.msgID = sent.msgID;
        message.timestamp = sent.timestamp;
        message.sender = sent.sender;
        message.nickName = sent.nickName;
        message.faceUrl = sent.faceUrl;
        message.userID = sent.sender;
        message.status = sent.status;
        message.elemType = sent.elemType;
        message.text = sent.text;
        message.customElem = sent.customElem;
        message.mergerElem = sent.mergerElem;
        message.cloudCustomData = sent.cloudCustomData;
        return message;
    }

    void store(V2TIMMessage message, String owner) {
        String conversationID = message.conversationID();
        List<V2TIMMessage> list = messages.get(conversationID);
        if (list == null) {
            list = Collections.synchronizedList(new ArrayList<V2TIMMessage>());
            messages.put(conversationID, list);
        }
        list.add(message);
        V2TIMConversationManager.INSTANCE.onMessage(conversationID, message, owner);
    }

    void deliver(V2TIMMessage message) {
        V2TIMManager manager = V2TIMManager.getInstance();
        V2TIMUserFullInfo from = manager.user(message.sender);
        for (V2TIMSimpleMsgListener listener : manager.simpleMsgListeners) {
            if (message.groupID != null) {
                V2TIMGroupMemberInfo member = new V2TIMGroupMemberInfo();
                member.userID = from.userID;
                member.nickName = from.nickName;
                member.faceUrl = from.faceUrl;
                if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    listener.onRecvGroupTextMessage(message.msgID, message.groupID, member, message.text);
                } else if (message.customElem != null) {
                    listener.onRecvGroupCustomMessage(message.msgID, message.groupID, member, message.customElem.getData());
                }
            } else if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                listener.onRecvC2CTextMessage(message.msgID, from, message.text);
            } else if (message.customElem != null) {
                listener.onRecvC2CCustomMessage(message.msgID, from, message.customElem.getData());
            }
        }
    }

    /** Saves the changed local/cloud data of a stored message. */
    public void modifyMessage(V2TIMMessage message, V2TIMCompleteCallback<V2TIMMessage> callback) {
        V2TIMMessage stored = message == null ? null : find(message.msgID);
        if (stored == null) {
            if (callback != null) callback.onComplete(V2TIMManager.ERR_INVALID_PARAMETERS, "message not found", message);
            return;
        }
        if (stored != message) {
            stored.localCustomData = message.localCustomData;
            stored.localCustomInt = message.localCustomInt;
            stored.cloudCustomData = message.cloudCustomData;
            stored.customElem = message.customElem;
            stored.text = message.text;
        }
        if (callback != null) callback.onComplete(0, "", stored);
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        if (message == null || message.msgID == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "message not sent");
            return;
        }
        List<V2TIMMessage> list = messages.get(message.conversationID());
        if (list != null) {
            synchronized (list) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (message.msgID.equals(list.get(i).msgID)) {
                        list.remove(i);
                    }
                }
            }
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
        if (callback != null) callback.onSuccess();
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        for (List<V2TIMMessage> list : messages.values()) {
            synchronized (list) {
                for (V2TIMMessage m : list) {
                    m.read = true;
                }
            }
        }
        V2TIMConversationManager.INSTANCE.clearUnread();
        if (callback != null) callback.onSuccess();
    }

    public V2TIMMessage createTextMessage(String text) {
        return V2TIMMessage.text(text);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return V2TIMMessage.custom(data);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID, callback);
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        List<V2TIMMessage> list = messages.get(conversationID);
        if (list != null) {
            synchronized (list) {
                for (V2TIMMessage m : list) {
                    m.read = true;
                }
            }
        }
        V2TIMConversationManager.INSTANCE.clearUnread(conversationID);
        if (callback != null) callback.onSuccess();
    }

    /** Up to count messages of the group, newest first, older than lastMsg when it is given. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    /** Up to count messages with the user, newest first, older than lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        List<V2TIMMessage> list = messages.get(conversationID);
        if (list != null) {
            synchronized (list) {
                boolean started = lastMsg == null;
                for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                    V2TIMMessage m = list.get(i);
                    if (started) {
                        result.add(m);
                    } else if (m.msgID != null && m.msgID.equals(lastMsg.msgID)) {
                        started = true;
                    }
                }
            }
        }
        if (callback != null) callback.onSuccess(result);
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        V2TIMGroupInfo group = groupID == null ? null : V2TIMManager.getInstance().groups.get(groupID);
        if (group != null) {
            group.recvOpt = opt;
        }
        if (groupID != null) {
            V2TIMConversationManager.INSTANCE.conversation("group_" + groupID).recvOpt = opt;
        }
        if (callback != null) callback.onSuccess();
    }

    V2TIMMessage find(String msgID) {
        if (msgID == null) return null;
        for (List<V2TIMMessage> list : messages.values()) {
            synchronized (list) {
                for (V2TIMMessage m : list) {
                    if (msgID.equals(m.msgID)) return m;
                }
            }
        }
        return null;
    }
}
