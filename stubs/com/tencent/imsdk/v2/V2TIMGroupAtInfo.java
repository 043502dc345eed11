// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): no IM server here; users, conversations,
// groups and messages live in memory on this device (see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo {
    public static final int TIM_AT_ME = 1;
    public static final int TIM_AT_ALL = 2;
    public static final int TIM_AT_ALL_AT_ME = 3;

    long seq;
    int atType;

    public long getSeq() {
        return seq;
    }

    public int getAtType() {
        return atType;
    }
}
