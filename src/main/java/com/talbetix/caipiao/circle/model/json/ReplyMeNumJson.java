/*
 * Response model with two counters, a message count and a new-follower count. Both are ints and
 * read 0 when never set.
 */
package com.talbetix.caipiao.circle.model.json;

public class ReplyMeNumJson extends BaseModelJson {
    private int msgCount;
    private int newFollowerCount;

    public int getMsgCount() {
        return this.msgCount;
    }

    public int getNewFollowerCount() {
        return this.newFollowerCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setNewFollowerCount(int newFollowerCount) {
        this.newFollowerCount = newFollowerCount;
    }
}
