// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): no IM server here; users, conversations,
// groups and messages live in memory on this device (see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    String groupID;
    String groupType;
    String groupName;
    String notification;
    String introduction;
    String faceUrl;
    String owner;
    int memberCount;
    int onlineCount;
    int recvOpt;
    java.util.Map<String, byte[]> customInfo = new java.util.HashMap<>();

    public String getGroupID() {
        return groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    /**
     * Unlike the SDK's class, there is no setter for introduction or face URL here, so only
     * classes of this package can change them.
     */
    public String getIntroduction() {
        return introduction;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getOwner() {
        return owner;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public int getRecvOpt() {
        return recvOpt;
    }

    public java.util.Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(java.util.Map<String, byte[]> customInfo) {
        this.customInfo = customInfo == null ? new java.util.HashMap<String, byte[]>() : customInfo;
    }
}
