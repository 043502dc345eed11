// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): no IM server here; users, conversations,
// groups and messages live in memory on this device (see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMGroupChangeInfo {
    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_NAME = 1;
    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_INTRODUCTION = 2;
    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION = 3;
    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL = 4;

    int type;
    String key;
    String value;

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
