// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): no IM server here; users, conversations,
// groups and messages live in memory on this device (see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    String userID;
    String nickName;
    String friendRemark;
    String nameCard;
    String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
