package com.tencent.trtcvoiceroom.model.impl.base;

/** One seat as the room keeps it: status 0 free, 1 taken by {@link #user}, 2 closed. */
public class TXSeatInfo {
    public int status;
    public boolean mute;
    public boolean forceMute;
    public boolean hideInfo;
    public String user;
}
