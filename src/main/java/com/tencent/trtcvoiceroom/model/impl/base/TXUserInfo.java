package com.tencent.trtcvoiceroom.model.impl.base;

/** A user of the room as the IM side knows it. */
public class TXUserInfo {
    public String userId;
    public String userName;
    public String avatarURL;
}
