/*
 * Response model carrying the user's push-reply setting as one int, beside the inherited result
 * code.
 */
package com.talbetix.caipiao.circle.model.json;

public class UserConfigJson extends BaseModelJson {
    private int pushReply;

    public int getPushReply() {
        return this.pushReply;
    }

    public void setPushReply(int pushReply) {
        this.pushReply = pushReply;
    }
}
