// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): no IM server here; users, conversations,
// groups and messages live in memory on this device (see V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    String conversationID;
    int type;
    String userID;
    String groupID;
    String groupType;
    String showName;
    String faceUrl;
    int unreadCount;
    V2TIMMessage lastMessage;
    int recvOpt;
    boolean pinned;
    String draftText;
    String customData;
    long orderKey;
    /** The user whose one-to-one conversation this is (null: a group's, everyone's). */
    String owner;
    final List<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>();

    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
        if (conversationID.startsWith("group_")) {
            type = V2TIM_GROUP;
            groupID = conversationID.substring("group_".length());
            // In this stub showName starts as the bare group or user id and nothing here changes
            // it, whereas the SDK shows the group's name or the user's remark or nickname.
            showName = groupID;
        } else {
            type = V2TIM_C2C;
            userID = conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
            showName = userID;
        }
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getRecvOpt() {
        return recvOpt;
    }

    public boolean isPinned() {
        return pinned;
    }

    public String getDraftText() {
        return draftText;
    }

    public String getCustomData() {
        return customData;
    }

    public long getOrderKey() {
        return orderKey;
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return groupAtInfoList;
    }
}
