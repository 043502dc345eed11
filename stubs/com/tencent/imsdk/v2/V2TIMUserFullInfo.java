// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): no IM server here; users, conversations,
// groups and messages live in memory on this device (see V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.HashMap;

public class V2TIMUserFullInfo extends V2TIMUserInfo {
    private String selfSignature;
    private int gender;
    private HashMap<String, byte[]> customInfo = new HashMap<>();

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(HashMap<String, byte[]> customInfo) {
        this.customInfo = customInfo == null ? new HashMap<String, byte[]>() : customInfo;
    }

    /** Copies into this profile every field that the update sets. */
    void merge(V2TIMUserFullInfo update) {
        if (update.nickName != null) nickName = update.nickName;
        if (update.faceUrl != null) faceUrl = update.faceUrl;
        if (update.selfSignature != null) selfSignature = update.selfSignature;
        if (update.gender != 0) gender = update.gender;
        customInfo.putAll(update.customInfo);
    }
}
