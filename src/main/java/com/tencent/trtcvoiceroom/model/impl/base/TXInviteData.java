package com.tencent.trtcvoiceroom.model.impl.base;

/** Body of a signaling invitation: the command and its message, sent as JSON. */
public class TXInviteData {
    public String command;
    public String message;
}
