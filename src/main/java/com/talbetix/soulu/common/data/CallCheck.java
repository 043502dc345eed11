package com.talbetix.soulu.common.data;

import com.google.gson.annotations.SerializedName;

/** The server's answer to "may I call this user": permission, balance and card facts. */
public class CallCheck implements IKeep {
    /** 1 when the call may be made. */
    @SerializedName("permit")
    private int permit;
    /** 1 when the caller holds a video call card. */
    @SerializedName("videoItem")
    private int videoItem;
    /** 1 when a card would be used up (deducted) by the call. */
    @SerializedName("deduct")
    private int deduct;
    /** The discount the card gives, as shown to the user. */
    @SerializedName("discount")
    private String discount;
    /** 0 when the coins don't cover the call. */
    @SerializedName("coinSufficient")
    private Integer coinSufficient;
    /** 0 when the intimacy isn't high enough for the call. */
    @SerializedName("intimacySufficient")
    private Integer intimacySufficient;

    public int getPermit() {
        return permit;
    }

    public int getVideoItem() {
        return videoItem;
    }

    public int isDeduct() {
        return deduct;
    }

    public String getDiscount() {
        return discount;
    }

    public Integer getCoinSufficient() {
        return coinSufficient;
    }

    public Integer getIntimacySufficient() {
        return intimacySufficient;
    }
}
