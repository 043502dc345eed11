package com.talbetix.soulu.common.data;

/**
 * What an offline push carries about its message: who sent it, what it says and what tapping it
 * does. Fields are public and filled directly.
 */
public class OfflineMessageBean implements IKeep {
    public int version = 1;
    public int chatType = 1;
    public int action;
    public String sender;
    public String nickname;
    public String faceUrl;
    public String content;
}
