/*
 * A row model of the conversation list. It is either built from an IM conversation by from, or set
 * up by hand for the special rows, which are chosen by type. from copies the id, name, icon, pin,
 * unread count and last message fields at that moment, so later changes to the conversation do not
 * update the row. The class is Serializable, but the SDK conversation is transient, so a row read
 * back keeps its copied fields and has a null conversation.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

/**
 * One row of the conversation list: an IM conversation, or one of the special rows (message box,
 * empty filter result, visitors) that the list shows among them.
 */
public class ConversationInfo implements Serializable {
    /**
     * The type defaults to TYPE_COMMON, and from never changes it.
     */
    public static final int TYPE_COMMON = 0;
    public static final int TYPE_MSG_BOX = 1;
    public static final int TYPE_FILTER_EMPTY = 2;
    public static final int TYPE_VISITOR = 3;

    private int type = TYPE_COMMON;
    /**
     * Not serialized; null after a row is read back.
     */
    private transient V2TIMConversation conversation;
    /**
     * The SDK's conversation id; it differs from id, which holds the bare user or group id.
     */
    private String conversationId;
    private String id;
    private String showName;
    private String iconUrl;
    private String lastMessageText;
    private boolean group;
    private boolean top;
    private int unRead;
    private long lastMessageTime;
    /**
     * 0 until set.
     */
    private int emptyTipsRes;

    /** The row of an IM conversation; its id is the user or group id. */
    public static ConversationInfo from(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        info.conversation = conversation;
        info.conversationId = conversation.getConversationID();
        // Any conversation that is not a group counts as one-to-one, and its id is taken from the
        // user id.
        info.group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.id = info.group ? conversation.getGroupID() : conversation.getUserID();
        info.showName = conversation.getShowName();
        info.iconUrl = conversation.getFaceUrl();
        info.top = conversation.isPinned();
        // The count at the time the row is built; it is not refreshed later.
        info.unRead = conversation.getUnreadCount();
        // With no last message, the time stays 0 and the text stays null.
        if (conversation.getLastMessage() != null) {
            info.lastMessageTime = conversation.getLastMessage().getTimestamp();
            // Only text messages give preview text; any other element type leaves lastMessageText
            // null.
            if (conversation.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                info.lastMessageText = conversation.getLastMessage().getText();
            }
        }
        return info;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }

    public void setConversation(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    /** Time of the last message, in seconds. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public int getEmptyTipsRes() {
        return emptyTipsRes;
    }

    public void setEmptyTipsRes(int emptyTipsRes) {
        this.emptyTipsRes = emptyTipsRes;
    }
}
