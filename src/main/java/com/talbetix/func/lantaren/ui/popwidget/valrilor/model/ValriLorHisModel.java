/*
 * Gson-mapped history entry pairing a user's name and avatar with a turntableItem string and two
 * long timestamps, turntableTime and systemTimeStamp. Every member is a plain accessor, and a key
 * missing from the JSON leaves its timestamp at 0.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor.model;

import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.data.IKeep;

public class ValriLorHisModel implements IKeep {
    @SerializedName("headAvatar")
    private String headAvatar;
    /**
     * Stored as long rather than int, so values above 2,147,483,647, such as epoch times in
     * milliseconds, are not truncated.
     */
    @SerializedName("systemTimeStamp")
    private long systemTimeStamp;
    @SerializedName("turntableItem")
    private String turntableItem;
    @SerializedName("turntableTime")
    private long turntableTime;
    @SerializedName("userName")
    private String userName;

    public String getHeadAvatar() {
        return this.headAvatar;
    }

    public long getSystemTimeStamp() {
        return this.systemTimeStamp;
    }

    public String getTurntableItem() {
        return this.turntableItem;
    }

    public long getTurntableTime() {
        return this.turntableTime;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setHeadAvatar(String headAvatar) {
        this.headAvatar = headAvatar;
    }

    public void setSystemTimeStamp(long systemTimeStamp) {
        this.systemTimeStamp = systemTimeStamp;
    }

    public void setTurntableItem(String turntableItem) {
        this.turntableItem = turntableItem;
    }

    public void setTurntableTime(long turntableTime) {
        this.turntableTime = turntableTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
