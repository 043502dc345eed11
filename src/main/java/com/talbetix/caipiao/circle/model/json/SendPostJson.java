package com.talbetix.caipiao.circle.model.json;

/**
 * Answer to a publish: the result code and the id of the new post.
 */
public class SendPostJson extends BaseModelJson {
    private int postId;

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }
}
