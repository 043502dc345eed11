/*
 * Holds one user's balances, user id and two display values as a Gson data model: each field is
 * filled from the JSON key named in its @SerializedName annotation, and callers read it back
 * through getters or overwrite it through setters. Every accessor wraps its single field read or
 * write between TraceLog.beginTrace and TraceLog.endTrace, passing its own method name and the
 * class path, and keeps no other state.
 */
package com.talbetix.soulu.common.data;

import app.trace.TraceLog;

import com.google.gson.annotations.SerializedName;

/**
 * A key missing from the JSON leaves its field at the Java default, so the long balances read 0,
 * the double reads 0.0, and the Boolean and String fields read null.
 */
public class UserAccount implements IKeep {
    @SerializedName("coinsBalance")
    private long coinsBalance;
    @SerializedName("diamondsBalance")
    private double diamondsBalance;
    @SerializedName("gameCoinsBalance")
    private long gameCoinsBalance;
    @SerializedName("redDiamondsBalance")
    private long redDiamondsBalance;
    /**
     * Declared as the boxed Boolean, so three states exist: true, false, and null when the key is
     * absent; unboxing a null result into a boolean throws NullPointerException.
     */
    @SerializedName("showExchange")
    private Boolean showExchange;
    @SerializedName("userId")
    private String userId;
    /**
     * Only a getter reads this value and the class declares no setter for it, so outside code can
     * read it but not change it through this class.
     */
    @SerializedName("myVipIcon")
    private String myVipIcon;

    public long getCoinsBalance() {
        TraceLog.beginTrace("getCoinsBalance", "com/talbetix/soulu/common/data/UserAccount");
        // The field is copied into a local before endTrace so the returned value is the one read
        // inside the traced span.
        long coinsBalance = this.coinsBalance;
        TraceLog.endTrace("getCoinsBalance", "com/talbetix/soulu/common/data/UserAccount");
        return coinsBalance;
    }

    /**
     * Unlike the other balances this is a double, so a fractional JSON amount such as 12.5 is kept
     * as 12.5 when parsed.
     */
    public double getDiamondsBalance() {
        TraceLog.beginTrace("getDiamondsBalance", "com/talbetix/soulu/common/data/UserAccount");
        double diamondsBalance = this.diamondsBalance;
        TraceLog.endTrace("getDiamondsBalance", "com/talbetix/soulu/common/data/UserAccount");
        return diamondsBalance;
    }

    public long getGameCoinsBalance() {
        TraceLog.beginTrace("getGameCoinsBalance", "com/talbetix/soulu/common/data/UserAccount");
        long gameCoinsBalance = this.gameCoinsBalance;
        TraceLog.endTrace("getGameCoinsBalance", "com/talbetix/soulu/common/data/UserAccount");
        return gameCoinsBalance;
    }

    public long getRedDiamondsBalance() {
        TraceLog.beginTrace("getRedDiamondsBalance", "com/talbetix/soulu/common/data/UserAccount");
        long redDiamondsBalance = this.redDiamondsBalance;
        TraceLog.endTrace("getRedDiamondsBalance", "com/talbetix/soulu/common/data/UserAccount");
        return redDiamondsBalance;
    }

    public Boolean getShowExchange() {
        TraceLog.beginTrace("getShowExchange", "com/talbetix/soulu/common/data/UserAccount");
        Boolean showExchange = this.showExchange;
        TraceLog.endTrace("getShowExchange", "com/talbetix/soulu/common/data/UserAccount");
        return showExchange;
    }

    public String getMyVipIcon() {
        TraceLog.beginTrace("getMyVipIcon", "com/talbetix/soulu/common/data/UserAccount");
        String myVipIcon = this.myVipIcon;
        TraceLog.endTrace("getMyVipIcon", "com/talbetix/soulu/common/data/UserAccount");
        return myVipIcon;
    }

    public String getUserId() {
        TraceLog.beginTrace("getUserId", "com/talbetix/soulu/common/data/UserAccount");
        String userId = this.userId;
        TraceLog.endTrace("getUserId", "com/talbetix/soulu/common/data/UserAccount");
        return userId;
    }

    public void setCoinsBalance(long coinsBalance) {
        TraceLog.beginTrace("setCoinsBalance", "com/talbetix/soulu/common/data/UserAccount");
        this.coinsBalance = coinsBalance;
        TraceLog.endTrace("setCoinsBalance", "com/talbetix/soulu/common/data/UserAccount");
    }

    /**
     * The long argument is widened to double on assignment, so passing 5 stores 5.0 and
     * getDiamondsBalance then returns 5.0.
     */
    public void setDiamondsBalance(long diamondsBalance) {
        TraceLog.beginTrace("setDiamondsBalance", "com/talbetix/soulu/common/data/UserAccount");
        this.diamondsBalance = diamondsBalance;
        TraceLog.endTrace("setDiamondsBalance", "com/talbetix/soulu/common/data/UserAccount");
    }

    public void setGameCoinsBalance(long gameCoinsBalance) {
        TraceLog.beginTrace("setGameCoinsBalance", "com/talbetix/soulu/common/data/UserAccount");
        this.gameCoinsBalance = gameCoinsBalance;
        TraceLog.endTrace("setGameCoinsBalance", "com/talbetix/soulu/common/data/UserAccount");
    }

    public void setRedDiamondsBalance(long redDiamondsBalance) {
        TraceLog.beginTrace("setRedDiamondsBalance", "com/talbetix/soulu/common/data/UserAccount");
        this.redDiamondsBalance = redDiamondsBalance;
        TraceLog.endTrace("setRedDiamondsBalance", "com/talbetix/soulu/common/data/UserAccount");
    }

    /**
     * Accepts null, which restores the same unset state that an absent JSON key gives.
     */
    public void setShowExchange(Boolean showExchange) {
        TraceLog.beginTrace("setShowExchange", "com/talbetix/soulu/common/data/UserAccount");
        this.showExchange = showExchange;
        TraceLog.endTrace("setShowExchange", "com/talbetix/soulu/common/data/UserAccount");
    }

    public void setUserId(String userId) {
        TraceLog.beginTrace("setUserId", "com/talbetix/soulu/common/data/UserAccount");
        this.userId = userId;
        TraceLog.endTrace("setUserId", "com/talbetix/soulu/common/data/UserAccount");
    }
}
