/*
 * Holds one gift entry with its id, count, image URL and a view id, filled from JSON through
 * Gson's @SerializedName keys and marked with IKeep. Every getter and setter wraps its one field
 * access between TraceLog.beginTrace and TraceLog.endTrace, passing the method name and this
 * class's path, so each access is bracketed as a trace span. Getters copy the field to a local
 * first so the end call runs after the read but before the return.
 */
package com.talbetix.soulu.user.model;

import app.trace.TraceLog;

import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.data.IKeep;

public class UserGiftsModel implements IKeep {
    /**
     * Gson fills each field from the JSON key of the same name; a missing key leaves an int at 0
     * and the string at null.
     */
    @SerializedName("giftId")
    private int giftId;

    @SerializedName("giftNum")
    private int giftNum;
    @SerializedName("giftUrl")
    private String giftUrl;
    @SerializedName("userViewId")
    private int userViewId;

    public int getGiftId() {
        TraceLog.beginTrace("getGiftId", "com/talbetix/soulu/user/model/UserGiftsModel");
        int giftId = this.giftId;
        TraceLog.endTrace("getGiftId", "com/talbetix/soulu/user/model/UserGiftsModel");
        return giftId;
    }

    public int getGiftNum() {
        TraceLog.beginTrace("getGiftNum", "com/talbetix/soulu/user/model/UserGiftsModel");
        int giftNum = this.giftNum;
        TraceLog.endTrace("getGiftNum", "com/talbetix/soulu/user/model/UserGiftsModel");
        return giftNum;
    }

    /**
     * Returns null when the JSON had no giftUrl or null was set.
     */
    public String getGiftUrl() {
        TraceLog.beginTrace("getGiftUrl", "com/talbetix/soulu/user/model/UserGiftsModel");
        String giftUrl = this.giftUrl;
        TraceLog.endTrace("getGiftUrl", "com/talbetix/soulu/user/model/UserGiftsModel");
        return giftUrl;
    }

    public int getUserViewId() {
        TraceLog.beginTrace("getUserViewId", "com/talbetix/soulu/user/model/UserGiftsModel");
        int userViewId = this.userViewId;
        TraceLog.endTrace("getUserViewId", "com/talbetix/soulu/user/model/UserGiftsModel");
        return userViewId;
    }

    /**
     * Setters bracket the assignment the same way and check nothing, so any int, or a null URL, is
     * stored as given.
     */
    public void setGiftId(int giftId) {
        TraceLog.beginTrace("setGiftId", "com/talbetix/soulu/user/model/UserGiftsModel");
        this.giftId = giftId;
        TraceLog.endTrace("setGiftId", "com/talbetix/soulu/user/model/UserGiftsModel");
    }

    public void setGiftNum(int giftNum) {
        TraceLog.beginTrace("setGiftNum", "com/talbetix/soulu/user/model/UserGiftsModel");
        this.giftNum = giftNum;
        TraceLog.endTrace("setGiftNum", "com/talbetix/soulu/user/model/UserGiftsModel");
    }

    public void setGiftUrl(String giftUrl) {
        TraceLog.beginTrace("setGiftUrl", "com/talbetix/soulu/user/model/UserGiftsModel");
        this.giftUrl = giftUrl;
        TraceLog.endTrace("setGiftUrl", "com/talbetix/soulu/user/model/UserGiftsModel");
    }

    public void setUserViewId(int userViewId) {
        TraceLog.beginTrace("setUserViewId", "com/talbetix/soulu/user/model/UserGiftsModel");
        this.userViewId = userViewId;
        TraceLog.endTrace("setUserViewId", "com/talbetix/soulu/user/model/UserGiftsModel");
    }
}
